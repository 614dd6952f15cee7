/*
 * Recycler adapter that shows one title per SoundListItem from the list it was given. It keeps
 * that same list, so getItem resolves a clicked position to its item. A single click listener is
 * handed to every holder and attached to each row's root on bind.
 */
package selbebex.birdringtonesandsounds.presentation.soundlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import selbebex.birdringtonesandsounds.databinding.RecyclerViewItemBinding;
import selbebex.birdringtonesandsounds.model.SoundListItem;

import java.util.List;

public class SoundListAdapter extends RecyclerView.Adapter<SoundListAdapter.SoundLIstViewHolder> {

    private List<SoundListItem> soundList;
    private View.OnClickListener listener;

    public SoundListAdapter(final List<SoundListItem> soundList, final View.OnClickListener listener) {
        this.soundList = soundList;
        this.listener = listener;
    }

    @Override
    public SoundLIstViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerViewItemBinding itemBinding = RecyclerViewItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Every holder gets the same listener; the listener itself works out which row was
        // clicked.
        return new SoundLIstViewHolder(itemBinding, listener);
    }

    @Override
    public void onBindViewHolder(SoundLIstViewHolder holder, int position) {
        holder.bindSound(soundList.get(position));
    }

    @Override
    public int getItemCount() {
        return soundList.size();
    }

    /**
     * Holds the row root and title view; the listener field is the adapter's shared one.
     */
    public static class SoundLIstViewHolder extends RecyclerView.ViewHolder implements ISoundListAdapter {

        View.OnClickListener listener;

        View root;
        TextView soundTittle;

        private SoundLIstViewHolder(final RecyclerViewItemBinding item, final View.OnClickListener listener) {
            super(item.getRoot());
            this.listener = listener;
            this.soundTittle = item.textViewSoundTittle;
            this.root = item.getRoot();
        }

        private void bindSound(final SoundListItem soundListItem) {
            // Set on each bind, not only at creation; the listener finds the item by position, so
            // recycled rows need no per-item state.
            root.setOnClickListener(listener);
            soundTittle.setText(soundListItem.getSoundTitle());
        }
    }

    public SoundListItem getItem(int childAdapterPosition) {
        // Indexes the same list the rows were bound from, so positions from
        // getChildAdapterPosition line up with it.
        return soundList.get(childAdapterPosition);
    }
}
