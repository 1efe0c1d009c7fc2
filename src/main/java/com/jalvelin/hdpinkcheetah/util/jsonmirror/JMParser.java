/*
 * Reads JSON from a Jackson streaming parser into models that extend JMCachingDictDestination, or
 * into lists of them or of plain values. parseObject and parseList are the entry points.
 * readObject creates the model through its no-argument constructor and then, key by key, calls
 * readField, which picks the target type from the field's annotations. readValue converts scalars
 * and recurses into readObject for nested models, while readField uses parseList for annotated
 * lists.
 */
package com.jalvelin.hdpinkcheetah.util.jsonmirror;

import com.jalvelin.hdpinkcheetah.util.StringUtils$JMNulledString;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;

/**
 * Fills JMCachingDictDestination models from JSON: each key named by a field's JMAutogen
 * annotation sets that field, other keys are skipped. The parser may stand before the value or
 * on its first token; it is left on the value's last token.
 */
public class JMParser {

    /**
     * JSON null yields null rather than an empty list. Each element is read by readValue starting
     * on the element's first token, so elements may be scalars, nested objects or nulls, which are
     * added as null.
     */
    public static <T> List<T> parseList(JsonParser p, Class<T> type) throws JMException, IOException {
        JsonToken token = start(p);
        if (token == JsonToken.VALUE_NULL) {
            return null;
        }
        if (token != JsonToken.START_ARRAY) {
            throw new JMException("Expected an array of " + type.getSimpleName() + ", got " + token);
        }
        List<T> list = new ArrayList<T>();
        while ((token = p.nextToken()) != JsonToken.END_ARRAY) {
            // A null token means the input ended before END_ARRAY.
            if (token == null) {
                throw new JMException("Unterminated array of " + type.getSimpleName());
            }
            list.add(type.cast(readValue(p, type)));
        }
        return list;
    }

    /**
     * Unlike parseList, a JSON null here is an error, not a null result.
     */
    public static <T> T parseObject(JsonParser p, Class<T> type) throws JMException, IOException {
        JsonToken token = start(p);
        if (token != JsonToken.START_OBJECT) {
            throw new JMException("Expected an object for " + type.getSimpleName() + ", got " + token);
        }
        return type.cast(readObject(p, type));
    }

    /**
     * Uses the current token when the caller already stands on the value, otherwise steps once. At
     * the end of input both give null, which the callers reject.
     */
    private static JsonToken start(JsonParser p) throws IOException {
        JsonToken token = p.getCurrentToken();
        return token != null ? token : p.nextToken();
    }

    private static Object readObject(JsonParser p, Class<?> type) throws JMException, IOException {
        // Only START_OBJECT can open a model, and only a JMCachingDictDestination subclass has a
        // field map. A field typed as List without ListType therefore ends up here and fails.
        if (p.getCurrentToken() != JsonToken.START_OBJECT || !JMCachingDictDestination.class.isAssignableFrom(type)) {
            throw new JMException("Cannot read " + p.getCurrentToken() + " as " + type.getSimpleName());
        }
        Object object;
        try {
            // setAccessible lets a private or protected no-argument constructor work. A class
            // without one, or an abstract one, fails with JMException.
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            object = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new JMException("Cannot create " + type.getSimpleName(), e);
        }
        Map<String, Field> fields = JMCachingDictDestination.getFields(type);
        JsonToken token;
        // Loops while keys come. Any other token ends the object, and only END_OBJECT counts as a
        // proper end.
        while ((token = p.nextToken()) == JsonToken.FIELD_NAME) {
            Field field = fields.get(p.getCurrentName());
            // Steps onto the value so that skipChildren or readField start on its first token.
            p.nextToken();
            if (field == null) {
                // An unknown key's value is skipped whole: skipChildren jumps past a nested object
                // or array and leaves a scalar where it is.
                p.skipChildren();
                continue;
            }
            try {
                // field.set unboxes wrappers for primitive fields. A value whose type does not fit
                // the field raises IllegalArgumentException, which is wrapped below.
                field.set(object, readField(p, field));
            } catch (IllegalAccessException | IllegalArgumentException e) {
                throw new JMException("Cannot set " + field.getName() + " of " + type.getSimpleName(), e);
            }
        }
        if (token != JsonToken.END_OBJECT) {
            throw new JMException("Unterminated object " + type.getSimpleName());
        }
        return object;
    }

