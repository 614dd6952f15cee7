package selbebex.birdringtonesandsounds.presentation.soundplayer;

import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Player screen: shows the chosen sound's title in the action bar and plays the sound.
 */
public class SoundPlayerActivity extends AppCompatActivity {

    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These keys must match the extras the list screen puts in its intent.
        setTitle(getIntent().getStringExtra("SOUND_TITTLE"));
        mediaPlayer = MediaPlayer.create(this, getIntent().getIntExtra("SOUND_RESOURCE_ID", 0));
        mediaPlayer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's native resources; it cannot be used afterwards.
        mediaPlayer.release();
    }
}
