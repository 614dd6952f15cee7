/*
 * Drives the sound list screen from its launcher intent with Robolectric, tapping rows and
 * checking the intents it starts, the player's sound state and the shared static counters. Tests
 * that need other settings assign a new AppConfig before start(), because the application has
 * already built one from resources by then. InterstitialAd.load answers at once, and show calls
 * any set dismissal callback at once, so an ad shown on a tap is followed by the player in that
 * same tap.
 */
package selbebex.birdringtonesandsounds.presentation.soundlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.onesignal.OneSignal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import selbebex.birdringtonesandsounds.BirdsRingtonesApplication;
import selbebex.birdringtonesandsounds.R;
import selbebex.birdringtonesandsounds.model.AppConfig;
import selbebex.birdringtonesandsounds.presentation.soundplayer.SoundPlayerActivity;
import selbebex.birdringtonesandsounds.utils.AdsManager;

@RunWith(RobolectricTestRunner.class)
public class SoundListActivityTest {

    @Before
    public void setUp() {
        // ShadowMediaPlayer rejects a data source it has no info for, so every source gets a 1000
        // ms length and no prepare delay. Without this, MediaPlayer.create fails in the player
        // test.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The counter is static and can survive from an earlier test, so each test starts it at
        // zero.
        BirdsRingtonesApplication.soundListToSoundPlayerTransitions = 0;
    }

    private static SoundListActivity start() {
        final Context context = RuntimeEnvironment.getApplication();
        final Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SoundListActivity.class.getName(), launch.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and a visible layout, so the
        // first rows have view holders.
        return Robolectric.buildActivity(SoundListActivity.class, launch).setup().get();
    }

    private static RecyclerView list(SoundListActivity activity) {
        return activity.findViewById(R.id.recyclerViewSoundList);
    }

