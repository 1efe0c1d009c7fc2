/*
 * An empty class with no fields, constants or methods.
 */
package com.jalvelin.hdpinkcheetah.activity.media;

public class MediaIntentConstants {
}
