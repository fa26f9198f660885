import static org.junit.Assert.assertNotSame;

import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * Ends the MIDlet, so it runs in a test JVM of its own.
 */
public class ExitTest {

    @Test
    public void destroyAppThroughTheHostEndsTheMIDlet() throws Exception {
        // Ending the MIDlet would break the shared one in Redmango2Test, hence a separate JVM.
        Redmango2 midlet = Redmango2Test.start();
        MIDletBridge.getMIDletAccess().destroyApp(true);
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }
}