    private static String rowTitle(SoundListActivity activity, int position) {
        return ((TextView) list(activity).findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }

    private static Intent tapRow(SoundListActivity activity, int position) {
        list(activity).findViewHolderForAdapterPosition(position).itemView.performClick();
        // getNextStartedActivity removes and returns the intent the tap started, or null if the
        // tap started none.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startsFromTheLauncherWithToolbarAndSoundRows() {
        final SoundListActivity activity = start();
        assertTrue(activity.getApplication() instanceof BirdsRingtonesApplication);
        assertEquals("Bird Ringtones and Sounds", activity.getSupportActionBar().getTitle().toString());
        assertEquals(43, list(activity).getAdapter().getItemCount());
        assertEquals("Cardinal", rowTitle(activity, 0));
        assertEquals("Cacatua", rowTitle(activity, 1));
        assertEquals(View.GONE, activity.findViewById(R.id.linearLayoutMoreSounds).getVisibility());
    }

    @Test
    public void tappingARowOpensThePlayerThatPlaysItsSound() {
        final Intent intent = tapRow(start(), 0);
        assertEquals(SoundPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Cardinal", intent.getStringExtra("SOUND_TITTLE"));
        assertEquals(R.raw.ave_cardinal, intent.getIntExtra("SOUND_RESOURCE_ID", 0));
        // One tap that opens the player adds one to the shared transition count.
        assertEquals(1, BirdsRingtonesApplication.soundListToSoundPlayerTransitions);

        final ActivityController<SoundPlayerActivity> player = Robolectric.buildActivity(SoundPlayerActivity.class, intent).setup();
        assertEquals("Cardinal", player.get().getSupportActionBar().getTitle().toString());
        // The player keeps its MediaPlayer in a private field that is read by reflection, so
        // renaming that field breaks this test.
        final ShadowMediaPlayer sound = shadowOf((MediaPlayer) ReflectionHelpers.getField(player.get(), "mediaPlayer"));
        assertEquals(DataSource.toDataSource("android.resource://selbebex.birdringtonesandsounds/" + R.raw.ave_cardinal),
                sound.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, sound.getState());
        player.destroy();
        assertEquals(ShadowMediaPlayer.State.END, sound.getState());
    }

    @Test
    public void theNthTransitionShowsTheInterstitialThenOpensThePlayer() {
        final SoundListActivity activity = start();
        // Read before any tap, this is the ad loaded in the application's onCreate.
        final InterstitialAd first = BirdsRingtonesApplication.interstitialSoundListAdmob;
        tapRow(activity, 0);
        // The first tap stays below the threshold, so no ad is shown and the field is unchanged.
        assertSame(first, BirdsRingtonesApplication.interstitialSoundListAdmob);
        tapRow(activity, 0);
        final Intent intent = tapRow(activity, 1);
        assertEquals(SoundPlayerActivity.class.getName(), intent.getComponent().getClassName());
        // By the third tap the ad has been shown, a new one loaded and the count reset to zero,
        // and the player still opens.
        assertNotSame(first, BirdsRingtonesApplication.interstitialSoundListAdmob);
        assertEquals(0, BirdsRingtonesApplication.soundListToSoundPlayerTransitions);
    }

    @Test
    public void withListAdsOffOrNoInterstitialThePlayerOpensAtOnce() {
        // With list ads off, the tap opens the player and the held interstitial stays the same
        // object, so none was shown.
        BirdsRingtonesApplication.config = new AppConfig(false, "", "", 1, false, true);
        final SoundListActivity activity = start();
        final InterstitialAd loaded = BirdsRingtonesApplication.interstitialSoundListAdmob;
        assertEquals(SoundPlayerActivity.class.getName(), tapRow(activity, 0).getComponent().getClassName());
        assertSame(loaded, BirdsRingtonesApplication.interstitialSoundListAdmob);

        BirdsRingtonesApplication.config = new AppConfig(false, "", "", 2, true, true);
        BirdsRingtonesApplication.interstitialSoundListAdmob = null;
        assertEquals(SoundPlayerActivity.class.getName(), tapRow(activity, 0).getComponent().getClassName());
        // A count of 2 means the earlier tap with list ads off was counted too, and that reaching
        // the threshold with no ad did not reset it.
        assertEquals(2, BirdsRingtonesApplication.soundListToSoundPlayerTransitions);
        AdsManager.loadIntersticialSoundList(activity);
        tapRow(activity, 0);
        // After a load, the next tap, with the count past the threshold of 2, shows the ad and
        // resets the count to 0.
        assertEquals(0, BirdsRingtonesApplication.soundListToSoundPlayerTransitions);
    }

    @Test
    public void theBannerLoadsOnlyWhenBannerAdsAreOn() {
        // AdView.loadAd sets the text to "Ad", so the text tells whether the screen loaded the
        // banner. Empty text means it was never called.
        assertEquals("Ad", ((AdView) start().findViewById(R.id.adView_banner_soundList)).getText().toString());
        BirdsRingtonesApplication.config = new AppConfig(false, "", "", 3, true, false);
        assertEquals("", ((AdView) start().findViewById(R.id.adView_banner_soundList)).getText().toString());
    }

    @Test
    public void crossPromotionShowsTheBarAndRowThatOpenTheStore() {
        BirdsRingtonesApplication.config = new AppConfig(true, "More Birds", "com.example.morebirds", 3, true, true);
        final SoundListActivity activity = start();
        final View bar = activity.findViewById(R.id.linearLayoutMoreSounds);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("More Birds", rowTitle(activity, 1));
        bar.performClick();
        final Intent fromBar = shadowOf(activity).getNextStartedActivity();
        final Intent fromRow = tapRow(activity, 1);
        for (Intent intent : new Intent[]{fromBar, fromRow}) {
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            // Both the bar and the promoted row open a market details URI built from
            // promotedAppLink with ACTION_VIEW.
            assertEquals("market://details?id=com.example.morebirds", intent.getDataString());
        }
        // Opening the store is not a list-to-player transition, so the count stays 0.
        assertEquals(0, BirdsRingtonesApplication.soundListToSoundPlayerTransitions);
    }

    @Test
    public void crossPromotionWithAnEmptyLinkStaysHidden() {
        BirdsRingtonesApplication.config = new AppConfig(true, "More Birds", "", 3, true, true);
        final SoundListActivity activity = start();
        // An empty link hides the bar and keeps the promoted row out of the list, even with
        // cross-promotion on, so Cacatua stays at row 1.
        assertEquals(View.GONE, activity.findViewById(R.id.linearLayoutMoreSounds).getVisibility());
        assertEquals("Cacatua", rowTitle(activity, 1));
    }

    @Test
    public void notificationPermissionIsAskedOnceAtStart() {
        // OneSignal's request counter is static and never reset, so the check compares against its
        // value before start().
        final int before = OneSignal.getNotifications().permissionRequests;
        start();
        assertEquals(before + 1, OneSignal.getNotifications().permissionRequests);
    }

    @Test
    public void retardedExitFinishesAfter500Milliseconds() {
        // This presenter is separate from the screen's own and is bound to the started activity,
        // so only its delayed exit is observed.
        final SoundListPresenter presenter = new SoundListPresenter();
        final SoundListActivity activity = start();
        presenter.initialize(activity);
        presenter.retardedExit();
        // Idling 499 ms leaves the delayed finish pending; one more millisecond reaches 500 ms and
        // runs it.
        ShadowLooper.idleMainLooper(499, TimeUnit.MILLISECONDS);
        assertFalse(activity.isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());
    }
}
