// Stand-in for the AdMob SDK (not served with this API): no network and no real ads.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
