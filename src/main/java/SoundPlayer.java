/*
 * Plays one sound at a time through a single Player. play stops and closes any current player,
 * opens the WAV or MIDI resource for the id, applies the stored volume and starts it, looping if
 * asked. loopId records the looping id, and setVolume only affects later play calls.
 */
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

public class SoundPlayer {

    GameCanvas canvas;
    public SoundPlayer(GameCanvas canvas) {
        loopId = -1;
        player = null;
        this.canvas = canvas;
    }

    public void play(int sndId, boolean loop) {
        // resource files are numbered from 79 upwards
        int resId = sndId + 79;
        if (canvas.soundSetting == 0) return; 
        // sndId 20 maps to resource 99, which returns here without playing.
        if (resId == 99 ) {
            return;
        }

        try {
            // stop closes the player and sets it to null, so the null check below builds a fresh
            // player each time.
            stop(true);
            if (loop) loopId = sndId;
            else loopId = -1;

            if ( player == null ){

                if ( resId == 95 || resId == 97 || resId == 98 || resId == 101 || resId == 104 || resId == 105 )

                    player = Manager.createPlayer(getClass().getResourceAsStream("/snd/M" + resId + ".wav"), "audio/x-wav");
                else
                    player = Manager.createPlayer(getClass().getResourceAsStream("/snd/M" + resId + ".mid"), "audio/midi");

                player.realize();
            }
            player.prefetch();
            if (player != null) {
                VolumeControl volumeControl = (VolumeControl) player.getControl("VolumeControl");
                // The stored volume is scaled by 30: a volume of 3 gives level 90 on the 0-100
                // VolumeControl scale.
                volumeControl.setLevel(volume * 30);

                // A loop count of -1 repeats until stop is called.
                if (loop) player.setLoopCount(-1); else player.setLoopCount(1);

                player.start();
            }
        } catch (Exception exception) {
            // Failures are printed and not rethrown.
            exception.printStackTrace();
        }
    }

    public void stop(boolean forgetLoop) {
        try {
            if (forgetLoop) loopId = -1;

            if (player != null) {
                player.stop();
                player.close();
                player = null;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void setVolume(int val) {
        volume = val;
    }

    int loopId;
    int volume;
    Player player;
}
