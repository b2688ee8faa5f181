/*
 * Reads the ini text through Preferences.getData, both for one section and for a whole file, and
 * checks how trimObjects strips characters.
 */
import static org.junit.Assert.*;

import java.util.Hashtable;

import org.junit.Test;

public class PreferencesTest {

    MyTextArea trace = new MyTextArea();
    Preferences prefs = new Preferences(trace);

    @Test
    public void readsSectionsAndWholeFiles() throws Exception {
	// Inside a section, blank lines are skipped. " a = b=c " gives key "a" and value "b", and "k="
	// gives an empty value.
	String f = DialerTest.ini("x=1\n[Main]\n a = b=c \n\nk=\n[End]\nz=9\n");
	Hashtable main = prefs.getData(f, "[Main]");
	assertEquals(2, main.size());
	assertEquals("b", main.get("a"));
	assertEquals("", main.get("k"));

	assertNull(prefs.getData(f, "[Other]"));

	// A null section reads every key=value line, so x, "a ", k and z make 4. Here the test expects
	// the key and value untrimmed.
	Hashtable all = prefs.getData(f, null);
	assertEquals(4, all.size());
	assertEquals(" b=c", all.get("a "));
	assertEquals("9", all.get("z"));
    }

    @Test
    public void missingFileGivesNull() {
	// A missing file gives null and leaves a trace line instead of throwing.
	assertNull(prefs.getData("no/such/file.ini", "[Main]"));
	assertTrue(trace.getText().indexOf("caught FileNotFoundException") >= 0);
    }

    @Test
    public void trimObjectsStripsCharacters() {
	Hashtable ht = new Hashtable();
	ht.put("a", "(555) 123-4567");
	ht.put("b", "--");
	// Each listed character is removed wherever it appears, so "--" becomes "".
	prefs.trimObjects(ht, "()- ");
	assertEquals("5551234567", ht.get("a"));
	assertEquals("", ht.get("b"));
    }
}
