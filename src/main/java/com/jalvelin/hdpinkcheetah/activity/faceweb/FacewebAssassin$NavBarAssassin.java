/*
 * Allows any count and releases fragments older than 35 seconds; 35001 ms qualifies, 35000 does
 * not.
 */
package com.jalvelin.hdpinkcheetah.activity.faceweb;

public class FacewebAssassin$NavBarAssassin implements FacewebAssassin$AssassinFilter{
	@Override
	public boolean allowCount(int count)
	{
		return true;
	}

	@Override
	public boolean allowAge(long ageMillis)
	{
		return ageMillis > 35000L;
	}
}
