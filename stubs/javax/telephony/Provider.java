// Stand-in for a JTAPI interface, which no registry serves: only the members the program calls.
package javax.telephony;

public interface Provider {
    Terminal getTerminal(String name);
    Call createCall();
}
