package com.julian.game;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.GameApp;
import unnamed.SplashScreen;

/**
 * The MIDlet the phone starts: it opens the game canvas with the splash as its first screen.
 */
public class StellMidlet extends MIDlet {
    public static StellMidlet instance;

    protected void startApp() {
        if (instance != this) {
            instance = this;
            GameApp app = new GameApp(this);
            app.navigator().push(new SplashScreen());
            Display.getDisplay(this).setCurrent(app);
            app.start();
        }
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        GameApp.get().stop();
    }
}
