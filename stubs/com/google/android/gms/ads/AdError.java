// Stand-in for the Google Play services ads SDK, which is not served here: an ad's error.
package com.google.android.gms.ads;

public class AdError {
}
