/*
 * Ends the holder's measurement. It clears mediaEvents and adEvents first, so event tasks that run
 * later find null and send nothing. It then finishes the session, if there is one, and logs
 * "destroy".
 */
package app.ads.session;

import com.iab.omid.library.appodeal.adsession.AdSession;

public final class SessionDestroyTask implements Runnable
{
	public final AdSessionHolder owner;

	public SessionDestroyTask( AdSessionHolder owner )
	{
		this.owner = owner;
	}

	@Override
	public final void run()
	{
		AdSessionHolder holder = owner;

		try
		{
			holder.mediaEvents = null;
			holder.adEvents = null;

			AdSession adSession_ = holder.adSession;
			if( adSession_ != null )
			{
				adSession_.finish();
			}
			AdSessionHolder.log( "destroy" );
		}
		catch( Throwable t )
		{
			com.bralerix.utils.app.ErrorLogger.report( t );
		}
	}
}