    private static Object readField(JsonParser p, Field field) throws JMException, IOException {
        // ListType takes precedence over the other annotations. Its value comes from parseList, so
        // a JSON null leaves the field null.
        JMAutogen$ListType list = field.getAnnotation(JMAutogen$ListType.class);
        if (list != null) {
            return parseList(p, list.type());
        }
        JMAutogen$ExplicitType explicit = field.getAnnotation(JMAutogen$ExplicitType.class);
        // ExplicitType only changes how the value is read. The result must still fit the field's
        // declared type when it is set.
        Object value = readValue(p, explicit != null ? explicit.type() : field.getType());
        Class<?> t = field.getType();
        // field.set cannot store null in a primitive field. Example: a long field given null
        // receives 0L from here instead.
        if (value == null && t.isPrimitive()) {
            // JSON null leaves a primitive at its zero value.
            return t == boolean.class ? Boolean.FALSE : t == long.class ? (Object) 0L : t == double.class ? (Object) 0d : (Object) 0;
        }
        return value;
    }

    private static Object readValue(JsonParser p, Class<?> type) throws JMException, IOException {
        JsonToken token = p.getCurrentToken();
        try {
            // JMNulledString is only a type token: the value is read as text, and both null and an
            // empty string come back as null. For example, "" gives null and "x" gives "x".
            if (type == StringUtils$JMNulledString.class) {
                String s = token == JsonToken.VALUE_NULL ? null : scalar(p, token);
                return s == null || s.length() == 0 ? null : s;
            }
            // For every other type, wrapper or primitive, JSON null gives null; readField then
            // turns it into a zero for primitives.
            if (token == JsonToken.VALUE_NULL) {
                return null;
            }
            if (type == String.class) {
                // scalar accepts any non-container token, so a number or boolean is read as its
                // text; for example, 42 becomes "42".
                return scalar(p, token);
            }
            if (type == long.class || type == Long.class) {
                // Integer tokens are read directly, and anything else is parsed from its text. So
                // "42" gives 42L, while 4.5 or "abc" throw NumberFormatException.
                return token == JsonToken.VALUE_NUMBER_INT ? p.getLongValue() : Long.parseLong(scalar(p, token));
            }
            if (type == int.class || type == Integer.class) {
                return token == JsonToken.VALUE_NUMBER_INT ? p.getIntValue() : Integer.parseInt(scalar(p, token));
            }
            if (type == double.class || type == Double.class) {
                // isNumeric accepts both integer and float tokens, so 3 reads as 3.0.
                return token.isNumeric() ? p.getDoubleValue() : Double.parseDouble(scalar(p, token));
            }
            if (type == boolean.class || type == Boolean.class) {
                // Booleans also accept text: "1" or "true" in any case give true. Every other
                // scalar, including 0 and "yes", gives false.
                if (token == JsonToken.VALUE_TRUE || token == JsonToken.VALUE_FALSE) {
                    return token == JsonToken.VALUE_TRUE;
                }
                String s = scalar(p, token);
                return "1".equals(s) || "true".equalsIgnoreCase(s);
            }
        } catch (NumberFormatException e) {
            // Wraps parse failures so callers see a single exception type. p.getText() still shows
            // the offending token.
            throw new JMException("Not a number: " + p.getText(), e);
        }
        // Any type not matched above is taken to be a nested model.
        return readObject(p, type);
    }

    private static String scalar(JsonParser p, JsonToken token) throws JMException, IOException {
        // Containers have no single text value, so they are refused here rather than read as their
        // opening bracket.
        if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) {
            throw new JMException("Expected a value, got " + token);
        }
        return p.getText();
    }
}
