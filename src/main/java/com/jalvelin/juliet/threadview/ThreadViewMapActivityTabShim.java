/*
 * Looks up map classes by reflection so the map tab is used only where the maps library is
 * installed; a missing class yields false or null instead of an exception.
 */
package com.jalvelin.juliet.threadview;

public class ThreadViewMapActivityTabShim
{
  public static boolean isMapsAvailable()
  {
    boolean available = false;
    try
    {
      if (Class.forName("com.google.android.maps.MapActivity") != null)
        available = true;
    }
    catch (ClassNotFoundException e)
    {
    }
    return available;
  }

  public static Class getMapTabImplClass()
  {
    try
    {
      return Class.forName("com.jalvelin.juliet.threadview.ThreadViewMapActivityTabImpl");
    }
    catch (ClassNotFoundException e)
    {
    }
    return null;
  }
}
