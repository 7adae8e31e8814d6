/*
 * run calls execute and reports any throwable; a failing report is swallowed, so run never throws.
 */
package app.ads.session;

public interface SafeRunnable extends Runnable
{
	void execute() throws Throwable;

	@Override
	default void run()
	{
		try
		{
			execute();
		}
		catch( Throwable e )
		{
			try
			{
				com.bralerix.utils.app.ErrorLogger.report( e );
			}
			catch( Throwable ignored )
			{
			}
		}
	}
}
