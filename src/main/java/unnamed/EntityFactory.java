/*
 * Builds the short-lived scene nodes a level shows over its scenery, each reporting from update
 * whether it should stay. Texts rise and fade on their own, pickups wait for the player and credit
 * the profile or the player once, and only pickups use the level they are given.
 */
package unnamed;

/**
 * Makes what a level's scenery leaves behind: score texts, pickups and particles.
 */
public class EntityFactory {
    /** A text that rises from (x, y) and fades. */
    public static Screen create(LevelScreen level, String text, int x, int y) {
        return new Text(text, x, y);
    }

    /** A pickup of the kind (0 gold, 1 health, 4 bombs) and amount, credited when the player reaches it. */
    public static Screen create(LevelScreen level, int kind, int x, int y, int amount) {
        return new Pickup(level, kind, x, y, amount);
    }

    public static Particle createParticle(LevelScreen level, int kind, int x, int y) {
        return new Particle(kind, x, y);
    }

    static class Text extends Screen {
        private final String text;
        private int life = 25;

        Text(String text, int x, int y) {
            this.text = text;
            this.x = x;
            this.y = y;
        }

        public boolean update() {
            y--;
            // Life starts at 25, so the 25th call returns false and the text is dropped.
            return --life > 0;
        }

        protected void draw(Graphics g) {
            g.setColor(0xffffff);
            // Anchor 0x21 is horizontal centre plus bottom, so the text is centred above its
            // point.
            g.drawString(text, 0, 0, 0x21);
        }
    }

    static class Pickup extends Screen {
        private final LevelScreen level;
        private final int kind;
        private final int amount;

        Pickup(LevelScreen level, int kind, int x, int y, int amount) {
            this.level = level;
            this.kind = kind;
            this.x = x;
            this.y = y;
            this.amount = amount;
        }

        public boolean update() {
            Player player = level.getPlayer();
            // Only the horizontal distance counts; beyond 20 px the pickup stays and waits.
            if (Math.abs(player.x - x) > 20) {
                return true;
            }
            if (kind == 0) {
                Inventory.gold += amount;
            } else if (kind == 1) {
                // Capped at MAX_HEALTH: at 90 health a pickup of 30 gives 100, not 120.
                player.health = Math.min(Player.MAX_HEALTH, player.health + amount);
            } else if (kind == 4) {
                player.bombs += amount;
            }
            // Any other kind is removed on contact with no effect.
            return false;
        }

        protected void draw(Graphics g) {
            // Each kind is a 15 px cell of the icon strip, so kind 4 starts at x 60.
            g.drawRegion(level.items, kind * 15, 0, 15, level.items.getHeight(), 0, 0, 0, 0x21);
        }
    }
}
