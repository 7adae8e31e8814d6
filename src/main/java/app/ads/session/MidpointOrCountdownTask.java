/*
 * Runs one of two actions chosen by kind. With 0 it sends the midpoint event through a
 * LoadWallpaperDataContinuation's MediaEvents and logs "onMediaMidpoint". With any other value it
 * updates a com.tp.adx.sdk.ui.o_2 target.
 */
package app.ads.session;

import android.view.View;

import com.iab.omid.library.appodeal.adsession.media.MediaEvents;

public final class MidpointOrCountdownTask implements Runnable
{
	public final int kind;

	public final Object target;

	public MidpointOrCountdownTask( Object target, int kind )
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
						mediaEvents_.midpoint();
						AdSessionHolder.log( "onMediaMidpoint" );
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
				// Sets g's text to u followed by "s", so u = 5 shows "5s". It makes h visible only
				// while w is true and catches no exceptions.
				com.tp.adx.sdk.ui.o_2 controller = (com.tp.adx.sdk.ui.o_2) target;
				controller.g.setText( controller.u + "s" );

				if( controller.w )
				{
					controller.h.setVisibility( View.VISIBLE );
				}
			}
		}
	}
}
