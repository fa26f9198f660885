/*
 * Tests run the game MIDlet inside the headless emulator host. start() launches it and polls until
 * the canvas is shown and loading has finished. The tests then read and change the canvas's game
 * state and sound player fields directly. All tests in the class share one running MIDlet, so each
 * sound test ends by stopping its player.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import javax.microedition.media.Player;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class Redmango2Test {

    static Redmango2 midlet;

    /**
     * Starts the MIDlet in the headless host, as the host itself does, and waits until its canvas is shown
     * and has loaded.
     */
    static Redmango2 start() throws InterruptedException {
        Headless.main(new String[] {"--usesystemclassloader", "Redmango2"});
        Redmango2 started = (Redmango2) MIDletBridge.getCurrentMIDlet();
        // Polls at most 100 times at 50 ms each, about five seconds; if loading never finishes it
        // still returns, and the assertions fail instead of the test hanging.
        for (int i = 0; i < 100 && !(started.display.getCurrent() == started.canvas && started.canvas.paintPhase == 1); i++) {
            Thread.sleep(50);
        }
        return started;
    }

    @BeforeClass
    public static void startMIDlet() throws InterruptedException {
        // Runs once for the whole class, so changes a test makes to the MIDlet's state carry over
        // into later tests.
        midlet = start();
    }

    @Test
    public void startShowsTheCanvasAndLoads() {
        assertSame(midlet.canvas, midlet.display.getCurrent());
        assertEquals(1, midlet.canvas.paintPhase);
        // GameCanvas creates saveBytes holding 0, so a 1 here shows that something wrote it after
        // construction.
        assertEquals(1, midlet.canvas.saveBytes[0]);
    }

    @Test
    public void gameStateStartsAndResetsToItsStartValues() {
        GameState state = midlet.canvas.state;
        assertStartValues(state);
        // Every field is moved off its start value, for example depths to 0 and speed to 7, so the
        // check after reset() proves each one is restored.
        state.slotCounts[8] = 2;
        state.slotIds[5] = 2;
        state.slotLevels[5] = 2;
        state.speedLevel = 7;
        state.maxLevel = 2;
        state.minDepth = 0;
        state.maxDepth = 0;
        state.initialDepth = 0;
        state.isGameOver = true;
        state.reset();
        assertStartValues(state);
    }

    static void assertStartValues(GameState state) {
        for (int i = 0; i < 9; i++) {
            assertEquals(-1, state.slotCounts[i]);
        }
        for (int i = 0; i < 6; i++) {
            assertEquals(-1, state.slotIds[i]);
            assertEquals(-1, state.slotLevels[i]);
        }
        assertEquals(4, state.minDepth);
        assertEquals(4, state.initialDepth);
        assertEquals(6, state.maxDepth);
        assertEquals(3, state.speedLevel);
        assertEquals(10, state.maxLevel);
        assertEquals(false, state.isGameOver);
    }

    @Test
    public void playStartsALoopThenReplacesItWithAOneShot() {
        SoundPlayer sound = midlet.canvas.soundPlayer;
        sound.play(0, true);
        Player loop = sound.player;
        assertEquals(Player.STARTED, loop.getState());
        assertEquals(0, sound.loopId);
        sound.play(1, false);
        assertNotSame(loop, sound.player);
        // Starting a one-shot sound closes the looping player and clears loopId to -1.
        assertEquals(Player.CLOSED, loop.getState());
        assertEquals(-1, sound.loopId);
        sound.stop(true);
    }

    @Test
    public void playFollowsTheSoundSettingAndResourceRules() {
        GameCanvas canvas = midlet.canvas;
        SoundPlayer sound = canvas.soundPlayer;
        // With the setting at 0, play creates no player; the setting is restored before the
        // assertion so later calls produce sound.
        canvas.soundSetting = 0;
        sound.play(0, true);
        canvas.soundSetting = 1;
        assertNull(sound.player);
        // Id 20 gives no player, id 16 gives a WAV player and id 2 a MIDI player.
        sound.play(20, false);
        assertNull(sound.player);
        sound.play(16, false);
        assertEquals("audio/x-wav", sound.player.getContentType());
        sound.play(2, false);
        assertEquals("audio/midi", sound.player.getContentType());
        // Clears the shared player so the next test starts with none.
        sound.stop(true);
    }

    @Test
    public void stopForgetsTheLoopButPauseKeepsIt() {
        SoundPlayer sound = midlet.canvas.soundPlayer;
        sound.play(0, true);
        Player loop = sound.player;
        sound.stop(true);
        assertNull(sound.player);
        assertEquals(Player.CLOSED, loop.getState());
        assertEquals(-1, sound.loopId);

        sound.play(3, true);
        loop = sound.player;
        // Pausing through the host closes the player like stop(true) does, but loopId keeps 3
        // instead of becoming -1.
        MIDletBridge.getMIDletAccess().pauseApp();
        assertNull(sound.player);
        assertEquals(Player.CLOSED, loop.getState());
        assertEquals(3, sound.loopId);
    }
}
