/*
 * Sends the media start event with the stored duration and volume while the holder still has
 * MediaEvents, then logs "onMediaStarted". Throwables go to ErrorLogger.
 */
package app.ads.session;

import com.iab.omid.library.appodeal.adsession.media.MediaEvents;

public final class MediaStartTask implements Runnable
{
	public final LoadWallpaperDataContinuation owner;

	public final float duration;

	public final float volume;

	public MediaStartTask( LoadWallpaperDataContinuation owner, float duration, float volume )
	{
		this.owner = owner;
		this.duration = duration;
		this.volume = volume;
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
				// Duration is divided by 1000 before sending, so 15000 becomes 15.0; volume is
				// passed unchanged.
				mediaEvents_.start( duration / 1000.0f, volume );
				AdSessionHolder.log( "onMediaStarted" );
			}
		}
		catch( Throwable t )
		{
			com.bralerix.utils.app.ErrorLogger.report( t );
		}
	}
}
