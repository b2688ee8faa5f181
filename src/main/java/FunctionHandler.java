import java.awt.Frame;
import java.util.Hashtable;

public class FunctionHandler extends Thread
{

    Dialer DialerApp;
    String function;
    Hashtable args;

    public FunctionHandler(Frame in_DialerApp, Hashtable in_args)
    {
	if (in_DialerApp instanceof Dialer)
	    this.DialerApp = (Dialer)in_DialerApp;
	function = (String) in_args.get("function");
	args = in_args;
    }

    public void run()
    {
	
	// Only "login" is handled; a table without "function" throws NullPointerException inside this
	// thread.
	if ((DialerApp != null) && (function.equals("login")))
	    DialerApp.login(args);

    }


}
