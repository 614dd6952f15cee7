/*
 * Presenter contract for the sound list screen. initialize must bind the activity before the other
 * calls, which act through it, and the boolean methods decide whether ads are shown.
 */
package selbebex.birdringtonesandsounds.presentation.soundlist;

import selbebex.birdringtonesandsounds.model.SoundListItem;

public interface ISoundListPresenter {

    void initialize(SoundListActivity activity);
    void populateRecyclerViewSoundList();

    void openPlayStoreOfPromotedApp();

    void changeToActivitySoundPlayer(SoundListItem songItem);

    boolean shouldShowInterstitial();

    void retardedExit();

    boolean shouldShowBannerAd();
}
