// Stand-in for the Google Play services ads SDK, which is not served here: an error in loading an ad.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
