/*
 * Drives the splash, title menu, help, credits and achievement screens on the emulated phone by
 * keys, game actions and touches. The tests check which screen is on top, what is selected and
 * sample painted pixels. The two tests that end the game clear Phone.started, so the next start
 * boots it again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;

import com.julian.game.StellMidlet;

public class ScreensTest {
    @Before
    public void start() throws Exception {
        Phone.start();
    }

    @Test
    public void theSplashShowsTwoLogosOfThreeSecondsThenAsksForMusic() throws Exception {
        Phone.show(new SplashScreen());
        Phone.frames(2);
        // The first logo paints the top-left pixel orange. After each wait of just over three
        // seconds the next phase shows: white, then black behind the music question.
        assertEquals(0xff9000, Phone.paint()[0] & 0xffffff);
        Thread.sleep(3100);
        Phone.frames(1);
        assertEquals(0xffffff, Phone.paint()[0] & 0xffffff);
        Thread.sleep(3100);
        Phone.frames(1);
        assertEquals(0, Phone.paint()[0] & 0xffffff);
        Phone.key(Canvas.KEY_NUM5);
        assertTrue(Phone.top() instanceof TitleScreen);
    }

    @Test
    public void everyAnswerToTheMusicQuestionOpensTheTitleMenu() throws Exception {
        // Ways 0 to 3 (left soft key, fire, key 5, touch at bottom left) answer yes, and 4 and 5
        // (right soft key, touch at bottom right) answer no. An up action must first leave the
        // question on top.
        for (int way = 0; way < 6; way++) {
            SplashScreen splash = (SplashScreen) Phone.show(new SplashScreen());
            splash.setState(3);
            Phone.action(Canvas.UP);
            assertSame(splash, Phone.top());
            switch (way) {
                case 0: Phone.key(Phone.SOFT_LEFT); break;
                case 1: Phone.action(Canvas.FIRE); break;
                case 2: Phone.key(Canvas.KEY_NUM5); break;
                case 3: Phone.touch(10, 310); break;
                case 4: Phone.key(Phone.SOFT_RIGHT); break;
                default: Phone.touch(230, 310);
            }
            assertTrue(Phone.top() instanceof TitleScreen);
            assertEquals(way < 4, GameSettings.getSetting().isMusicOn());
        }
    }

    @Test
    public void theTitleMenuWrapsAndOpensItsEntriesByKeyAndTouch() throws Exception {
        TitleScreen title = (TitleScreen) Phone.show(new TitleScreen(0));
        // The menu has eight entries, 0 to 7, and wraps: key 4 from 0 selects 7 and right returns
        // to 0. Touches on the left and right of the bottom strip do the same.
        Phone.key(Canvas.KEY_NUM4);
        assertEquals(7, title.selected);
        Phone.action(Canvas.RIGHT);
        assertEquals(0, title.selected);
        Phone.touch(40, 300);
        assertEquals(7, title.selected);
        Phone.touch(200, 300);
        assertEquals(0, title.selected);
        Class[] opens = {MusicScreen.class, AchievementScreen.class, HelpScreen.class, HelpScreen.class};
        // Entries 2 to 5 open the music screen, the achievement screen and two help screens in
        // modes 0 and 1. Entry 5 opens by a touch at the middle of the bottom strip and the rest
        // by fire, and the right soft key returns each time.
        for (int entry = 2; entry <= 5; entry++) {
            title.selected = entry;
            if (entry == 5) {
                Phone.touch(120, 300);
            } else {
                Phone.action(Canvas.FIRE);
            }
            assertEquals(opens[entry - 2], Phone.top().getClass());
            if (entry >= 4) {
                assertEquals(entry - 4, ((HelpScreen) Phone.top()).mode);
            }
            Phone.paint();
            Phone.key(Phone.SOFT_RIGHT);
            assertSame(title, Phone.top());
        }
    }

    @Test
    public void theLastEntryEndsTheGameOnlyWhenConfirmed() throws Exception {
        TitleScreen title = (TitleScreen) Phone.show(new TitleScreen(7));
        Phone.key(Canvas.KEY_NUM5);
        assertTrue(Phone.top() instanceof PopupScreen);
        Phone.paint();
        Phone.key(Phone.SOFT_RIGHT);
        assertSame(title, Phone.top());
        Phone.key(Canvas.KEY_NUM5);
        Phone.key(Phone.SOFT_LEFT);
        // Once the game ends, the emulator's current MIDlet is no longer the game's, so
        // Phone.started is cleared.
        assertNotSame(StellMidlet.instance, MIDletBridge.getCurrentMIDlet());
        Phone.started = null;
    }

    @Test
    public void entrySixEndsTheGameFromItsOwnThread() throws Exception {
        Phone.show(new TitleScreen(6));
        Phone.key(Canvas.KEY_NUM5);
        // The game ends on a separate thread, so the test waits before checking that the stack is
        // empty.
        Thread.sleep(500);
        assertEquals(null, Phone.top());
        assertNotSame(StellMidlet.instance, MIDletBridge.getCurrentMIDlet());
        Phone.started = null;
    }

    @Test
    public void helpPagesTurnWithWrapAroundAndShowTheLegend() throws Exception {
        TitleScreen title = (TitleScreen) Phone.show(new TitleScreen(4));
        Phone.key(Canvas.KEY_NUM5);
        HelpScreen help = (HelpScreen) Phone.top();
        // Pages wrap, so there are seven: key 4 from page 0 shows page 6. Right, key 6 and two
        // right-half touches then reach page 3, and a left touch goes back to 2.
        Phone.key(Canvas.KEY_NUM4);
        assertEquals(6, help.page);
        Phone.paint();
        Phone.action(Canvas.RIGHT);
        Phone.key(Canvas.KEY_NUM6);
        Phone.touch(200, 100);
        Phone.touch(220, 100);
        Phone.touch(20, 100);
        assertEquals(2, help.page);
        Phone.key(Canvas.KEY_NUM6);
        assertEquals(0x40a040, Phone.paint()[118 * 240 + 72] & 0xffffff);
        Phone.touch(120, 100);
        assertSame(title, Phone.top());
    }

    @Test
    public void aboutCreditsCloseOnATouchOrStartTheProfilesLevel() throws Exception {
        TitleScreen title = (TitleScreen) Phone.show(new TitleScreen(0));
        HelpScreen about = new HelpScreen(0, 1);
        Phone.started.navigator().push(about);
        // The credits stay on page 0 when turned, and a middle touch closes them. Pushed again
        // with profile level 3, they lead through a bottom-right touch and two left soft keys to
        // level 2.
        Phone.key(Canvas.KEY_NUM6);
        assertEquals(0, about.page);
        Phone.touch(120, 100);
        assertSame(title, Phone.top());
        Inventory.level = 3;
        Phone.started.navigator().push(about);
        Phone.touch(230, 310);
        Phone.key(Phone.SOFT_LEFT);
        Phone.key(Phone.SOFT_LEFT);
        assertEquals(2, ((LevelScreen) Phone.top()).level);
        Phone.started.navigator().remove(Phone.top());
        assertEquals(null, Phone.top());
    }

    @Test
    public void achievementSelectionStopsAtTheGridEdgesAndFollowsTouch() throws Exception {
        TitleScreen title = (TitleScreen) Phone.show(new TitleScreen(3));
        Phone.key(Canvas.KEY_NUM5);
        AchievementScreen achievements = (AchievementScreen) Phone.top();
        Phone.action(Canvas.LEFT);
        Phone.key(Canvas.KEY_NUM2);
        assertEquals(0, achievements.selectedIndex);
        // With four columns, five rights and downs stop at 11, the last cell of three rows. Left
        // and up from 11 give 10, then 6. A touch at column 1, row 2 of the 36 by 48 cells from
        // (50, 75) gives 2 * 4 + 1 = 9.
        for (int i = 0; i < 5; i++) {
            Phone.action(Canvas.RIGHT);
            Phone.key(Canvas.KEY_NUM8);
        }
        assertEquals(11, achievements.selectedIndex);
        Phone.key(Canvas.KEY_NUM4);
        Phone.action(Canvas.UP);
        assertEquals(6, achievements.selectedIndex);
        Phone.touch(50 + 36 + 5, 75 + 2 * 48 + 5);
        assertEquals(9, achievements.selectedIndex);
        Phone.paint();
        Phone.action(Canvas.FIRE);
        assertSame(title, Phone.top());
    }
}
