/*
 * Marker interface with no members, implemented by the sound list row holder.
 */
package selbebex.birdringtonesandsounds.presentation.soundlist;

public interface ISoundListAdapter {
}
