/*
 * Entry point that builds a GameCanvas and shows it at start, stops the game on pause, and signals
 * destruction when asked.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Redmango2 extends MIDlet {

    Display display;
    GameCanvas canvas;

    protected void startApp() {

        display = Display.getDisplay(this);

        // This runs on every startApp call, so a restart after a pause gets a new canvas.
        canvas = new GameCanvas(this);

        display.setCurrent(canvas);
    }

    protected void pauseApp() {

        canvas.stopGame();
    }

    protected void destroyApp(boolean destroyUnconditional) {

        notifyDestroyed();
    }
}
