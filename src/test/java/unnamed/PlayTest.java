/*
 * Plays levels on the emulated phone from a fresh profile. Each test sets the player's position,
 * the aim and the frame count directly to check walking, shooting, scenery damage and rewards,
 * bombs and the end of a level. Reward rolls are fixed by swapping the shared random source, which
 * the after-method restores.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import javax.microedition.lcdui.Canvas;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PlayTest {
    @Before
    public void freshProfile() throws Exception {
        Phone.start();
        // Each test starts from a new profile, whose gold the checks below expect to be 1000.
        Inventory.delete(true);
    }

    @After
    public void fairRewards() {
        Util.random = new Random();
    }

    /** Every reward roll comes out as roll: 50 gives points, 20 the middle reward, 5 the rare one. */
    private static void rewards(final int roll) {
        // Util.randomInt masks nextInt to a non-negative value and takes it modulo n, so a fixed
        // nextInt gives the same roll, for example 50, for every n above it.
        Util.random = new Random() {
            public int nextInt() {
                return roll;
            }
        };
    }

    /** Level n with its story briefing read. */
    private static LevelScreen level(int n) throws Exception {
        Phone.show(new LevelScreen(n));
        // Removing the top screen dismisses the story briefing that was pushed over the level.
        Phone.started.navigator().remove(Phone.top());
        return (LevelScreen) Phone.top();
    }

    private static NpcSprite sprite(LevelScreen level, int type) {
        for (int i = 0; i < level.getWorld().sprites.size(); i++) {
            NpcSprite sprite = (NpcSprite) level.getWorld().sprites.elementAt(i);
            if (sprite.type == type) {
                return sprite;
            }
        }
        return null;
    }

    /** Stands the player so that the aim is on (x, y) and fires the given number of shots. */
    private static void shoot(LevelScreen level, int x, int y, int shots) {
        // The aim lies 100 pixels to the right of the player, so a target at x 320 puts the player
        // at 220.
        level.getPlayer().x = x - 100;
        level.aimY = y;
        // Key 5 toggles firing, so it is pressed only when the player is not already firing, and
        // pressed again afterwards to stop.
        if (!level.firing) {
            Phone.key(Canvas.KEY_NUM5);
        }
        // One shot comes every Tuning.repeat frames, so 2 shots at the default of 4 take 8 frames.
        Phone.frames(shots * Tuning.repeat);
        Phone.key(Canvas.KEY_NUM5);
    }

    @Test
    public void aNewGameBriefsTheControlsThenPlaysLevelZeroWithItsSevenTips() throws Exception {
        Phone.show(new TitleScreen(0));
        Phone.action(Canvas.FIRE);
        BriefingScreen controls = (BriefingScreen) Phone.top();
        Phone.paint();
        Phone.key(Phone.SOFT_LEFT);
        assertSame(controls, Phone.top());
        Phone.key(Canvas.KEY_NUM5);
        Phone.paint();
        Phone.touch(100, 100);
        LevelScreen level = (LevelScreen) Phone.top();
        assertEquals(0, level.level);
        GameApp app = Phone.started;
        app.keyPressed(app.getKeyCode(Canvas.RIGHT));
        // Every 50 frames of the level bring the next of the seven tips. Key 5 dismisses each tip
        // back to the level, with firing on after even-numbered tips and off after odd ones.
        for (int tip = 0; tip < 7; tip++) {
            Phone.frames(50);
            assertTrue(Phone.top() instanceof TipDialog);
            app.keyReleased(app.getKeyCode(Canvas.RIGHT));
            Phone.paint();
            Phone.key(Canvas.KEY_NUM5);
            assertSame(level, Phone.top());
            assertEquals(tip % 2 == 0, level.firing);
        }
        Phone.frames(200);
        assertSame(level, Phone.top());
        assertEquals(360, level.getPlayer().x);
    }

    @Test
    public void walkingScrollsTheViewAndDropsTheSceneryLeftBehind() throws Exception {
        LevelScreen level = level(1);
        GameApp app = Phone.started;
        app.keyPressed(app.getKeyCode(Canvas.RIGHT));
        Phone.frames(60);
        app.keyReleased(app.getKeyCode(Canvas.RIGHT));
        // The view's left edge ends 60 pixels behind the player, and the person (type 0) left
        // behind is gone from the world.
        assertEquals(420, level.getPlayer().x);
        assertEquals(360, level.getWorld().cameraX);
        assertEquals(null, sprite(level, 0));
        assertEquals(16, level.getWorld().sprites.size());
        app.keyPressed(Canvas.KEY_NUM4);
        app.keyPressed(Canvas.KEY_NUM2);
        Phone.frames(100);
        // Walking left with the aim raised stops the player at 360, the view's left edge, and the
        // aim at 40.
        assertEquals(360, level.getPlayer().x);
        assertEquals(40, level.aimY);
        Phone.paint();
    }

    @Test
    public void aPersonFallsInTwoShotsAndScores() throws Exception {
        rewards(50);
        LevelScreen level = level(1);
        NpcSprite person = sprite(level, 0);
        shoot(level, 320, 270, 1);
        assertEquals(1, person.getState());
        shoot(level, 320, 270, 1);
        assertEquals(2, person.getState());
        shoot(level, 320, 270, 3);
        assertEquals(50, level.getWorld().score);
        assertTrue(level.getWorld().npcs.contains(person));
        Phone.paint();
    }

    @Test
    public void aPlantPaysItsRewardOnlyOnce() throws Exception {
        rewards(50);
        LevelScreen level = level(1);
        NpcSprite plant = sprite(level, 8);
        // Six shots wreck the plant for a single reward of 50, and more damage to the wrecked
        // plant adds nothing.
        shoot(level, 1800, 250, 6);
        assertEquals(2, plant.getState());
        assertEquals(50, level.getWorld().score);
        plant.takeDamage(30);
        assertEquals(50, level.getWorld().score);
    }

    @Test
    public void aBarrelExplodesLeavesGoldAndIsGoneWhenItsAnimationEnds() throws Exception {
        rewards(5);
        LevelScreen level = level(1);
        NpcSprite barrel = sprite(level, 3);
        shoot(level, 980, 270, 1);
        assertEquals(1, barrel.getState());
        Phone.paint();
        Phone.frames(8);
        assertEquals(null, barrel.getGroup());
        // Roll 5 makes the barrel leave gold. Gold stays at the starting 1000 until the player
        // walks to 975, when the pickup adds 300 and leaves the score unchanged.
        assertEquals(1000, Inventory.gold);
        level.getPlayer().x = 975;
        Phone.frames(1);
        assertEquals(1300, Inventory.gold);
        assertEquals(0, level.getWorld().score);
    }

    @Test
    public void aCarTakesTwoRoundsOfTheGunsDamageGivesLivesAndIsRemovedLater() throws Exception {
        rewards(5);
        LevelScreen level = level(1);
        NpcSprite car = sprite(level, 1);
        shoot(level, 560, 240, 9);
        // At the gun's first level, nine shots leave the car whole. At level 2 one shot gives
        // state 3, which falls back to 1 after 4 frames.
        assertEquals(0, car.getState());
        Inventory.levels[1] = 2;
        shoot(level, 560, 240, 1);
        assertEquals(3, car.getState());
        Phone.frames(4);
        assertEquals(1, car.getState());
        shoot(level, 560, 240, 4);
        assertEquals(4, car.getState());
        Phone.frames(4);
        assertEquals(2, car.getState());
        // The rare reward raises lives to 5 and gives 2 coins, and 300 frames later the car is
        // removed.
        assertEquals(5, level.getPlayer().lives);
        assertEquals(2, Inventory.coins);
        Phone.paint();
        Phone.frames(300);
        assertFalse(level.getWorld().sprites.contains(car));
    }

    @Test
    public void bombsHitAllSceneryOnViewWhileTheyLast() throws Exception {
        rewards(20);
        LevelScreen level = level(1);
        level.getPlayer().x = 1020;
        Phone.frames(1);
        NpcSprite hydrant = sprite(level, 4);
        NpcSprite barrel = sprite(level, 3);
        Phone.key(Canvas.KEY_NUM0);
        // At x 1020 the bomb hits the hydrant and the barrel on view, but not type 5 further on.
        // Walking to 1145 picks up one more bomb, and with none left, key 0 does nothing.
        assertEquals(1, hydrant.getState());
        assertEquals(1, barrel.getState());
        assertEquals(0, sprite(level, 5).getState());
        assertEquals(2, level.getPlayer().bombs);
        level.getPlayer().x = 1145;
        Phone.frames(1);
        assertEquals(3, level.getPlayer().bombs);
        level.getPlayer().bombs = 0;
        level.getPlayer().x = 1300;
        Phone.frames(1);
        Phone.key(Canvas.KEY_NUM0);
        assertEquals(0, sprite(level, 5).getState());
    }

    @Test
    public void theLevelsEndSavesTheNextLevelAndTheShopFightsIt() throws Exception {
        LevelScreen level = level(0);
        level.getPlayer().x = LevelScreen.END;
        Phone.frames(1);
        // Reaching LevelScreen.END opens the shop and stores 2 as the profile's level. Reloading
        // after zeroing it shows the value was saved, and three left soft keys lead to level 1.
        assertTrue(Phone.top() instanceof WeaponShopScreen);
        Inventory.level = 0;
        Inventory.load();
        assertEquals(2, Inventory.level);
        for (int key = 0; key < 3; key++) {
            Phone.key(Phone.SOFT_LEFT);
        }
        assertEquals(1, ((LevelScreen) Phone.top()).level);
    }
}
