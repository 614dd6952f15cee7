/*
 * Callbacks the presenter uses to drive the sound list screen: build and then attach the adapter,
 * show the promoted entry, launch activities and supply an exit handler.
 */
package selbebex.birdringtonesandsounds.presentation.soundlist;

import android.os.Handler;

import selbebex.birdringtonesandsounds.model.SoundListItem;

import java.util.List;

public interface ISoundListView {

    void setSoundListAdapter();
    void createSoundListAdapter(List<SoundListItem> soundList);

    void startActivityPromotedApp();
    void startActivitySoundPlayer(SoundListItem songItem);

    void showRefCruzada();

    Handler initializeExitHandler();
}
