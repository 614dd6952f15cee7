/*
 * Presenter for the sound list. It keeps the view handed to initialize and forwards navigation
 * requests to it, builds the fixed sound catalogue and passes it to the view. It answers the ad
 * questions from the static configuration and the transition counter on the application class.
 * Building the list also shows the more-sounds control through the view when a promoted app is
 * configured.
 */
package selbebex.birdringtonesandsounds.presentation.soundlist;

import android.os.Handler;

import selbebex.birdringtonesandsounds.BirdsRingtonesApplication;
import selbebex.birdringtonesandsounds.R;
import selbebex.birdringtonesandsounds.model.SoundListItem;

import java.util.ArrayList;
import java.util.List;

public class SoundListPresenter implements ISoundListPresenter {

    /**
     * Set by initialize; every other method calls through it.
     */
    ISoundListView view;

    @Override
    public void initialize(SoundListActivity activity) {
        this.view = activity;
    }

    @Override
    public void populateRecyclerViewSoundList() {
        final List<SoundListItem> soundList = getSoundList();
        // Adapter creation must come before setSoundListAdapter, which attaches whatever adapter
        // the view holds.
        view.createSoundListAdapter(soundList);
        view.setSoundListAdapter();
    }

    /**
     * Returns 43 sound entries, or 44 when the promoted row is inserted; that row reuses
     * SoundListItem with the promoted app name as its title and the sentinel resource id.
     */
    private List<SoundListItem> getSoundList() {
        // Lista principal en donde se guardaran todos los objetos SoundListItem
        final List<SoundListItem> soundList = new ArrayList<>();

        soundList.add(new SoundListItem("Cardinal", R.raw.ave_cardinal));

        // All three checks must pass: the feature flag must be on, and the link must be neither
        // null nor empty.
        if (BirdsRingtonesApplication.config.isShowRefCruzada() && BirdsRingtonesApplication.config.getPromotedAppLink() != null && !BirdsRingtonesApplication.config.getPromotedAppLink().equals("")) {
            view.showRefCruzada();
            // Placed at index 1, right after Cardinal, so with promotion on Cacatua moves from
            // index 1 to index 2.
            soundList.add(new SoundListItem(BirdsRingtonesApplication.config.getPromotedAppName(), -99));
        }

        soundList.add(new SoundListItem("Cacatua", R.raw.ave_cacatua));
        soundList.add(new SoundListItem("Canary", R.raw.ave_canary));
        soundList.add(new SoundListItem("Finch", R.raw.ave_finch));
        soundList.add(new SoundListItem("Cassicancollier", R.raw.ave_cassicancollier));
        soundList.add(new SoundListItem("Cassican", R.raw.ave_cassican));
        soundList.add(new SoundListItem("Budgerigar", R.raw.ave_budgerigar));
        soundList.add(new SoundListItem("Crow", R.raw.ave_crow));
        soundList.add(new SoundListItem("Owl", R.raw.ave_owl));
        soundList.add(new SoundListItem("Bird Song!", R.raw.ave_animales_canto_de_un_jilguero));
        soundList.add(new SoundListItem("Falcon", R.raw.ave_falcon));
        soundList.add(new SoundListItem("Bulbul", R.raw.ave_bulbul));
        soundList.add(new SoundListItem("Alouette", R.raw.ave_alouette));
        soundList.add(new SoundListItem("Chardonneret", R.raw.ave_chardonneret));
        soundList.add(new SoundListItem("Calibepie", R.raw.ave_calibepie));
        soundList.add(new SoundListItem("Goose!", R.raw.ave_goose));
        soundList.add(new SoundListItem("Kingparrot", R.raw.ave_kingparrot_x));
        soundList.add(new SoundListItem("Commonkoel", R.raw.ave_commonkoel));
        soundList.add(new SoundListItem("Blue Macaw", R.raw.ave_blue_macaw));
        soundList.add(new SoundListItem("Kookaburra", R.raw.ave_kookaburra_x));
        soundList.add(new SoundListItem("Grallina", R.raw.ave_grallina_x));
        soundList.add(new SoundListItem("Canari", R.raw.ave_canari));
        soundList.add(new SoundListItem("Rooster", R.raw.ave_roosterx));
        soundList.add(new SoundListItem("Fawk", R.raw.ave_fawk));
        soundList.add(new SoundListItem("Woodpecker", R.raw.ave_woodpecker));
        soundList.add(new SoundListItem("Lapwing!", R.raw.ave_lapwing_x));
        soundList.add(new SoundListItem("Malinois", R.raw.ave_malinois_1x));
        soundList.add(new SoundListItem("Meadowlark", R.raw.ave_meadowlarkx));
        soundList.add(new SoundListItem("Mocking Bird", R.raw.ave_mockingbirdx));
        soundList.add(new SoundListItem("Pigeons", R.raw.ave_pigeons));
        soundList.add(new SoundListItem("Coucou", R.raw.ave_coucou));
        soundList.add(new SoundListItem("Wattlebird", R.raw.ave_wattlebird));
        soundList.add(new SoundListItem("Turkey", R.raw.ave_turkey));
        soundList.add(new SoundListItem("Sphecotheres Big Bird", R.raw.ave_sphecotheresfigbird));
        soundList.add(new SoundListItem("Perruche", R.raw.ave_perruche));
        soundList.add(new SoundListItem("Sparrow", R.raw.ave_sparrow));
        soundList.add(new SoundListItem("Rhipidura", R.raw.ave_rhipidurax));
        soundList.add(new SoundListItem("Whip Poor Will", R.raw.ave_whip_poor_will));
        soundList.add(new SoundListItem("Nightingale", R.raw.ave_nightingale));
        soundList.add(new SoundListItem("Malinois!", R.raw.ave_malinois_2x));
        soundList.add(new SoundListItem("Powerful Owl", R.raw.ave_powerfulowl));
        soundList.add(new SoundListItem("Canary", R.raw.ave_canary));
        soundList.add(new SoundListItem("Pardalotus", R.raw.ave_pardalotus));

        return soundList;
    }

    @Override
    public void openPlayStoreOfPromotedApp() {
        // Used both by the more-sounds button and by the promoted row in the list.
        view.startActivityPromotedApp();
    }

    @Override
    public void changeToActivitySoundPlayer(SoundListItem songItem) {
        // Only forwards the request; the counting and the interstitial decision happen in the
        // activity's startActivitySoundPlayer.
        view.startActivitySoundPlayer(songItem);
    }

    @Override
    public boolean shouldShowInterstitial() {
        // With a threshold of 3, the ad is due from the third transition on; the activity shows
        // it once one is loaded and then resets the counter to 0.
        return BirdsRingtonesApplication.soundListToSoundPlayerTransitions >= BirdsRingtonesApplication.config.getSoundListToSoundPlayer() && BirdsRingtonesApplication.config.isShowListAd();
    }

    @Override
    public void retardedExit() {
        // The handler runs on the activity's thread with the activity as its callback.
        final Handler handler = view.initializeExitHandler();
        // Posts an empty message with what 200 after a 500 ms delay; the activity's handleMessage
        // ignores the what and finishes.
        handler.sendEmptyMessageDelayed(200, 500);
    }

    @Override
    public boolean shouldShowBannerAd() {
        // Read on each call, so the banner decision follows the config value at that moment.
        return BirdsRingtonesApplication.config.isShowBannerAd();
    }
}
