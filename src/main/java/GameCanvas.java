import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Canvas that builds and holds the game's parts, and paints the loading phase.
 */
public class GameCanvas extends Canvas {

    GameState state;
    SoundPlayer soundPlayer;

    // 4 while InitThread loads, 1 once it has finished.
    int paintPhase;
    /**
     * The start test expects this byte to be 1 once loading has finished.
     */
    byte[] saveBytes = new byte[1];
    // The sound setting SoundPlayer reads: 0 is off.
    int soundSetting;

    public GameCanvas(Redmango2 redmango2) {
        state = new GameState();
        // New games start with sound on at volume 3.
        soundSetting = 1;
        // SoundPlayer is built after soundSetting is set, because it reads that setting.
        soundPlayer = new SoundPlayer(this);
        soundPlayer.setVolume(3);
        // Started last, so the thread finds state and soundPlayer already built.
        new InitThread(this);
    }

    protected void paint(Graphics g) {
        g.setColor(0x000000);
        g.fillRect(0, 0, getWidth(), getHeight());
        // The loading text shows only while InitThread runs; in phase 1 the screen stays black.
        if (paintPhase == 4) {
            g.setColor(0xFFFFFF);
            g.drawString("Loading...", getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.BASELINE);
        }
    }

    /**
     * Stops the sound but keeps the looping track's id.
     */
    void stopGame() {
        soundPlayer.stop(false);
    }
}
