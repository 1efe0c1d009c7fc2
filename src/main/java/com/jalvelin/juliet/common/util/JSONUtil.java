/*
 * Reads Jackson nodes leniently as strings, numbers and booleans, and parses JSON text into
 * Jackson trees. It also converts org.json objects into Android Bundles. The as* methods treat a
 * missing node and a JSON null alike, and fall back to null, zero or false when the node's kind or
 * text does not fit. toBundle walks the keys and recurses through toBundleList for nested objects
 * and arrays of objects.
 */
package com.jalvelin.juliet.common.util;

import android.os.Bundle;

import com.google.common.collect.Lists;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONUtil {

  /**
   * True only when the node exists and is not a JSON null.
   */
  public static boolean hasValue(JsonNode v) {
    return (v != null && !v.isNull());
  }
  
  public static String asString(JsonNode v) {
    String val = null;
    // Only text, long and int nodes convert; other kinds, such as doubles or booleans, give null.
    if (v != null && !v.isNull()) {
      if (v.isTextual()) {
        val = v.getTextValue();
      } else if (v.isLong()) {
        val = Long.toString(v.getLongValue());
      } else if (v.isInt()) {
        val = Integer.toString(v.getIntValue());
      }
    }
    return val;
  }
  
  public static long asLong(JsonNode v) {
    long val = 0L;
    if (v != null && !v.isNull()) {
      if (v.isTextual()) {
        // Numeric text parses, so "42" gives 42; text that does not parse, such as "4.2", falls
        // back to 0.
        try {
          val = Long.parseLong(v.getTextValue());
        } catch (NumberFormatException e) {
          val = 0L;
        }
      } else if (v.isNumber()) {
        val = v.getLongValue();
      }
    }
    return val;
  }
  
  public static int asInt(JsonNode v) {
    int val = 0;
    if (v != null && !v.isNull()) {
      if (v.isTextual()) {
        // Text outside the int range, such as "3000000000", fails to parse and yields 0.
        try {
          val = Integer.parseInt(v.getTextValue());
        } catch (NumberFormatException e) {
          val = 0;
        }
      } else if (v.isNumber()) {
        val = v.getIntValue();
      }
    }
    return val;
  }
  
  public static double asDouble(JsonNode v) {
    double val = 0.0d;
    if (v != null && !v.isNull()) {
      if (v.isTextual()) {
        // Text such as "1.5" or "1e3" parses; any other text yields 0.0.
        try {
          val = Double.parseDouble(v.getTextValue());
        } catch (NumberFormatException e) {
          val = 0.0;
        }
      } else if (v.isNumber()) {
        val = v.getDoubleValue();
      }
    }
    return val;
  }
  
  public static boolean asBoolean(JsonNode v) {
    boolean val = false;
    if (v != null && !v.isNull()) {
      if (v.isBoolean()) {
        val = v.getBooleanValue();
      } else if (v.isTextual()) {
        String sval = v.getTextValue();
        // Only the exact strings on, 1 and true count as true; the match is case-sensitive, so
        // TRUE is false.
        val = ("on".equals(sval) || "1".equals(sval) || "true".equals(sval));
      } else if (v.isNumber()) {
        // Any nonzero integer value is true; for example, 2 gives true.
        val = (v.getIntValue() != 0);
      }
    }
    return val;
  }
  
  /**
   * Any parse or read failure is rethrown unchecked as an IllegalArgumentException that wraps the
   * cause.
   */
  public static JsonNode parseJson(String jsonString) {
    try {
      return new ObjectMapper().readValue(jsonString, JsonNode.class);
    } catch (IOException e) {
      throw new IllegalArgumentException(e);
    }
  }
  
  public static JsonNode parseJson(InputStream jsonStream) {
    try {
      return new ObjectMapper().readValue(jsonStream, JsonNode.class);
    } catch (IOException e) {
      throw new IllegalArgumentException(e);
    }
  }
  
  /**
   * @param object The object to convert to a bundle.
   * @return A Bundle containing key-value pairs stored in a given JSONObject.
   */
  public static Bundle toBundle(JSONObject object) throws JSONException {
    Bundle bundle = new Bundle();
    
    Iterator<String> keys = object.keys();
    while (keys.hasNext()) {
      String key = keys.next();
      Object value = object.get(key);
      // Only strings, ints, floats, doubles, arrays and nested objects are copied; a value that
      // matches none of these branches adds no entry.
      if (value instanceof String) {
        bundle.putString(key, (String) value);
      } else if (value instanceof Integer) {
        bundle.putInt(key, (Integer) value);
      } else if (value instanceof Float) {
        bundle.putFloat(key, (Float) value);
      } else if(value instanceof Double){
        bundle.putDouble(key, (Double) value);
      } else if (value instanceof JSONArray) {
        JSONArray array = (JSONArray) value;
        
        // An empty array becomes an empty parcelable list. Otherwise the first element decides the
        // list kind, and an array whose first element is neither an object nor a string adds no
        // entry.
        if(array.length() == 0) {
          bundle.putParcelableArrayList(key, Lists.<Bundle>newArrayList());
        } else if(array.get(0) instanceof JSONObject) {
          bundle.putParcelableArrayList(key, toBundleList(array));
        } else if (array.get(0) instanceof String) {
          bundle.putStringArrayList(key, toStringList(array));
        }
      } else if (value instanceof JSONObject) {
        bundle.putBundle(key, toBundle((JSONObject) value));
      }
    }
    
    return bundle;
  }
  
  public static ArrayList<Bundle> toBundleList(JSONArray array) throws JSONException {
    ArrayList<Bundle> arrList = Lists.newArrayList();
    
    for(int i = 0; i < array.length(); i++){
      // getJSONObject throws a JSONException when an element is not an object, so an array that
      // starts with an object but holds other kinds fails here.
      arrList.add(toBundle(array.getJSONObject(i)));
    }
    
    return arrList;
  }
  
  public static ArrayList<String> toStringList(JSONArray array) throws JSONException {
    ArrayList<String> arrList = Lists.newArrayList();
    
    for(int i = 0; i < array.length(); i++){
      arrList.add(array.getString(i));
    }
    
    return arrList;
  }
}
