// Stand-in for the Audience Network SDK (not served with this API): no network and no real ads.
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {

    public enum MediaCacheFlag {
        ALL
    }
}
