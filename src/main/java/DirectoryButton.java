/*
 * An image button for one directory entry. It holds a name and a number, plus URLs for a color
 * image and a black-and-white image resolved from relative names. Callers attach a BlinkThread and
 * a TerminalConnection through its setters.
 */
import java.net.URL;

import javax.telephony.TerminalConnection;

import symantec.itools.awt.ImageButton;
import symantec.itools.net.RelativeURL;

public class DirectoryButton extends ImageButton {
    

    URL colorURL;
    URL bwURL;
    
    String colorImage;
    String bwImage;
    String name;
    String number;

    /**
     * Null until setBlinkThread is called; this class only stores and returns it.
     */
    BlinkThread blinkThread;

    /**
     * Null until setTermConn is called; this class never uses it itself.
     */
    TerminalConnection termConn;

    public DirectoryButton(String _colorImage, String _bwImage, String _name, String _number) {

	super();

	colorImage = _colorImage;
	bwImage = _bwImage;
	name = _name;
	number = _number;

	// A malformed name leaves only its own URL null.
	try {
	    colorURL = RelativeURL.getURL(colorImage);
	} catch (java.net.MalformedURLException ex)  {}
	try {
	    bwURL = RelativeURL.getURL(bwImage);
	} catch (java.net.MalformedURLException ex)  {}

    }


    public String getNumber()
    {
	return number;
    }
    
    public String getName()
    {
	return name;
    }

    /**
     * Null if bwImage could not be resolved to a URL.
     */
    public java.net.URL getbwURL() 
    { 
	return bwURL;
    }

    public java.net.URL getColorURL() 
    { 
	return colorURL;
    }


    // for blinking indication...
    public BlinkThread getBlinkThread()
    {
	return blinkThread;
    }

    public TerminalConnection getTermConn () {
	return termConn;
    }

    public void setBlinkThread (BlinkThread in_BlinkThread) 
    {
	blinkThread = in_BlinkThread;
    }

    public void setTermConn (TerminalConnection in_TerminalConnection) {
	termConn = in_TerminalConnection;
    }




}
