// Stand-in for a JTAPI interface, which no registry serves: only the members the program calls.
package javax.telephony;

public interface Connection {
    TerminalConnection[] getTerminalConnections();
    void disconnect();
}
