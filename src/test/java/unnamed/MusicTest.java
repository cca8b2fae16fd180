/*
 * Checks the music setting on the emulated phone from end to end. The splash answer, the music
 * screen's toggle and a restart each decide both what is stored and whether the player is running.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.media.Player;
import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.junit.Test;

public class MusicTest {
    @Before
    public void start() throws Exception {
        Phone.start();
    }

    /**
     * Reads the first byte of the settings store's first record, which these tests take as 1 for
     * music on.
     */
    private static boolean stored() throws Exception {
        RecordStore store = RecordStore.openRecordStore("settings", false);
        boolean on = store.getRecord(1)[0] == 1;
        store.closeRecordStore();
        return on;
    }

    /**
     * Music counts as playing only when the sound player holds a player that is in the started
     * state.
     */
    private static boolean playing() {
        Player player = SoundPlayer.get().player;
        return player != null && player.getState() == Player.STARTED;
    }

    @Test
    public void theSplashAnswerIsStoredAndStartsOrSilencesTheTitleMusic() throws Exception {
        // Answer 0 presses the left soft key and expects music on. Answer 1 presses the right one
        // and expects it off, with the title track set either way.
        for (int answer = 0; answer < 2; answer++) {
            SplashScreen splash = (SplashScreen) Phone.show(new SplashScreen());
            splash.setState(3);
            Phone.key(answer == 0 ? Phone.SOFT_LEFT : Phone.SOFT_RIGHT);
            assertEquals(answer == 0, stored());
            assertEquals(answer == 0, playing());
            assertEquals("/iron_title.mid", SoundPlayer.get().music);
        }
    }

    @Test
    public void theMusicScreenAppliesAConfirmedToggleAndDropsACancelledOne() throws Exception {
        GameSettings.getSetting().setMusicOn(true);
        TitleScreen title = (TitleScreen) Phone.show(new TitleScreen(2));
        // The first change is confirmed with the left soft key, the second is dropped with the
        // right one, and the third is confirmed with fire. After each one, the stored value and
        // the player must agree.
        Phone.key(Canvas.KEY_NUM5);
        Phone.key(Canvas.KEY_NUM2);
        assertTrue(playing());
        Phone.paint();
        Phone.key(Phone.SOFT_LEFT);
        assertFalse(stored());
        assertFalse(playing());
        Phone.key(Canvas.KEY_NUM5);
        Phone.key(Canvas.KEY_NUM8);
        Phone.key(Phone.SOFT_RIGHT);
        assertFalse(GameSettings.getSetting().isMusicOn());
        assertFalse(playing());
        Phone.key(Canvas.KEY_NUM5);
        Phone.action(Canvas.DOWN);
        Phone.action(Canvas.FIRE);
        assertTrue(stored());
        assertTrue(playing());
        assertEquals(title, Phone.top());
    }

    @Test
    public void theStoredSettingOutlivesARestartAndTheShopAppliesIt() throws Exception {
        Phone.show(new TitleScreen(0));
        for (int on = 0; on < 2; on++) {
            GameSettings.getSetting().setMusicOn(on == 1);
            SoundPlayer.get().stop();
            // Dropping the cached setting makes getSetting build it again, and the assertion
            // expects it to come from the stored value.
            GameSettings.setting = null;
            assertEquals(on == 1, GameSettings.getSetting().isMusicOn());
            new WeaponShopScreen();
            assertEquals(on == 1, playing());
        }
    }
}
