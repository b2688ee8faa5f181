import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

public class Preferences {
    
    MyTextArea trace;

    public Preferences(MyTextArea in_trace) {
        trace = in_trace;
    }

    /*
     *
     * READ DATA FROM FILE
     *
     */

    public Hashtable getData (String filename, String heading) {
        /*
         * heading: a string in brackets, e.g. "[Main]".
         *          All data which follows this heading until a line
         *          "[End]" or the end of file are gathered in a Hashtable.
         * filename: filename of file to read data from.
         * Return this data in a Hashtable, i.e. key=value pairs
         */

        FileInputStream file_in = null;
        DataInputStream data_in = null;

        // Stays null when the file cannot be opened or the heading never appears, so callers must
        // check for null.
        Hashtable result = null;

        File file = new File(filename);
        if (file != null) {

            try {
                file_in = new FileInputStream(file);
            } catch (java.io.FileNotFoundException ex)  {
                trace.appendText("Dialer.readPreferences: caught FileNotFoundException\n");
            }

            if ( file_in != null ) 
                data_in  = new DataInputStream (file_in);

            if (data_in == null)
                return result;
            
            if (heading != null) {
                // read data until the right heading can be found

                String l;
                try   {
                    while (true) {
                        l = data_in.readLine();
                        // Heading lines must match exactly after trimming, e.g. "[Main]".
                        if (l == null) {
                            data_in.close();
                            return result;   // no such heading found
                        }
                        l = l.trim();
                        if (l.equals(heading))
                            break;            // start reading data
                    }

                    // The table exists only once the heading has been found.
                    result = new Hashtable(5,  5);

                    // read the data until the "[End]" line is found; blank lines are skipped
                    while (true) {
                        l = data_in.readLine();
                        // A missing "[End]" just ends the section at end of file, returning what
                        // was gathered.
                        if (l == null) {
                            data_in.close();
                            return result;
                        }

                        l = l.trim();

                        // if this is the last line in our section, break
                        if (l.equals("[End]"))
                            break;

                        if (l != null) {
                            // Only the first two '=' pieces count, so "a=b=c" stores a as b.
                            StringTokenizer tokens = new StringTokenizer(l, "=");
                            if (tokens.countTokens() > 0) {   // enter the desired data
                                if (tokens.hasMoreTokens()) {
                                    String param = tokens.nextToken().trim();
					String value;  
					// A line with a key but nothing after '=' stores an empty string.
					if (tokens.hasMoreTokens()) {
					    value = tokens.nextToken().trim();
					    result.put(param, value);
					}
					else
					    result.put(param, "");
				 			      } else
				    break;
			       }
	       }
		    
	    }
	    }
	  
		catch (java.io.IOException ex) {
		    // An I/O error keeps the entries read so far, and that partial table is returned.
		    trace.appendText("Preferences.readData: caught IOException\n");
		}
	    }
	    else {
		// no search for a specific heading; 
		// collect every key=value line of the file
		String l;
		String param, value;
		result = new Hashtable();
		try {
		    // Lines without '=', including headings and "[End]", are skipped; a later duplicate
		    // key overwrites an earlier one.
		    while ((l = data_in.readLine()) != null) {
			l = l.trim();
			int eqpos = l.indexOf('=');
			if (eqpos != -1) {
			    // Splits at the first '=' without trimming either side, so "a = b=c" gives key "a
			    // " and value " b=c".
			    param = l.substring(0, eqpos);
			    value = l.substring(eqpos + 1);
			    result.put(param, value);
			} 
		    }
		}
		catch (java.io.IOException ex) {
		    trace.appendText("Preferences.readData: caught IOException\n");
		}
	    }
	    try { data_in.close(); } catch (IOException ex) {}
	}
	return result;
    }


    /*
     *
     * DELETE CHARACTERS FROM DATA VALUES
     *
     */
    public void trimObjects(Hashtable ht, String characters) {

	/*
	 * In a Hashtable's key-value pairs, remove given set of characters from the values
	 */

	Enumeration keys = ht.keys();
	
	// Every value must be a String. Each character listed in characters is removed, e.g. "(555)
	// 123" with "() " becomes "555123".
	while (keys.hasMoreElements()) {
	    Object key = keys.nextElement();
	    String value =(String) ht.get(key);

	    StringBuffer sbuffer = new StringBuffer();
	    StringTokenizer tokens = new StringTokenizer(value, characters);
	    
	    while (tokens.hasMoreTokens()) {
		sbuffer.append(tokens.nextToken());
	    }
	    value = sbuffer.toString();
	    ht.put(key, value);
	}
    }


}// eof class
