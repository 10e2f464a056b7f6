/* Stand-in for the ad service client (com.facebook.ads), which this build cannot have: no ad is ever served. */
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
