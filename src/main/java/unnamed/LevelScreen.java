package unnamed;

import javax.microedition.lcdui.Image;

/**
 * A level: the player walks right along the scenery (4/6), aims up and down (2/8), starts and
 * stops the machine gun (fire/5) and drops bombs (0). The aim is the shot that hits the scenery.
 * Reaching the end raises the profile's level and opens the weapon shop.
 */
public class LevelScreen extends GameScreen implements KeyListener, Collidable {
    static final int GROUND = 280;
    /** Where each of the seventeen scenery types stands, {x, y} by type. */
    static final int[][] PLACES = {{320, GROUND}, {560, GROUND}, {800, GROUND}, {980, GROUND},
        {1140, GROUND}, {1300, GROUND}, {1460, GROUND}, {1620, GROUND}, {1800, GROUND},
        {1980, GROUND}, {2160, GROUND}, {2360, GROUND}, {2540, 160}, {2700, 200}, {2860, 110},
        {3040, GROUND}, {3260, GROUND}};
    static final int END = 3560;
    static final int BOMB_DAMAGE = 150;
    /** How far ahead of the player the aim stands. */
    private static final int REACH = 100;
    final int level;
    private final World world = new World(this);
    private final Player player = new Player();
    private final EffectLayer entities = new EffectLayer();
    private final Cursor aim = Cursor.load(AppPaths.ROOT + "/miaozhun_1.dat");
    /** The pickups' icons, one 15 px cell for each kind of HelpScreen.itemNames. */
    final Image items = ImageLoader.load("/map_item.png");
    int aimY = 250;
    boolean firing;
    private int held;
    private int tick;
    private int tip;

    /** level counts from 0. */
    public LevelScreen(int level) {
        this.level = level;
        for (int i = 0; i < PLACES.length; i++) {
            world.addSprite(new NpcSprite(world, i, PLACES[i][0], PLACES[i][1]));
        }
    }

    public World getWorld() {
        return world;
    }

    public Player getPlayer() {
        return player;
    }

    public void addEntity(Screen entity) {
        entities.add(entity);
    }

    /** The level's story, where there is one, comes first. */
    protected void onShow() {
        if (level + 1 < BriefingScreen.briefingPages.length) {
            BriefingScreen briefing = new BriefingScreen(level + 1);
            briefing.updateText();
            screenManager().push(briefing);
        }
    }

    public boolean canTrigger() {
        return true;
    }

    public Bounds getCollisionBox() {
        return new Bounds(player.x + REACH - Tuning.width / 2, aimY - Tuning.height / 2, Tuning.width, Tuning.height);
    }

    /** The machine gun's damage a shot, rising with its level. */
    int gunDamage() {
        return 5 * (Inventory.levels[1] + 1);
    }

    /** Deals the damage to what the aim touches, or with a bomb to all attackable scenery on view. */
    void hit(int damage, boolean bomb) {
        for (int i = world.sprites.size() - 1; i >= 0; i--) {
            NpcSprite sprite = (NpcSprite) world.sprites.elementAt(i);
            boolean onView = sprite.getX() >= world.cameraX && sprite.getX() < world.cameraX + 240;
            if (sprite.canTrigger() && (bomb ? sprite.isAttackable() && onView : sprite.isHitBy(this))) {
                sprite.takeDamage(damage);
            }
        }
    }

    protected void update() {
        tick++;
        if ((held & 0x2004) != 0) {
            player.x = Math.max(player.x - Tuning.speed, world.cameraX);
        }
        if ((held & 0x8008) != 0) {
            player.x += Tuning.speed;
        }
        if ((held & 0x801) != 0) {
            aimY = Math.max(aimY - 4, 40);
        }
        if ((held & 0x20002) != 0) {
            aimY = Math.min(aimY + 4, GROUND);
        }
        world.cameraX = Math.max(world.cameraX, player.x - 60);
        if (firing && tick % Tuning.repeat == 0) {
            hit(gunDamage(), false);
        }
        world.update();
        entities.update();
        aim.update();
        if (player.x >= END) {
            Inventory.level++;
            Inventory.save();
            screenManager().clear();
            screenManager().push(new WeaponShopScreen());
        } else if (level == 0 && tip < TipDialog.TIPS.length && tick % 50 == 0) {
            TipDialog dialog = new TipDialog();
            dialog.setup(this, tip++);
            screenManager().push(dialog);
        }
    }

    protected void paint(Graphics g) {
        g.setColor(0x405878);
        g.fillRect(0, 0, 240, GROUND);
        g.setColor(0x504030);
        g.fillRect(0, GROUND, 240, 320 - GROUND);
        int dx = world.shakeOffset() - world.cameraX;
        g.translate(dx, 0);
        world.paint(g);
        entities.paint(g);
        world.getEffects().paint(g);
        g.setColor(0x30c030);
        g.fillRect(player.x - 8, GROUND - 40, 16, 40);
        if (firing) {
            g.setColor(0xffff00);
            g.drawLine(player.x + 8, GROUND - 30, player.x + REACH, aimY);
        }
        g.translate(player.x + REACH - 16, aimY - 20);
        aim.draw(g);
        g.translate(-(player.x + REACH - 16) - dx, -(aimY - 20));
        g.setFont(FontUtil.mainFont);
        g.setColor(0xffffff);
        g.drawString("Điểm " + world.score, 4, 2, 20);
        g.drawString("Đời sống " + player.lives, 236, 2, 24);
        int[] kinds = {0, 1, 4};
        int[] counts = {Inventory.gold, player.health, player.bombs};
        for (int i = 0; i < kinds.length; i++) {
            g.drawRegion(items, kinds[i] * 15, 0, 15, items.getHeight(), 0, 4 + i * 70, 22, 20);
            g.drawString(String.valueOf(counts[i]), 22 + i * 70, 22, 20);
        }
    }

    public void keyPressed(int key) {
        held |= key;
        if ((key & 0x4010) != 0) {
            firing = !firing;
        }
        if ((key & 0x80000) != 0 && player.bombs > 0) {
            player.bombs--;
            hit(BOMB_DAMAGE, true);
        }
    }

    public void keyReleased(int key) {
        held &= ~key;
    }

    /** A tip's key goes on to the play; keys let go while the tip showed never reached the level. */
    public void onDialogResult(int key) {
        held = 0;
        keyPressed(key);
    }
}
