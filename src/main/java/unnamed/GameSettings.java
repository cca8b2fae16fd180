package unnamed;

import javax.microedition.rms.RecordStore;

import com.julian.game.StellMidlet;

/**
 * The music setting, kept in a record store so that it outlives a restart.
 */
public class GameSettings {
    private static final String STORE = "settings";
    static GameSettings setting;
    private boolean musicOn = true;

    public static GameSettings getSetting() {
        if (setting == null) {
            setting = new GameSettings();
            try {
                RecordStore store = RecordStore.openRecordStore(STORE, true);
                if (store.getNumRecords() > 0) {
                    setting.musicOn = store.getRecord(1)[0] == 1;
                }
                store.closeRecordStore();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return setting;
    }

    public boolean isMusicOn() {
        return musicOn;
    }

    /** Stores the choice and starts or stops the music at once. */
    public void setMusicOn(boolean on) {
        musicOn = on;
        try {
            Util.writeRecord(STORE, new byte[] {(byte) (on ? 1 : 0)});
        } catch (Exception e) {
            e.printStackTrace();
        }
        update();
    }

    /** Makes the path the current music and plays it if music is on. */
    public void playMusic(String path) {
        SoundPlayer sound = SoundPlayer.get();
        if (!path.equals(sound.music)) {
            sound.stop();
            sound.music = path;
        }
        update();
    }

    /** Applies the setting: the current music plays when it is on and is silent when off. */
    public void update() {
        SoundPlayer.get().play(StellMidlet.instance);
    }
}
