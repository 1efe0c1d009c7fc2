/*
 * Compares two intents including their extras, and converts between Set<Long> and long[].
 */
package com.jalvelin.hdpinkcheetah.util;

import android.content.Intent;
import android.os.Bundle;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class IntentUtils {

    /**
     * True when both intents have the same action, data, type, component and categories
     * (Intent.filterEquals) and the same extras, leaving out the named extras.
     */
    public static boolean isSameIntent(Intent a, Intent b, String... ignoredExtras) {
        if (a == null || b == null) {
            // Two nulls are equal; a null and an intent are not.
            return a == b;
        }
        if (!a.filterEquals(b)) {
            return false;
        }
        Set<String> ignored = new HashSet<String>(Arrays.asList(ignoredExtras));
        // Missing extras count as an empty Bundle, so an intent without extras equals one with an
        // empty Bundle.
        Bundle ea = a.getExtras() == null ? new Bundle() : a.getExtras();
        Bundle eb = b.getExtras() == null ? new Bundle() : b.getExtras();
        // Keys from both sides are checked. An extra present on only one side is compared against
        // null and fails unless its value is null.
        Set<String> keys = new HashSet<String>(ea.keySet());
        keys.addAll(eb.keySet());
        keys.removeAll(ignored);
        for (String key : keys) {
            if (!valueEquals(ea.get(key), eb.get(key))) {
                return false;
            }
        }
        return true;
    }

    private static boolean valueEquals(Object x, Object y) {
        if (x == null || y == null) {
            return x == y;
        }
        if (x instanceof Object[] && y instanceof Object[]) {
            return Arrays.deepEquals((Object[]) x, (Object[]) y);
        }
        // Primitive arrays such as int[] are wrapped so that deepEquals compares them element by
        // element. Arrays of different classes fall through to equals, which compares identity.
        if (x.getClass().isArray() && x.getClass() == y.getClass()) {
            return Arrays.deepEquals(new Object[] {x}, new Object[] {y});
        }
        return x.equals(y);
    }

    public static long[] toLongArray(Set<Long> ids) {
        long[] result = new long[ids.size()];
        int i = 0;
        for (Long id : ids) {
            // Unboxing throws NullPointerException if the set holds a null.
            result[i++] = id;
        }
        return result;
    }

    public static Set<Long> toLongSet(long[] ids) {
        Set<Long> result = new HashSet<Long>();
        // A null array gives an empty set, and duplicate ids collapse into one.
        if (ids != null) {
            for (long id : ids) {
                result.add(id);
            }
        }
        return result;
    }
}
