/**
 * Starts a separate max-priority thread that runs this object's run method, which moves the canvas
 * from paint phase 4 to 1, sets its first save byte and requests a repaint.
 */
public class InitThread extends Thread {
    private final GameCanvas canvas;

    public InitThread(GameCanvas canvas) {
        this.canvas = canvas;
        canvas.paintPhase = 4;
        Thread thread = new Thread(this);
        thread.setPriority(Thread.MAX_PRIORITY);
        thread.start();
    }

    public void run() {
        canvas.paintPhase = 1;
        canvas.saveBytes[0] = 1;
        canvas.repaint();
    }
}
