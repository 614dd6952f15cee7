/*
 * Keeps the sound list's banner and interstitial in static fields of the application class, so any
 * screen can load or show them. A load replaces the held interstitial on success and clears it on
 * failure. Showing leaves it in place, so callers must reload after each show.
 */
package selbebex.birdringtonesandsounds.utils;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import selbebex.birdringtonesandsounds.BirdsRingtonesApplication;
import selbebex.birdringtonesandsounds.R;

/**
 * Loads and shows the sound list's banner and interstitial, kept in BirdsRingtonesApplication.
 */
public class AdsManager {

    /**
     * The banner field must already hold the screen's AdView before this is called.
     */
    public static void loadBannerSoundList() {
        BirdsRingtonesApplication.bannerSoundListAdmob.loadAd(new AdRequest.Builder().build());
    }

    public static void loadIntersticialSoundList(Context context) {
        InterstitialAd.load(context, context.getString(R.string.interstitial_sound_list_id), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        BirdsRingtonesApplication.interstitialSoundListAdmob = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Clearing on failure makes the next show return false instead of reusing
                        // an ad that was already shown.
                        BirdsRingtonesApplication.interstitialSoundListAdmob = null;
                    }
                });
    }

    /**
     * Shows the loaded interstitial; false when there is none to show.
     */
    public static boolean showIntersticialSoundList(Activity activity) {
        if (BirdsRingtonesApplication.interstitialSoundListAdmob == null) {
            return false;
        }
        // The field keeps this ad after showing it; only a later load replaces it.
        BirdsRingtonesApplication.interstitialSoundListAdmob.show(activity);
        return true;
    }
}
