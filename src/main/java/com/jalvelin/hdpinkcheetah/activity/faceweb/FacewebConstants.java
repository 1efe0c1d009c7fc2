/*
 * Declares an empty final class with no members.
 */
package com.jalvelin.hdpinkcheetah.activity.faceweb;

public final class FacewebConstants {
}
