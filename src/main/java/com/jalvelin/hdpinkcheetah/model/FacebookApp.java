/*
 * Describes an app by numeric id, display name and logo address, each filled from a JSON key by
 * annotation, with the logo read through a custom string type.
 */
package com.jalvelin.hdpinkcheetah.model;

import com.jalvelin.hdpinkcheetah.util.StringUtils$JMNulledString;
import com.jalvelin.hdpinkcheetah.util.jsonmirror.JMAutogen$ExplicitType;
import com.jalvelin.hdpinkcheetah.util.jsonmirror.JMAutogen$InferredType;
import com.jalvelin.hdpinkcheetah.util.jsonmirror.JMCachingDictDestination;

public class FacebookApp extends JMCachingDictDestination {
  public static final int INVALID_ID = -1;
  
  @JMAutogen$InferredType(jsonFieldName = "app_id")
  public final long mAppId;
  
  @JMAutogen$InferredType(jsonFieldName = "display_name")
  public final String mName;
  
  @JMAutogen$ExplicitType(
      jsonFieldName = "logo_url",
      type = StringUtils$JMNulledString.class
  )
  public final String mImageUrl;
  
  /**
   * Leaves a blank instance whose id is INVALID_ID, so it can be told apart from an app that was
   * given an id.
   */
  private FacebookApp() {
    mAppId = INVALID_ID;
    mName = null;
    mImageUrl = null;
  }

  public FacebookApp(long appId, String name, String imageUrl) {
    super();
    mAppId = appId;
    mName = name;
    mImageUrl = imageUrl;
  }
  
}
