/*
 * Checks JSONUtil. Its readers turn Jackson nodes into strings, numbers and booleans and accept
 * numbers written as text. It parses JSON from a string or a stream, rejects malformed input, and
 * turns an org.json object into a Bundle.
 */
package com.jalvelin.juliet.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;

import java.io.ByteArrayInputStream;

import org.codehaus.jackson.JsonNode;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JSONUtilTest {

  @Test
  public void readsEachKindOfValueFromTextOrNumbers() {
    JsonNode node = JSONUtil.parseJson(
        "{\"s\":\"42\",\"i\":7,\"l\":12345678901,\"d\":1.5,\"b\":true,\"on\":\"on\",\"n\":null,"
            + "\"o\":{},\"bad\":\"x\"}");

    // Numbers come back as their text, and an object node gives null.
    assertEquals("42", JSONUtil.asString(node.get("s")));
    assertEquals("7", JSONUtil.asString(node.get("i")));
    assertEquals("12345678901", JSONUtil.asString(node.get("l")));
    assertNull(JSONUtil.asString(node.get("o")));
    // Numeric strings parse as long and int, and the unparsable "x" gives 0.
    assertEquals(42L, JSONUtil.asLong(node.get("s")));
    assertEquals(12345678901L, JSONUtil.asLong(node.get("l")));
    assertEquals(42, JSONUtil.asInt(node.get("s")));
    assertEquals(0, JSONUtil.asInt(node.get("bad")));
    assertEquals(1.5, JSONUtil.asDouble(node.get("d")), 0.0);
    assertEquals(42.0, JSONUtil.asDouble(node.get("s")), 0.0);
    // true, the string "on" and the nonzero number 7 all read as true, and "x" reads as false.
    assertTrue(JSONUtil.asBoolean(node.get("b")));
    assertTrue(JSONUtil.asBoolean(node.get("on")));
    assertTrue(JSONUtil.asBoolean(node.get("i")));
    assertFalse(JSONUtil.asBoolean(node.get("bad")));
    // A JSON null and a missing key both count as having no value, and asLong of null gives 0.
    assertFalse(JSONUtil.hasValue(node.get("n")));
    assertFalse(JSONUtil.hasValue(node.get("missing")));
    assertEquals(0L, JSONUtil.asLong(node.get("n")));
  }

  @Test
  public void parsesStreamsAndArrays() {
    // The stream overload accepts a top-level array as well as an object.
    JsonNode node = JSONUtil.parseJson(new ByteArrayInputStream("[1,\"a\"]".getBytes()));
    assertTrue(node.isArray());
    assertEquals(2, node.size());
  }

  @Test
  public void reportsMalformedInput() {
    try {
      // Truncated input surfaces as IllegalArgumentException.
      JSONUtil.parseJson("{\"a\":");
      fail();
    } catch (IllegalArgumentException expected) {
    }
  }

  @Test
  public void turnsObjectsIntoBundles() throws Exception {
    Bundle bundle = JSONUtil.toBundle(new JSONObject(
        "{\"name\":\"x\",\"n\":3,\"inner\":{\"k\":\"v\"},\"list\":[{\"k\":1}],\"tags\":[\"a\",\"b\"],"
            + "\"empty\":[],\"flag\":true}"));

    // A nested object becomes a Bundle, an array of objects becomes a parcelable list of Bundles,
    // and a string array becomes a string list. An empty array becomes an empty parcelable list,
    // and the boolean is left out.
    assertEquals("x", bundle.getString("name"));
    assertEquals(3, bundle.getInt("n"));
    assertEquals("v", bundle.getBundle("inner").getString("k"));
    assertEquals(1, ((Bundle) bundle.getParcelableArrayList("list").get(0)).getInt("k"));
    assertEquals("b", bundle.getStringArrayList("tags").get(1));
    assertEquals(0, bundle.getParcelableArrayList("empty").size());
    assertFalse(bundle.containsKey("flag"));
  }
}
