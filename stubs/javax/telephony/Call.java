// Stand-in for a JTAPI interface, which no registry serves: only the members the program calls.
package javax.telephony;

public interface Call {
    Connection[] connect(Terminal origterm, Address origaddr, String dialedDigits);
}
