/*
 * Runs the start-up sequence as a state machine. The constructor loads Inventory and enters state
 * 0, and the first update sets up UiDraw and Tuning and moves to state 1. States 1 and 2 each show
 * a centred logo and advance after more than 3000 ms. State 3 asks whether to play music and waits
 * for a key or tap, which onMusicChoice turns into the next screen.
 */
package unnamed;

import com.julian.game.StellMidlet;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public class SplashScreen extends GameScreen
{
  private Image logoSp;
  private Image logoCp;
  private long stateStartTime = 0L;
  private int state = 0;

  public SplashScreen()
  {
    Inventory.load();
    setState(0);
  }

  protected void paint(Graphics paramGraphics)
  {
    switch (this.state) {
    case 1:
      paramGraphics.setColor(16748544);
      paramGraphics.fillRect(0, 0, 240, 320);
      // Subtraction binds before the shift, so this is (240 - width) / 2; a 100 px wide logo lands
      // at x 70.
      paramGraphics.drawImage(this.logoSp, 240 - this.logoSp.getWidth() >> 1, 320 - this.logoSp.getHeight() >> 1, 0);
      break;
    case 2:
      paramGraphics.setColor(16777215);
      paramGraphics.fillRect(0, 0, 240, 320);
      paramGraphics.drawImage(this.logoCp, 240 - this.logoCp.getWidth() >> 1, 320 - this.logoCp.getHeight() >> 1, 0);
      break;
    case 3:
      paramGraphics.setColor(0);
      paramGraphics.fillRect(0, 0, 240, 320);
      paramGraphics.setColor(16777215);
      paramGraphics.setFont(FontUtil.mainFont);
      paramGraphics.drawString("Mở âm nhạc?", 120, 160, 17);
      paramGraphics.drawString("Hãy", 2, 318, 0x24);
      paramGraphics.drawString("Không", 238, 318, 0x28);
    }
  }

  public void setState(int paramInt)
  {
    // The state changes before the image load, so an IOException only prints and leaves the new
    // state set.
    this.state = paramInt;
    try {
      switch (paramInt) {
      case 1:
        this.stateStartTime = System.currentTimeMillis();
        this.logoSp = Image.createImage("/logosp.png");
        break;
      case 2:
        this.stateStartTime = System.currentTimeMillis();
        this.logoCp = Image.createImage("/logocp.png");
      }
    } catch (IOException localIOException) {
      localIOException.printStackTrace();
    }
  }

  protected void update()
  {
    switch (this.state) {
    case 0:
      UiDraw.init();
      Tuning.setSpeed(6);
      Tuning.setRepeat(4);
      Tuning.setDelay(40);
      Tuning.setWidth(5);
      Tuning.setHeight(5);
      setState(1);
      break;
    case 1:
    case 2:
      // Timed from the stateStartTime set in setState; state 2 moves on to the question in state
      // 3.
      if (System.currentTimeMillis() - this.stateStartTime > 3000L)
        setState(this.state + 1);
      break;
    default:
      return;
    }
  }

  public void keyPressed(int paramInt)
  {
    // Bits 0x4030 are tested first, so a value with both those bits and 0x40 counts as yes.
    if (this.state == 3)
      if ((paramInt & 0x4030) != 0) {
        onMusicChoice(true);
      } else if ((paramInt & 0x40) != 0)
        onMusicChoice(false);
  }

  public void onMusicChoice(boolean paramBoolean)
  {
    // Stores the choice, closes the splash, pushes a TitleScreen starting on entry 0, then starts
    // sound playback.
    GameSettings.getSetting().setMusicOn(paramBoolean);
    screenManager().remove(this);
    GameApp.get().navigator().push(new TitleScreen(0));
    SoundPlayer.get().play(StellMidlet.instance);
  }

  public void pointerPressed(int paramInt1, int paramInt2)
  {
    if (this.state == 3) {
      if (UiDraw.hitYes(paramInt1, paramInt2)) {
        onMusicChoice(true);
      } else if (UiDraw.hitNo(paramInt1, paramInt2))
        onMusicChoice(false);
    }
  }
}
