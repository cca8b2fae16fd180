/*
 * Models the shootable scenery and objects of a level, one class for every kind, with the type
 * index choosing image, hitbox and hit points. takeDamage lowers the hit points and, once they run
 * out, rolls a reward and moves the type's state forward. Some transitions also spawn particles,
 * shake the world, schedule removal or call addNpc. onAnimationEnd then moves the state on, loops
 * the last frame, or removes or deactivates the sprite. takeDamage, onAnimationEnd and canTrigger
 * share only the state held through getState and setState, so a state number must mean the same
 * thing in all three switches.
 */
package unnamed;

/**
 * One class serves all seventeen sprite kinds; type is the index into SPRITE_NAMES, HITBOX_OFFSETS
 * and HIT_POINTS, so those three arrays must stay parallel at seventeen entries each.
 */
public class NpcSprite extends BaseSprite {
    /**
     * The constructor passes the name to SpriteFactory.load; an index outside 0 to 16 throws
     * ArrayIndexOutOfBoundsException there, before the superclass constructor runs.
     */
    public static final String[] SPRITE_NAMES = new String[]{"char_npc5", "char_npc2_01", "char_npc2_02", "char_npc_youtong01", "char_npc_xiaofangshuan", "char_npc_zhalan01", "char_npc_zhangai", "paiqishan", "zhiwu", "jiazi3", "dianti", "door1", "jianshiqi", "jiguan", "light", "tree2", "tree3"};
    /**
     * Each row is two offsets from the sprite position followed by the last two Bounds arguments;
     * type 0 at (100, 200) gives (92, 174, 16, 26), a box centered on x whose bottom sits at y.
     */
    private static final int[][] HITBOX_OFFSETS;
    private static final int[] HIT_POINTS;
    /**
     * Remaining hit points; for types whose hit points are not refilled this keeps going below
     * zero with every hit.
     */
    private int hitPoints = 0;

    public NpcSprite(World world, int index, int x, int y) {
        super(world, SpriteFactory.load(SPRITE_NAMES[index]), x, y);
        // type comes from BaseSprite; it picks the row in every table lookup and the branch in
        // every switch below.
        this.type = index;
        // The sprite starts with the full hit points for its type, so the first state change takes
        // that much damage.
        this.hitPoints = HIT_POINTS[index];
    }

    /**
     * Built fresh on each call from the current position; type 1 at (300, 200) gives (210, 120,
     * 180, 70).
     */
    public Bounds getCollisionBox() {
        return new Bounds(this.getX() + HITBOX_OFFSETS[this.type][0], this.getY() + HITBOX_OFFSETS[this.type][1], HITBOX_OFFSETS[this.type][2], HITBOX_OFFSETS[this.type][3]);
    }

    public boolean isAttackable() {
        return true;
    }

    /**
     * Says whether the sprite counts as active when another collidable tests against it through
     * isHitBy. Types 0 and 8 are active in states 0 and 1, type 2 only in the start states 0, 1, 6
     * and 7, type 9 never, and the rest only in state 0.
     */
    public boolean canTrigger() {
        switch (this.type) {
            case 0:
            case 8:
                return this.getState() < 2;
            case 1:
                return this.getState() == 0 || this.getState() == 1;
            case 2:
                return this.getState() == 0 || this.getState() == 1 || this.getState() == 6 || this.getState() == 7;
            case 9:
                return false;
            default:
                return this.getState() == 0;
        }
    }

