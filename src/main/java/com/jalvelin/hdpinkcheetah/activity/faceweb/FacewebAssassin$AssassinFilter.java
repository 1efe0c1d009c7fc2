/*
 * Lets callers gate scheduling by fragment count and release by age.
 */
package com.jalvelin.hdpinkcheetah.activity.faceweb;

public interface FacewebAssassin$AssassinFilter {
    boolean allowCount(int count);
    boolean allowAge(long ageMillis);
}
