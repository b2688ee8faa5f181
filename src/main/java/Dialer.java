/*
 * Builds a window of phone-book buttons above a trace area and a Trace checkbox, filled from an
 * ini file: each [Directory] entry becomes a button and a [Login] section starts a login. login
 * obtains a provider and terminal through JtapiPeerFactory, and actionPerformed reads both.
 * Clicking a button dials its number, stores the call on the button and starts its blink thread.
 * Clicking it again hangs up. Failures are written to the trace, not thrown.
 */
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.telephony.JtapiPeerFactory;
import javax.telephony.Provider;
import javax.telephony.Terminal;

public class Dialer extends Frame implements ActionListener, ItemListener {

    MyTextArea trace = new MyTextArea();
    Checkbox traceBox = new Checkbox("Trace");
    Panel buttons = new Panel();
    /**
     * Preferences gets the trace area, so file errors such as a missing ini file are written
     * there.
     */
    Preferences prefs = new Preferences(trace);

    // Both stay null until login succeeds.
    Provider provider;
    Terminal terminal;

    public Dialer(String filename) {
	super("Dialer");
	add("North", buttons);
	add("Center", trace);
	add("South", traceBox);
	traceBox.addItemListener(this);
	addWindowListener(new WindowAdapter() {
	    public void windowClosing(WindowEvent e) {
		System.exit(0);
	    }
	});
	// Runs before pack, so the buttons added here count toward the window's packed size.
	readPreferences(filename);
	pack();
    }

    public static void main(String[] args) {
	new Dialer(args.length > 0 ? args[0] : "Dialer.ini").show();
    }

    public void readPreferences(String filename) {
	Hashtable directory = prefs.getData(filename, "[Directory]");
	if (directory != null) {
	    // Removes those characters from every number, so "(555) 123-4567" is dialled as
	    // "5551234567".
	    prefs.trimObjects(directory, "()- ");
	    // Hashtable keys come back in no set order, so buttons need not follow the file's order.
	    Enumeration names = directory.keys();
	    while (names.hasMoreElements()) {
		String name = (String) names.nextElement();
		// Picture names come from the entry name: Anna gives Anna.gif in colour and Anna_bw.gif in
		// black and white.
		DirectoryButton button = new DirectoryButton(name + ".gif", name + "_bw.gif", name, (String) directory.get(name));
		button.addActionListener(this);
		buttons.add(button);
	    }
	    showImages(false);
	}
	Hashtable login = prefs.getData(filename, "[Login]");
	if (login != null) {
	    // Nothing in this method starts a login unless the file has a [Login] section.
	    login.put("function", "login");
	    new FunctionHandler(this, login).start();
	}
    }

    // Colour pictures once logged in, black-and-white ones before.
    void showImages(boolean color) {
	Component[] all = buttons.getComponents();
	for (int i = 0; i < all.length; i++) {
	    DirectoryButton button = (DirectoryButton) all[i];
	    try {
		button.setImageURL(color ? button.getColorURL() : button.getbwURL());
	    } catch (java.beans.PropertyVetoException ex) {}
	}
    }

    public void login(Hashtable args) {
	try {
	    // The provider string joins the section's values: provider=switch, user=u, password=p give
	    // "switch;login=u;passwd=p". With no peer entry the factory receives null.
	    Provider p = JtapiPeerFactory.getJtapiPeer((String) args.get("peer")).getProvider(
		args.get("provider") + ";login=" + args.get("user") + ";passwd=" + args.get("password"));
	    terminal = p.getTerminal((String) args.get("terminal"));
	    // Set after the terminal lookup, so a non-null provider means that lookup succeeded too.
	    provider = p;
	    trace.appendText("logged in at terminal " + args.get("terminal") + "\n");
	    showImages(true);
	} catch (Exception ex) {
	    trace.appendText("Dialer.login: caught " + ex + "\n");
	}
    }

    public void actionPerformed(ActionEvent e) {
	DirectoryButton button = (DirectoryButton) e.getSource();
	try {
	    // A null connection means the button is idle, so the click dials; otherwise it hangs up.
	    if (button.getTermConn() == null) {
		trace.appendText(false, "calling " + button.getName() + " at " + button.getNumber() + "\n");
		// Dials from the terminal's first address and keeps the first terminal connection of the
		// first connection returned.
		button.setTermConn(provider.createCall().connect(terminal, terminal.getAddresses()[0],
		    button.getNumber())[0].getTerminalConnections()[0]);
		button.setBlinkThread(new BlinkThread(button));
		button.getBlinkThread().start();
	    } else {
		button.getTermConn().getConnection().disconnect();
		// BlinkThread ignores interrupts, so it is stopped.
		button.getBlinkThread().stop();
		button.getBlinkThread().join();
		// Resets the border, since the blink thread is stopped.
		button.setBorderColor(Color.black);
		button.setTermConn(null);
		trace.appendText(false, "hung up on " + button.getName() + "\n");
	    }
	} catch (Exception ex) {
	    trace.appendText("Dialer.actionPerformed: caught " + ex + "\n");
	}
    }

    public void itemStateChanged(ItemEvent e) {
	// Reads the checkbox itself rather than the event, so dispatching any item event reapplies the
	// current state.
	if (traceBox.getState())
	    trace.enableTracing();
	else
	    trace.disableTracing();
    }
}