    /**
     * Takes the damage off the hit points. While some remain, only type 8 moves from state 0 to 1.
     * Once they reach zero, a reward is rolled and the type's state advances. Types 9, 13 and 14
     * have no case, so for them nothing happens and the hit points keep falling.
     */
    public void takeDamage(int damage) {
        // Damage is subtracted before any check, so a damage of 0 on a sprite already at or below
        // zero still enters the reward branch.
        this.hitPoints -= damage;
        // Fetched on every hit; types 0, 1, 7, 8, 10, 11, 15 and 16 add their reward text here,
        // while types 2 to 6 add it to the screen with addEntity.
        EffectLayer effectLayer = this.getScreen().getWorld().getEffects();
        int k;
        Particle particle;
        if (this.hitPoints > 0) {
            if (this.type == 8 && this.getState() == 0) {
                this.setState(1);
            }
        } else if (this.hitPoints <= 0) {
            // Reward roll: 0 below 100 reaches 40 or more, 1 from 10 to 39, 2 below 10
            int scoreType = 0;
            // The roll happens on every hit that leaves the hit points at or below zero, even when
            // the state check below pays nothing.
            k = Util.randomInt(100);
            if (k < 10) {
                scoreType = 2;
            } else if (k < 40) {
                scoreType = 1;
            }

            // Types 3, 4, 5, 6 and 12 do not restore their hit points, so this branch runs on every
            // later hit; their state checks keep the reward from repeating.
            switch (this.type) {
                // Type 0 has 1 hit point, so each hit of damage 1 or more moves it one step: state
                // 0 to 1, then 1 to 2 with the reward.
                case 0:
                    if (this.getState() == 0) {
                        this.setState(1);
                        this.hitPoints = HIT_POINTS[this.type];
                    } else if (this.getState() == 1) {
                        this.setState(2);
                        this.hitPoints = HIT_POINTS[this.type];
                        // State 2 matches neither check, so for one sprite this runs only once.
                        this.getScreen().getWorld().addNpc(this);
                        if (scoreType == 0) {
                            effectLayer.add(EntityFactory.create(this.getScreen(), "Điểm 50", this.getX(), this.getY()));
                            this.getScreen().getWorld().addScore(50);
                        } else if (scoreType == 1) {
                            effectLayer.add(EntityFactory.create(this.getScreen(), 0, this.getX(), this.getY(), 200));
                        } else {
                            effectLayer.add(EntityFactory.create(this.getScreen(), 4, this.getX(), this.getY(), 1));
                        }
                    }
                    break;
                // Type 1 has 50 hit points, so damage 10 needs five hits per step. Its first
                // run-out goes from state 0 to 3, which onAnimationEnd turns into state 1, and its
                // second goes from state 1 to 4, which ends in state 2. Damage taken during state
                // 3 still lowers the refilled hit points, so the sprite can reach state 1 already
                // at zero or below and explode on the next hit.
                case 1:
                    if (this.getState() == 0) {
                        this.setState(3);
                        this.hitPoints = HIT_POINTS[this.type];
                        if (scoreType == 0) {
                            effectLayer.add(EntityFactory.create(this.getScreen(), "Điểm 800", this.getX(), this.getY()));
                            this.getScreen().getWorld().addScore(800);
                        } else if (scoreType == 1) {
                            effectLayer.add(EntityFactory.create(this.getScreen(), 1, this.getX(), this.getY(), 30));
                        } else {
                            effectLayer.add(EntityFactory.create(this.getScreen(), "Đời sống 1", this.getX(), this.getY()));
                            Inventory.coins++;
                            this.getScreen().getPlayer().addLife();
                        }
                    } else if (this.getState() == 1) {
                        // Sixteen particles at random offsets from Util.randomInt(-50, 50) and
                        // (-50, 0), with delays 0, 2, up to 30 so they appear one after another; a
                        // null particle is skipped.
                        for (int i = 0; i < 16; ++i) {
                            particle = EntityFactory.createParticle(this.getScreen(), 1, Util.randomInt(-50, 50), Util.randomInt(-50, 0));
                            if (particle != null) {
                                particle.setDelay(i * 2);
                                this.addChild(particle);
                            }
                        }

                        // Scheduling happens before the state change, and at most once here,
                        // because state 4 matches no later check.
                        this.scheduleRemoval();
                        this.getScreen().getWorld().shake(8, 90);
                        this.setState(4);
                        this.hitPoints = HIT_POINTS[this.type];
                        if (scoreType == 0) {
                            effectLayer.add(EntityFactory.create(this.getScreen(), "Điểm 800", this.getX(), this.getY()));
                            this.getScreen().getWorld().addScore(800);
                        } else if (scoreType == 1) {
                            effectLayer.add(EntityFactory.create(this.getScreen(), 1, this.getX(), this.getY(), 30));
                        } else {
                            effectLayer.add(EntityFactory.create(this.getScreen(), "Đời sống 1", this.getX(), this.getY()));
                            Inventory.coins++;
                            this.getScreen().getPlayer().addLife();
                        }

                        this.getScreen().getWorld().addNpc(this);
                    }
                    break;
                // Type 2 keeps two paths: 0 to 4 and 1 to 5, or 6 to 10 and 7 to 11.
                // onAnimationEnd leads 4 back to 1 and 10 back to 7, so these are the first and
                // second hits.
                case 2:
                    if (this.getState() == 0) {
                        this.setState(4);
                        this.hitPoints = HIT_POINTS[this.type];
                        if (scoreType == 0) {
                            this.getScreen().addEntity(EntityFactory.create(this.getScreen(), "Điểm 200", this.getX(), this.getY()));
                            this.getScreen().getWorld().addScore(200);
                        } else if (scoreType == 1) {
                            this.getScreen().addEntity(EntityFactory.create(this.getScreen(), "Điểm 500", this.getX(), this.getY()));
                            this.getScreen().getWorld().addScore(500);
                        } else {
                            this.getScreen().addEntity(EntityFactory.create(this.getScreen(), 1, this.getX(), this.getY(), 30));
                        }
                    } else if (this.getState() == 1) {
                        // Eight particles with a narrower spread than type 1 and delays 0 to 14.
                        for (int i = 0; i < 8; ++i) {
                            particle = EntityFactory.createParticle(this.getScreen(), 1, Util.randomInt(-20, 20), Util.randomInt(-40, 0));
                            if (particle != null) {
                                particle.setDelay(i * 2);
                                this.addChild(particle);
                            }
                        }

                        this.scheduleRemoval();
                        this.getScreen().getWorld().shake(8, 90);
                        this.setState(5);
                        this.hitPoints = HIT_POINTS[this.type];
                        if (scoreType == 0) {
                            this.getScreen().addEntity(EntityFactory.create(this.getScreen(), "Điểm 200", this.getX(), this.getY()));
                            this.getScreen().getWorld().addScore(200);
                        } else if (scoreType == 1) {
                            this.getScreen().addEntity(EntityFactory.create(this.getScreen(), "Điểm 500", this.getX(), this.getY()));
                            this.getScreen().getWorld().addScore(500);
                        } else {
                            this.getScreen().addEntity(EntityFactory.create(this.getScreen(), 1, this.getX(), this.getY(), 30));
                        }

                        this.getScreen().getWorld().addNpc(this);
                    } else if (this.getState() == 6) {
                        this.setState(10);
                        this.hitPoints = HIT_POINTS[this.type];
                        if (scoreType == 0) {
                            this.getScreen().addEntity(EntityFactory.create(this.getScreen(), "Điểm 200", this.getX(), this.getY()));
                            this.getScreen().getWorld().addScore(200);
                        } else if (scoreType == 1) {
                            this.getScreen().addEntity(EntityFactory.create(this.getScreen(), "Điểm 500", this.getX(), this.getY()));
                            this.getScreen().getWorld().addScore(500);
                        } else {
                            this.getScreen().addEntity(EntityFactory.create(this.getScreen(), 1, this.getX(), this.getY(), 30));
                        }
                    } else if (this.getState() == 7) {
                        for (int i = 0; i < 8; ++i) {
                            particle = EntityFactory.createParticle(this.getScreen(), 1, Util.randomInt(-20, 20), Util.randomInt(-40, 0));
                            if (particle != null) {
                                particle.setDelay(i * 2);
                                this.addChild(particle);
                            }
                        }

                        // Unlike the state 1 branch, this path schedules removal without shaking
                        // the world.
                        this.scheduleRemoval();
                        this.setState(11);
                        this.hitPoints = HIT_POINTS[this.type];
                        if (scoreType == 0) {
                            this.getScreen().addEntity(EntityFactory.create(this.getScreen(), "Điểm 200", this.getX(), this.getY()));
                            this.getScreen().getWorld().addScore(200);
                        } else if (scoreType == 1) {
                            this.getScreen().addEntity(EntityFactory.create(this.getScreen(), "Điểm 500", this.getX(), this.getY()));
                            this.getScreen().getWorld().addScore(500);
                        } else {
                            this.getScreen().addEntity(EntityFactory.create(this.getScreen(), 1, this.getX(), this.getY(), 30));
                        }

                        this.getScreen().getWorld().addNpc(this);
                    }
                    break;
                // Type 3 goes in one step. The particle goes to the screen rather than being a
                // child of this sprite. onAnimationEnd then moves state 1 to 2 and, when that
                // animation ends, takes the sprite out of its group.
                case 3:
                    if (this.getState() == 0) {
                        particle = EntityFactory.createParticle(this.getScreen(), 3, this.getX(), this.getY());
                        if (particle != null) {
                            this.getScreen().addEntity(particle);
                        }

                        this.setState(1);
                        this.scheduleRemoval();
                        this.getScreen().getWorld().shake(6, 90);
                        if (scoreType == 0) {
                            this.getScreen().addEntity(EntityFactory.create(this.getScreen(), "Điểm 80", this.getX(), this.getY()));
                            this.getScreen().getWorld().addScore(80);
                        } else if (scoreType == 1) {
                            this.getScreen().addEntity(EntityFactory.create(this.getScreen(), "Điểm 150", this.getX(), this.getY()));
                            this.getScreen().getWorld().addScore(150);
                        } else {
                            this.getScreen().addEntity(EntityFactory.create(this.getScreen(), 0, this.getX(), this.getY(), 300));
                        }
                    }
                    break;
                // Type 4 ends in state 2 and keeps looping it through onAnimationEnd; type 5 below
                // pays the same but stays in state 2 without looping.
                case 4:
                    if (this.getState() == 0) {
                        this.setState(1);
                        if (scoreType == 0) {
                            this.getScreen().addEntity(EntityFactory.create(this.getScreen(), "Điểm 50", this.getX(), this.getY()));
                            this.getScreen().getWorld().addScore(50);
                        } else if (scoreType == 1) {
                            this.getScreen().addEntity(EntityFactory.create(this.getScreen(), 4, this.getX(), this.getY(), 1));
                        } else {
                            this.getScreen().addEntity(EntityFactory.create(this.getScreen(), 0, this.getX(), this.getY(), 200));
                        }
                    }
                    break;
                case 5:
                    if (this.getState() == 0) {
                        this.setState(1);
                        if (scoreType == 0) {
                            this.getScreen().addEntity(EntityFactory.create(this.getScreen(), "Điểm 50", this.getX(), this.getY()));
                            this.getScreen().getWorld().addScore(50);
                        } else if (scoreType == 1) {
                            this.getScreen().addEntity(EntityFactory.create(this.getScreen(), 4, this.getX(), this.getY(), 1));
                        } else {
                            this.getScreen().addEntity(EntityFactory.create(this.getScreen(), 0, this.getX(), this.getY(), 200));
                        }
                    }
                    break;
                // Type 6 pays less than types 4 and 5, and onAnimationEnd deactivates it once its
                // state 1 animation ends.
                case 6:
                    if (this.getState() == 0) {
                        this.setState(1);
                        if (scoreType == 0) {
                            this.getScreen().addEntity(EntityFactory.create(this.getScreen(), "Điểm 20", this.getX(), this.getY()));
                            this.getScreen().getWorld().addScore(20);
                        } else if (scoreType == 1) {
                            this.getScreen().addEntity(EntityFactory.create(this.getScreen(), "Điểm 50", this.getX(), this.getY()));
                            this.getScreen().getWorld().addScore(50);
                        } else {
                            this.getScreen().addEntity(EntityFactory.create(this.getScreen(), 1, this.getX(), this.getY(), 30));
                        }
                    }
                    break;
                // Shared by five types. Only 15 and 16 have an onAnimationEnd step after state 1,
                // which runs on to a looping state 2; 7, 10 and 11 stay in state 1.
                case 7:
                case 10:
                case 11:
                case 15:
                case 16:
                    if (this.getState() == 0) {
                        this.setState(1);
                        this.hitPoints = HIT_POINTS[this.type];
                        this.getScreen().getWorld().addNpc(this);
                        if (scoreType == 0) {
                            effectLayer.add(EntityFactory.create(this.getScreen(), "Điểm 50", this.getX(), this.getY()));
                            this.getScreen().getWorld().addScore(50);
                        } else if (scoreType == 1) {
                            effectLayer.add(EntityFactory.create(this.getScreen(), 0, this.getX(), this.getY(), 200));
                        } else {
                            effectLayer.add(EntityFactory.create(this.getScreen(), 4, this.getX(), this.getY(), 1));
                        }
                    }
                    break;
                // Type 8 pays once, on reaching state 2 from state 0 or 1.
                case 8:
                    if (this.getState() == 2) {
                        break;
                    }
                    this.setState(2);
                    this.hitPoints = HIT_POINTS[this.type];
                    this.getScreen().getWorld().addNpc(this);
                    if (scoreType == 0) {
                        effectLayer.add(EntityFactory.create(this.getScreen(), "Điểm 50", this.getX(), this.getY()));
                        this.getScreen().getWorld().addScore(50);
                    } else if (scoreType == 1) {
                        effectLayer.add(EntityFactory.create(this.getScreen(), 0, this.getX(), this.getY(), 200));
                    } else {
                        effectLayer.add(EntityFactory.create(this.getScreen(), 4, this.getX(), this.getY(), 1));
                    }
                    break;
                // Type 12 only spawns a particle and shakes; the reward roll made above goes
                // unused.
                case 12:
                    if (this.getState() == 0) {
                        particle = EntityFactory.createParticle(this.getScreen(), 1, this.getX(), this.getY());
                        if (particle != null) {
                            this.getScreen().addEntity(particle);
                        }

                        this.setState(1);
                        this.getScreen().getWorld().shake(4, 90);
                    }
            }

        }
    }

