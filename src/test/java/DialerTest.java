/*
 * Drives Dialer through temporary ini files and the default peer, and reads only its trace text.
 * One test logs in, dials and hangs up. The other checks that a missing file, a click before login
 * and an unknown peer each end up as a trace line.
 */
import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileWriter;

import org.junit.Test;

public class DialerTest {

    /**
     * No peer entry, so the factory loads DefaultJtapiPeer.
     */
    static final String LOGIN = "[Login]\nprovider=switch\nterminal=100\nuser=u\npassword=p\n[End]\n";

    static String ini(String text) throws Exception {
	File f = File.createTempFile("dialer", ".ini");
	f.deleteOnExit();
	FileWriter w = new FileWriter(f);
	w.write(text);
	w.close();
	return f.getPath();
    }

    static void waitFor(Dialer d, String text) throws Exception {
	// Polls for up to 100 × 50 ms = 5 s, as the login can finish after the constructor returns.
	for (int i = 0; i < 100 && d.trace.getText().indexOf(text) < 0; i++)
	    Thread.sleep(50);
	assertTrue(d.trace.getText(), d.trace.getText().indexOf(text) >= 0);
    }

    static void click(DirectoryButton b) {
	// ImageButton fires its action on mouseClicked, so a click event is enough.
	b.dispatchEvent(new MouseEvent(b, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
    }

    @Test
    public void loginDialAndHangUp() throws Exception {
	Dialer.main(new String[] { ini(LOGIN + "[Directory]\nAnna=(555) 123-4567\n[End]\n") });
	Dialer d = null;
	// main returns no reference, so the new window is looked up among the showing frames.
	Frame[] frames = Frame.getFrames();
	for (int i = 0; i < frames.length; i++)
	    if (frames[i] instanceof Dialer && frames[i].isShowing())
		d = (Dialer) frames[i];
	waitFor(d, "logged in at terminal 100");
	d.traceBox.setState(true);
	// setState alone notifies no listeners, so the event is sent by hand. Tracing must be on,
	// because "calling" and "hung up" are appended with false.
	d.traceBox.dispatchEvent(new ItemEvent(d.traceBox, ItemEvent.ITEM_STATE_CHANGED, "Trace", ItemEvent.SELECTED));

	DirectoryButton b = (DirectoryButton) d.buttons.getComponent(0);
	click(b);
	waitFor(d, "calling Anna at 5551234567");
	assertNotNull(b.getTermConn());
	assertTrue(b.getBlinkThread().isAlive());
	click(b);
	waitFor(d, "hung up on Anna");
	assertNull(b.getTermConn());
	assertFalse(b.getBlinkThread().isAlive());
	d.dispose();
    }

    @Test
    public void failuresAreTracedAndNothingThrows() throws Exception {
	Dialer d = new Dialer("no/such/Dialer.ini");
	assertEquals(0, d.buttons.getComponentCount());
	waitFor(d, "caught FileNotFoundException");

	d = new Dialer(ini("[Directory]\nBen=1\n[End]\n"));
	click((DirectoryButton) d.buttons.getComponent(0));
	// Without a [Login] section, provider stays null.
	waitFor(d, "Dialer.actionPerformed: caught java.lang.NullPointerException");

	d = new Dialer(ini(LOGIN.replace("[End]", "peer=NoSuchPeer\n[End]")));
	waitFor(d, "Dialer.login: caught java.lang.ClassNotFoundException: NoSuchPeer");
	assertNull(d.terminal);
    }
}
