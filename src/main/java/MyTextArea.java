/*
 * A read-only white text area for trace output. Text is appended only when tracing is on or the
 * append is forced, and the first 14000 characters are cut once the running count passes 28000.
 */
import java.awt.Color;
import java.awt.TextArea;

public class MyTextArea extends TextArea {

    int currentLength = 0;

    public MyTextArea() {
	super();
	setEditable(false);
	setBackground(Color.white);
    }

    public synchronized void appendText(boolean all, String str) {
	if (tracing || all) {
	    currentLength = currentLength + str.length();
	    if (currentLength > 28000) {
		replaceText("",0,14000);
		// For example, with 27990 held and 20 new characters, the count passes 28000; the cut
		// leaves 13990, so the count becomes 14010.
		currentLength = getText().length() + str.length();
	    }
	    super.appendText(str);
	}
    }
    public synchronized void appendText(String str) {
	appendText(true, str);
    }


    public void enableTracing() {
	tracing = true;
    }
    public void disableTracing() {
	tracing = false;
    }
    boolean tracing = false;
}
