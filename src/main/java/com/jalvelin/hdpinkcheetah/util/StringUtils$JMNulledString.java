package com.jalvelin.hdpinkcheetah.util;

/**
 * Type token for JMAutogen$ExplicitType: a JSON string read into a String field, where an empty
 * string or JSON null is stored as null.
 */
public final class StringUtils$JMNulledString {
    private StringUtils$JMNulledString() {}
}