    /**
     * Runs when the current animation finishes. Each branch moves to the next state, sets frame 0
     * so the current state replays, or removes or deactivates the sprite. Types without a case
     * keep their state.
     */
    public void onAnimationEnd() {
        switch (this.type) {
            case 1:
                switch (this.getState()) {
                    case 2:
                        this.setFrame(0);
                        break;
                    case 3:
                        this.setState(1);
                        break;
                    case 4:
                        this.setState(2);
                }
                break;
            case 2:
                switch (this.getState()) {
                    case 3:
                        this.setFrame(0);
                        break;
                    case 4:
                        this.setState(1);
                        break;
                    case 5:
                        this.setState(3);
                        break;
                    case 9:
                        this.setFrame(0);
                        break;
                    case 10:
                        this.setState(7);
                        break;
                    case 11:
                        // State 11 becomes 9, whose later endings loop at frame 0; this mirrors
                        // state 5 becoming the looping state 3.
                        this.setState(9);
                }
                break;
            case 3:
                switch (this.getState()) {
                    case 1:
                        this.setState(2);
                        break;
                    case 2:
                        // A sprite without a group stays in state 2, and this branch runs again at
                        // the next animation end.
                        if (this.getGroup() != null) {
                            this.getGroup().removeSprite(this);
                        }
                }
                break;
            case 4:
                switch (this.getState()) {
                    case 1:
                        this.setState(2);
                        break;
                    case 2:
                        this.setFrame(0);
                }
                break;
            case 5:
                switch (this.getState()) {
                    case 1:
                        this.setState(2);
                }
                break;
            case 6:
                if (this.getState() == 1) {
                    // Deactivation is the last step for type 6; no other state follows it.
                    this.deactivate();
                }
                break;
            case 8:
                switch (this.getState()) {
                    case 1:
                        // Returning type 8 to state 0 lets takeDamage move it to state 1 again
                        // while hit points remain.
                        this.setState(0);
                }
                break;
            case 15:
            case 16:
                if (this.getState() == 1) {
                    this.setState(2);
                } else if (this.getState() == 2) {
                    this.setFrame(0);
                }
                break;
            default:
                break;
        }

    }

