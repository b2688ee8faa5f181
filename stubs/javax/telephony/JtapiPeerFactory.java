// Stand-in for the JTAPI peer factory, which no registry serves: loads and creates the peer class
// of the given name, or DefaultJtapiPeer when the name is null.
package javax.telephony;

public class JtapiPeerFactory {

    public static JtapiPeer getJtapiPeer(String name) throws Exception {
	return (JtapiPeer) Class.forName(name == null ? "DefaultJtapiPeer" : name).newInstance();
    }
}
