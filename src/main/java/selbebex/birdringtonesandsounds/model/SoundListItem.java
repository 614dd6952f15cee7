package selbebex.birdringtonesandsounds.model;

/**
 * One row of the sound list: a title and the raw resource id of its sound.
 */
public class SoundListItem {

    private final String soundTitle;
    /**
     * A raw resource id, such as R.raw.ave_cardinal, which reaches the player as
     * SOUND_RESOURCE_ID.
     */
    private final int songResourceId;

    public SoundListItem(final String soundTitle, final int songResourceId) {
        this.soundTitle = soundTitle;
        this.songResourceId = songResourceId;
    }

    public String getSoundTitle() {
        return soundTitle;
    }

    public int getSongResourceId() {
        return songResourceId;
    }
}
