/*
 * Reports the stored volume as a volume change through the holder's MediaEvents and logs
 * "onMediaVolumeChanged". When mediaEvents is null, nothing is sent or logged. Throwables are
 * reported to ErrorLogger.
 */
package app.ads.session;

import com.iab.omid.library.appodeal.adsession.media.MediaEvents;

public final class MediaVolumeTask implements Runnable
{
	public final LoadWallpaperDataContinuation owner;

	public final float volume;

	public MediaVolumeTask( LoadWallpaperDataContinuation owner, float volume )
	{
		this.owner = owner;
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
				mediaEvents_.volumeChange( volume );
				AdSessionHolder.log( "onMediaVolumeChanged" );
			}
		}
		catch( Throwable t )
		{
			com.bralerix.utils.app.ErrorLogger.report( t );
		}
	}
}
