package selbebex.birdringtonesandsounds;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import selbebex.birdringtonesandsounds.model.AppConfig;
import selbebex.birdringtonesandsounds.utils.AdsManager;

/**
 * Holds the app-wide state the screens share: settings, ads and the list-to-player count.
 */
public class BirdsRingtonesApplication extends Application {

    /**
     * Application context rather than an activity's, so holding it statically does not keep a
     * screen alive.
     */
    private static Context context;

    public static AppConfig config;
    public static AdView bannerSoundListAdmob;
    public static InterstitialAd interstitialSoundListAdmob;
    /**
     * Process-wide count that starts at 0; nothing in this class resets it.
     */
    public static int soundListToSoundPlayerTransitions;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        final Resources resources = getResources();
        config = new AppConfig(resources.getBoolean(R.bool.show_ref_cruzada),
                resources.getString(R.string.promoted_app_name),
                resources.getString(R.string.promoted_app_link),
                resources.getInteger(R.integer.sound_list_to_sound_player),
                resources.getBoolean(R.bool.show_list_ad),
                resources.getBoolean(R.bool.show_banner_ad));
        // The list screen only reloads the interstitial after showing one, so the first is loaded here.
        AdsManager.loadIntersticialSoundList(this);
    }

    /**
     * Null until onCreate has run.
     */
    public static Context getContext() {
        return context;
    }
}
