/*
 * Signals playback completion. On the first run only, compareAndSet turns holder.completed from
 * false to true and posts a k4_2 built with the holder and 1. The complete event and the
 * "onMediaCompleted" log then go out whenever mediaEvents is still set.
 */
package app.ads.session;

import com.google.android.play.core.assetpacks.k4_2;
import com.iab.omid.library.appodeal.adsession.media.MediaEvents;

public final class MediaCompleteTask implements Runnable
{
	public final LoadWallpaperDataContinuation owner;

	public MediaCompleteTask( LoadWallpaperDataContinuation owner )
	{
		this.owner = owner;
	}

	@Override
	public final void run()
	{
		AdSessionHolder holder = owner;

		try
		{
			if( holder.completed.compareAndSet( false, true ) )
			{
				common.AdUtils.post( new k4_2( holder, 1 ) );
			}

			MediaEvents mediaEvents_ = holder.mediaEvents;
			if( mediaEvents_ != null )
			{
				mediaEvents_.complete();
				AdSessionHolder.log( "onMediaCompleted" );
			}
		}
		catch( Throwable t )
		{
			com.bralerix.utils.app.ErrorLogger.report( t );
		}
	}
}
