/*
 * BundleUtil declares no fields or methods, so it adds no behavior.
 */
package com.jalvelin.juliet.common.util;

public class BundleUtil {
}
