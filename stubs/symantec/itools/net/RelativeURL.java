// Stand-in for the itools RelativeURL, which no registry serves: resolves a name against the
// working directory; an absolute URL stays as it is.
package symantec.itools.net;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public class RelativeURL {

    public static URL getURL(String name) throws MalformedURLException {
	return new URL(new File(System.getProperty("user.dir")).toURI().toURL(), name);
    }
}
