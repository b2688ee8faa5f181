/*
 * Checks that tracing switches on and off, and how much older text MyTextArea drops once it grows
 * too long.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class MyTextAreaTest {

    static String chars(char c, int n) {
	char[] a = new char[n];
	java.util.Arrays.fill(a, c);
	return new String(a);
    }

    @Test
    public void tracingSwitch() {
	MyTextArea t = new MyTextArea();
	t.appendText(false, "a");
	t.enableTracing();
	t.appendText(false, "b");
	t.disableTracing();
	t.appendText(false, "c");
	// The one-argument form is kept even with tracing off.
	t.appendText("d");
	assertEquals("bd", t.getText());
    }

    @Test
    public void dropsOldestPast28000() {
	MyTextArea t = new MyTextArea();
	t.appendText(chars('x', 20000));
	t.appendText(chars('y', 8010));
	// 20000 + 8010 = 28010 is over 28000, so 14000 characters go from the front, leaving 6000 x's.
	assertEquals(chars('x', 6000) + chars('y', 8010), t.getText());
	t.appendText(chars('z', 13991));
	// 14010 + 13991 = 28001, and cutting 14000 leaves 14001.
	assertEquals(14001, t.getText().length());
    }
}