    // Removes the sprite once it has scrolled past the left edge of the view.
    public void checkOffScreen() {
        // Uses the first hitbox offset as a margin: type 1 with cameraX 1000 is removed once x is
        // 910 or less, and type 9 once x is 920 or less.
        int cameraX = this.getCameraX();
        if (this.getX() <= cameraX + HITBOX_OFFSETS[this.type][0] && this.getGroup() != null) {
            this.getGroup().removeSprite(this);
        }

    }

    /**
     * Called only from takeDamage, on the explosions of types 1 and 2 and the single hit of type
     * 3; 300 goes to the world scheduler unchanged.
     */
    public void scheduleRemoval() {
        this.getScreen().getWorld().getScheduler().schedule(this, 300);
    }

    /**
     * Checks only the other object's canTrigger, not this sprite's, then tests whether the two
     * collision boxes intersect.
     */
    public boolean isHitBy(Collidable other) {
        if (other.canTrigger()) {
            Bounds myBounds = this.getCollisionBox();
            return myBounds.intersects(other.getCollisionBox());
        } else {
            return false;
        }
    }

    static {
        // One row per type, in the same order as SPRITE_NAMES; type 9's row has zero width and
        // height.
        HITBOX_OFFSETS = new int[][]{{-8, -26, 16, 26}, {-90, -80, 180, 70}, {-32, -42, 64, 40}, {-8, -30, 16, 30}, {-6, -24, 12, 26}, {-16, -20, 32, 20}, {-4, -16, 8, 16}, {-16, -18, 32, 18}, {-12, -65, 24, 65}, {-80, 0, 0, 0}, {-40, -106, 80, 106}, {-32, -66, 64, 66}, {-16, -45, 32, 45}, {-5, -20, 10, 20}, {-20, -10, 30, 10}, {-48, -102, 64, 56}, {-24, -128, 48, 80}};
        // Hit points are in the same units as damage; a value of 1 runs out on the first hit with
        // a damage of at least 1.
        HIT_POINTS = new int[]{1, 50, 20, 1, 1, 1, 1, 1, 30, 1, 30, 50, 1, 1, 1, 100, 150};
    }
}
