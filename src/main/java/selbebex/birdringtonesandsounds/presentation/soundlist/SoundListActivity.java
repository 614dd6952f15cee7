/*
 * Hosts the sound list screen and serves as the view for its presenter. onCreate inflates the
 * layout, binds the presenter, may load the banner, and has the presenter fill the list, which
 * calls back into createSoundListAdapter, setSoundListAdapter and possibly showRefCruzada. A row
 * click opens either the store page of the promoted app or the player. The player launch may first
 * show an interstitial, whose pacing counter lives in static application fields.
 */
package selbebex.birdringtonesandsounds.presentation.soundlist;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import selbebex.birdringtonesandsounds.BirdsRingtonesApplication;
import selbebex.birdringtonesandsounds.R;
import selbebex.birdringtonesandsounds.databinding.ActivitySoundListBinding;
import selbebex.birdringtonesandsounds.model.SoundListItem;
import selbebex.birdringtonesandsounds.presentation.soundplayer.SoundPlayerActivity;
import selbebex.birdringtonesandsounds.utils.AdsManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.onesignal.Continue;
import com.onesignal.OneSignal;

import java.util.List;

public class SoundListActivity extends AppCompatActivity implements ISoundListView, Handler.Callback {

    /**
     * Created with the activity, but it has no view until onCreate calls initialize.
     */
    private ISoundListPresenter presenter = new SoundListPresenter();

    private ActivitySoundListBinding binding;
    private SoundListAdapter soundListAdapter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the binding's view references once the activity is destroyed.
        binding = null;
    }

    /**
     * Registered disabled (false), so it takes no part in back handling until something enables
     * it; once enabled it simply finishes the activity.
     */
    final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySoundListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getOnBackPressedDispatcher().addCallback(onBackPressedCallback);
        // Must run before populateRecyclerViewSoundList below, since the presenter calls back
        // through the view it stores here. It must also run after the binding exists, because
        // showRefCruzada touches the binding.
        presenter.initialize(this);
        setSupportActionBar(binding.toolbar);

        // Published in a static application field before the banner load is requested.
        BirdsRingtonesApplication.bannerSoundListAdmob = findViewById(R.id.adView_banner_soundList);
        if (presenter.shouldShowBannerAd()) {
            AdsManager.loadBannerSoundList();
        }
        binding.linearLayoutMoreSounds.setOnClickListener(listenerMoreSoundsButton());
        presenter.populateRecyclerViewSoundList();
        // Asks for notification permission; the false argument turns off the settings fallback and
        // Continue.none() discards the outcome.
        OneSignal.getNotifications().requestPermission(false, Continue.none());

    }

    private View.OnClickListener listenerMoreSoundsButton() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openPlayStoreOfPromotedApp();
            }
        };
    }

    @Override
    public void showRefCruzada() {
        // Only called when the presenter adds the promoted entry, so the button appears together
        // with that row.
        binding.linearLayoutMoreSounds.setVisibility(View.VISIBLE);
    }

    @Override
    public void createSoundListAdapter(List<SoundListItem> soundList) {
        soundListAdapter = new SoundListAdapter(soundList, listenerSoundListItem());
    }

    @Override
    public void setSoundListAdapter() {
        // Needs createSoundListAdapter to have run first, otherwise a null adapter is attached.
        binding.recyclerViewSoundList.setAdapter(soundListAdapter);
        binding.recyclerViewSoundList.setLayoutManager(new LinearLayoutManager(BirdsRingtonesApplication.getContext(), RecyclerView.VERTICAL, false));
    }

    /**
     * One listener instance is shared by every row, so it recovers the item from the clicked
     * view's adapter position instead of capturing an item.
     */
    private View.OnClickListener listenerSoundListItem() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundListItem songItem = soundListAdapter.getItem(binding.recyclerViewSoundList.getChildAdapterPosition(view));
                // -99 marks the promoted app entry
                if (songItem.getSongResourceId() == -99) {
                    presenter.openPlayStoreOfPromotedApp();
                } else {
                    presenter.changeToActivitySoundPlayer(songItem);
                }
            }
        };
    }

    @Override
    public void startActivityPromotedApp() {
        try {
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(String.format("market://details?id=%s", BirdsRingtonesApplication.config.getPromotedAppLink())));
            startActivity(intent);
        } catch (Exception e) {
            Log.e("RINGTONES", "Error!! " + e);
        }
    }

    @Override
    public void startActivitySoundPlayer(SoundListItem songItem) {
        // Counts every attempt to open the player, with or without an ad; shouldShowInterstitial
        // compares this count with the configured threshold.
        BirdsRingtonesApplication.soundListToSoundPlayerTransitions += 1;
        // Recibe la cancion seleccionada y propaga la informacion para la siguiente activity
        final Intent soundPlayerIntent = new Intent(this, SoundPlayerActivity.class);
        soundPlayerIntent.putExtra("SOUND_TITTLE", songItem.getSoundTitle());
        soundPlayerIntent.putExtra("SOUND_RESOURCE_ID", songItem.getSongResourceId());
        // If the ad is due but none is loaded, the counter is left as it is, so each following
        // click checks again until an ad is available.
        if (presenter.shouldShowInterstitial() && BirdsRingtonesApplication.interstitialSoundListAdmob != null) {
            BirdsRingtonesApplication.soundListToSoundPlayerTransitions = 0;
            final Context context = this;
            // Set before showing, so that both a dismissal and a show failure clear the used ad,
            // request a fresh one and only then open the player.
            BirdsRingtonesApplication.interstitialSoundListAdmob.setFullScreenContentCallback(new FullScreenContentCallback(){
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    BirdsRingtonesApplication.interstitialSoundListAdmob = null;
                    AdsManager.loadIntersticialSoundList(context);
                    //Start Next Intent here
                    startActivity(soundPlayerIntent);
                }
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    BirdsRingtonesApplication.interstitialSoundListAdmob = null;
                    AdsManager.loadIntersticialSoundList(context);
                    startActivity(soundPlayerIntent);
                }
            });
            // When the show call reports false, the player opens right away instead of waiting for
            // the callback.
            if (!AdsManager.showIntersticialSoundList(this)) {
                AdsManager.loadIntersticialSoundList(this);
                //Start Next Intent here
                startActivity(soundPlayerIntent);
            }
        } else {
            startActivity(soundPlayerIntent);
        }
    }

    @Override
    public Handler initializeExitHandler() {
        // Bound to this thread's looper with the activity as callback, so any message it receives
        // ends up in handleMessage.
        return new Handler(this);
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Finishes for every message regardless of its what value; returning false lets the
        // Handler's own handleMessage run as well.
        finish();
        return false;
    }
}
