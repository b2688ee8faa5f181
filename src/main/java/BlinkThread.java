/*
 * Flashes the given ImageButton's border red, then black, 800 ms each, in an endless loop;
 * interrupts and property vetoes are swallowed, so nothing in run() ends it.
 */
import java.awt.Color;

import symantec.itools.awt.ImageButton;

class BlinkThread extends Thread  {

    ImageButton imgButton;

    public BlinkThread(ImageButton in_ImgButton) {
	imgButton = in_ImgButton;
    }


    public void run() {


	while (true) {
	    
	    try {
		imgButton.setBorderColor(Color.red);
	    } catch (java.beans.PropertyVetoException ex) {}
	    try {
		sleep(800);
	    } catch (InterruptedException ex)  {}
	    try {
		imgButton.setBorderColor(Color.black);
	    } catch (java.beans.PropertyVetoException ex) {}
	    try {
		sleep(800);
	    } catch (InterruptedException ex)  {}
	}

    }




}
