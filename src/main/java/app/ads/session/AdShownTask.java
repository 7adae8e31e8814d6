/*
 * Sends one impression event through the holder's AdEvents and logs "onAdShown". When adEvents is
 * null, for example after SessionDestroyTask has cleared it, nothing is sent or logged. Any
 * throwable goes to ErrorLogger.
 */
package app.ads.session;

import com.iab.omid.library.appodeal.adsession.AdEvents;

public final class AdShownTask implements Runnable
{
	public final AdSessionHolder owner;

	public AdShownTask( AdSessionHolder owner )
	{
		this.owner = owner;
	}

	@Override
	public final void run()
	{
		AdSessionHolder holder = owner;

		try
		{
			AdEvents adEvents_ = holder.adEvents;
			if( adEvents_ != null )
			{
				adEvents_.impressionOccurred();
				AdSessionHolder.log( "onAdShown" );
			}
		}
		catch( Throwable t )
		{
			com.bralerix.utils.app.ErrorLogger.report( t );
		}
	}
}
