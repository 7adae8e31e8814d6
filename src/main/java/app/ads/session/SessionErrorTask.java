/*
 * Forwards errorType and message to the holder's AdSession as a session error and logs "error",
 * but only when a session exists. Without a session nothing is sent or logged. Throwables are
 * reported to ErrorLogger.
 */
package app.ads.session;

import com.iab.omid.library.appodeal.adsession.AdSession;
import com.iab.omid.library.appodeal.adsession.ErrorType;

public final class SessionErrorTask implements Runnable
{
	public final AdSessionHolder owner;

	public final ErrorType errorType;

	public final String message;

	public SessionErrorTask( AdSessionHolder owner, ErrorType errorType, String message )
	{
		this.owner = owner;
		this.errorType = errorType;
		this.message = message;
	}

	@Override
	public final void run()
	{
		AdSessionHolder holder = owner;

		try
		{
			AdSession adSession_ = holder.adSession;
			if( adSession_ != null )
			{
				adSession_.error( errorType, message );
				AdSessionHolder.log( "error" );
			}
		}
		catch( Throwable t )
		{
			com.bralerix.utils.app.ErrorLogger.report( t );
		}
	}
}
