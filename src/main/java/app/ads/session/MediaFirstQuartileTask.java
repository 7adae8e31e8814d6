/*
 * Sends the first-quartile media event through the holder's MediaEvents and logs
 * "onMediaFirstQuartile". Once SessionDestroyTask has nulled mediaEvents, nothing is sent.
 * Throwables are reported to ErrorLogger.
 */
package app.ads.session;

import com.iab.omid.library.appodeal.adsession.media.MediaEvents;

public final class MediaFirstQuartileTask implements Runnable
{
	public final LoadWallpaperDataContinuation owner;

	public MediaFirstQuartileTask( LoadWallpaperDataContinuation owner )
	{
		this.owner = owner;
	}

	@Override
	public final void run()
	{
		AdSessionHolder holder = owner;

		try
		{
			MediaEvents mediaEvents_ = holder.mediaEvents;
			if( mediaEvents_ != null )
			{
				mediaEvents_.firstQuartile();
				AdSessionHolder.log( "onMediaFirstQuartile" );
			}
		}
		catch( Throwable t )
		{
			com.bralerix.utils.app.ErrorLogger.report( t );
		}
	}
}
