/*
 * Runs one of two actions chosen by kind. With 0 it sends the third-quartile event through a
 * LoadWallpaperDataContinuation's MediaEvents. With any other value it sets up a session with the
 * tradplus OMID classes for an InnerActivity and stores the session and its events in app.bytes O,
 * P and Q.
 */
package app.ads.session;

import android.text.TextUtils;
import android.util.Log;

import com.iab.omid.library.appodeal.adsession.media.MediaEvents;
import com.iab.omid.library.tradplus.adsession.AdEvents;
import com.iab.omid.library.tradplus.adsession.AdSession;
import com.iab.omid.library.tradplus.adsession.CreativeType;
import com.tp.ads.adx.utils.AdSessionUtil;
import com.tp.adx.open.TPInnerMediaView;
import com.tp.adx.sdk.common.GlobalInner;
import com.tp.adx.sdk.ui.InnerActivity;

public final class ThirdQuartileOrSetupTask implements Runnable
{
	public final int kind;

	public final Object target;

	public ThirdQuartileOrSetupTask( Object target, int kind )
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
				LoadWallpaperDataContinuation holder = (LoadWallpaperDataContinuation) target;

				try
				{
					MediaEvents mediaEvents_ = holder.mediaEvents;
					if( mediaEvents_ != null )
					{
						mediaEvents_.thirdQuartile();
						AdSessionHolder.log( "onMediaThirdQuartile" );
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

				try
				{
					// Setup runs only while u is false and c is set. The creative is VIDEO when c
					// has a non-empty disk media file URL and NATIVE_DISPLAY otherwise.
					if( !ad.u )
					{
						com.tp.vast.VastVideoConfig vastVideoConfig_ = ad.c;
						if( vastVideoConfig_ != null )
						{
							boolean empty = TextUtils.isEmpty( vastVideoConfig_.getDiskMediaFileUrl() );
							AdSession adSession_ = AdSessionUtil.getNativeAdSession( GlobalInner.getInstance().getContext(),
								ad.c.getViewabilityVendors(), null, !empty ? CreativeType.VIDEO : CreativeType.NATIVE_DISPLAY );
							app.bytes.O = adSession_;

							// Both event objects are created before start(). The media view
							// receives the session and media events only for video.
							if( adSession_ != null )
							{
								app.bytes.P = AdEvents.createAdEvents( adSession_ );
								app.bytes.Q = com.iab.omid.library.tradplus.adsession.media.MediaEvents.createMediaEvents( app.bytes.O );

								if( !empty )
								{
									TPInnerMediaView mediaView = ad.a;
									if( mediaView != null )
									{
										mediaView.setMediaEvent( app.bytes.O, app.bytes.Q );
									}
								}
								// Registers w as the ad view and calls f() before the session is
								// started.
								app.bytes.O.registerAdView( ad.w );
								ad.f();
								app.bytes.O.start();
								AdEvents adEvents_ = app.bytes.P;
								if( adEvents_ != null )
								{
									if( !empty )
									{
										// Video reports loaded with skippable properties: y as the
										// skip offset, autoplay true and a standalone position.
										// Other creatives report a plain loaded().
										com.iab.omid.library.tradplus.adsession.media.VastProperties vastProperties = com.iab.omid.library.tradplus.adsession.media.VastProperties.createVastPropertiesForSkippableMedia(
											ad.y, true,
											com.iab.omid.library.tradplus.adsession.media.Position.STANDALONE );
										app.bytes.P.loaded( vastProperties );
									}
									else
									{
										adEvents_.loaded();
									}
								}
							}
						}
					}
				}
				catch( Throwable e )
				{
					// Failures in setup are only logged under the tag "InnerSDK" and are not sent
					// to ErrorLogger.
					Log.d( "InnerSDK", "setupAdSession failed", e );
				}
			}
		}
	}
}
