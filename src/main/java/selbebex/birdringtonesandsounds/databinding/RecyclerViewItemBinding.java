/*
 * Inflates one sound list row, whose whole layout is a single TextView, and exposes that view as
 * both root and title.
 */
package selbebex.birdringtonesandsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import selbebex.birdringtonesandsounds.R;

/**
 * View binding for recycler_view_item.xml, written as the generator would.
 */
public final class RecyclerViewItemBinding {

    private final TextView rootView;
    public final TextView textViewSoundTittle;

    private RecyclerViewItemBinding(TextView rootView) {
        this.rootView = rootView;
        // Both fields hold the same TextView, since the layout's root is the title itself.
        this.textViewSoundTittle = rootView;
    }

    public static RecyclerViewItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A RecyclerView adds its rows itself, so a caller inside an adapter must pass false for
        // attachToParent.
        return new RecyclerViewItemBinding((TextView) inflater.inflate(R.layout.recycler_view_item, parent, attachToParent));
    }

    public View getRoot() {
        return rootView;
    }
}
