// Plain stand-in for the telephone switch, a host that can't be had here: it gives a provider,
// terminals of one address each, and calls, and prints on standard output each step it is asked
// for with the values it was given.
import javax.telephony.Address;
import javax.telephony.Call;
import javax.telephony.Connection;
import javax.telephony.JtapiPeer;
import javax.telephony.Provider;
import javax.telephony.Terminal;
import javax.telephony.TerminalConnection;

public class DefaultJtapiPeer implements JtapiPeer, Provider, Call {

    public Provider getProvider(String providerString) {
	System.out.println("switch: provider " + providerString);
	return this;
    }

    public Terminal getTerminal(String name) {
	System.out.println("switch: terminal " + name);
	return new Line(name);
    }

    public Call createCall() {
	return this;
    }

    public Connection[] connect(Terminal origterm, Address origaddr, String dialedDigits) {
	System.out.println("switch: " + origaddr.getName() + " calls " + dialedDigits);
	return new Connection[] { new Leg(origaddr.getName(), dialedDigits) };
    }

    static class Line implements Terminal, Address {
	String name;
	Line(String in_name) { name = in_name; }
	public Address[] getAddresses() { return new Address[] { this }; }
	public String getName() { return name; }
    }

    static class Leg implements Connection, TerminalConnection {
	String caller, digits;
	Leg(String in_caller, String in_digits) { caller = in_caller; digits = in_digits; }
	public TerminalConnection[] getTerminalConnections() { return new TerminalConnection[] { this }; }
	public Connection getConnection() { return this; }
	public void disconnect() { System.out.println("switch: " + caller + " hangs up on " + digits); }
    }
}
