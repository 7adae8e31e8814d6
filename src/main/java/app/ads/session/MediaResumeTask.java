/*
 * Sends the media resume event through the holder's MediaEvents and logs "onMediaResumed". When
 * mediaEvents is null, as after SessionDestroyTask, it does nothing. Throwables go to ErrorLogger.
 */
package app.ads.session;

import com.iab.omid.library.appodeal.adsession.media.MediaEvents;

public final class MediaResumeTask implements Runnable
{
	public final LoadWallpaperDataContinuation owner;

	public MediaResumeTask( LoadWallpaperDataContinuation owner )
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
				mediaEvents_.resume();
				AdSessionHolder.log( "onMediaResumed" );
			}
		}
		catch( Throwable t )
		{
			com.bralerix.utils.app.ErrorLogger.report( t );
		}
	}
}
