/*
 * Runs one of two actions chosen by kind. With 0 it sends the pause event through a
 * LoadWallpaperDataContinuation's MediaEvents and logs "onMediaPaused", reporting any throwable.
 * With any other value it treats target as an InnerActivity.
 */
package app.ads.session;

import android.view.View;

import com.iab.omid.library.appodeal.adsession.media.MediaEvents;
import com.tp.adx.sdk.ui.InnerActivity;

public final class MediaPauseOrControlsTask implements Runnable
{
	public final int kind;

	public final Object target;

	public MediaPauseOrControlsTask( Object target, int kind )
	{
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void run()
	{
		switch( kind )
		{
			case 0 :
			{
				LoadWallpaperDataContinuation controller_ = (LoadWallpaperDataContinuation) target;

				try
				{
					MediaEvents mediaEvents_ = controller_.mediaEvents;
					if( mediaEvents_ != null )
					{
						mediaEvents_.pause();
						AdSessionHolder.log( "onMediaPaused" );
					}
				}
				catch( Throwable t )
				{
					com.bralerix.utils.app.ErrorLogger.report( t );
				}
				return;
			}
			default :
			{
				InnerActivity ad = (InnerActivity) target;

				// Shows g and h only when g and j are both GONE; this branch catches no
				// exceptions.
				if( ad.g.getVisibility() == View.GONE && ad.j.getVisibility() == View.GONE )
				{
					ad.g.setVisibility( View.VISIBLE );
					ad.h.setVisibility( View.VISIBLE );
				}
			}
		}
	}
}
