/*
 * Inflates the sound list layout and looks up its toolbar, more-sounds bar and list once, so they
 * can be read as fields.
 */
package selbebex.birdringtonesandsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import selbebex.birdringtonesandsounds.R;

/**
 * View binding for activity_sound_list.xml, written as the generator would.
 */
public final class ActivitySoundListBinding {

    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final LinearLayout linearLayoutMoreSounds;
    public final RecyclerView recyclerViewSoundList;

    private ActivitySoundListBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById gives null for an id the layout lacks, so a renamed XML id leaves its field
        // null.
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.linearLayoutMoreSounds = rootView.findViewById(R.id.linearLayoutMoreSounds);
        this.recyclerViewSoundList = rootView.findViewById(R.id.recyclerViewSoundList);
    }

    public static ActivitySoundListBinding inflate(LayoutInflater inflater) {
        // The cast needs the layout's root to stay a LinearLayout. With no parent given, the
        // caller must hand getRoot() to setContentView.
        return new ActivitySoundListBinding((LinearLayout) inflater.inflate(R.layout.activity_sound_list, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
