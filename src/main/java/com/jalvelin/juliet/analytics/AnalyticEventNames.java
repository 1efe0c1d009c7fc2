/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.jalvelin.juliet.analytics;

public class AnalyticEventNames {
}
