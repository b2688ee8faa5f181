/*
 * Runs a Hashtable request on its own thread: only a "login" function with a Dialer frame calls
 * Dialer.login with the whole table, and anything else does nothing.
 */
import java.awt.Frame;
import java.util.Hashtable;

public class FunctionHandler extends Thread
{

    Dialer dialerApp;
    String function;
    Hashtable args;

    public FunctionHandler(Frame in_DialerApp, Hashtable in_args)
    {
	if (in_DialerApp instanceof Dialer)
	    this.dialerApp = (Dialer)in_DialerApp;
	function = (String) in_args.get("function");
	args = in_args;
    }

    public void run()
    {
	
	if ((dialerApp != null) && (function.equals("login")))
	    dialerApp.login(args);

    }


}
