package unnamed;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

/**
 * Plays the current music in a loop through the phone's media player.
 */
public class SoundPlayer {
    private static final SoundPlayer instance = new SoundPlayer();
    String music;
    Player player;

    public static SoundPlayer get() {
        return instance;
    }

    /** Starts the current music when music is on and it is not playing yet; stops it when off. */
    public synchronized void play(MIDlet midlet) {
        if (!GameSettings.getSetting().isMusicOn() || music == null) {
            stop();
        } else if (player == null) {
            try {
                player = Manager.createPlayer(midlet.getClass().getResourceAsStream(music), "audio/midi");
                player.setLoopCount(-1);
                player.start();
            } catch (Exception e) {
                // no sound device: the game goes on silently
                player = null;
            }
        }
    }

    public synchronized void stop() {
        if (player != null) {
            player.close();
            player = null;
        }
    }
}
