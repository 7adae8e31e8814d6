/*
 * Starts an Open Measurement session for the HTML ad in webView and hands its configuration and
 * context to the holder's startSession. It does nothing when PartnerHolder.partner is unset or the
 * holder already has a session, so running it again starts no second session. Throwables go to
 * ErrorLogger.
 */
package app.ads.session;

import android.webkit.WebView;

import com.iab.omid.library.appodeal.adsession.AdSessionConfiguration;
import com.iab.omid.library.appodeal.adsession.AdSessionContext;
import com.iab.omid.library.appodeal.adsession.CreativeType;
import com.iab.omid.library.appodeal.adsession.ImpressionType;
import com.iab.omid.library.appodeal.adsession.Owner;
import com.iab.omid.library.appodeal.adsession.Partner;

public final class HtmlSessionStarter implements Runnable
{
	public final PartnerClickListener owner;

	public final WebView webView;

	public HtmlSessionStarter( PartnerClickListener owner, WebView webView )
	{
		this.owner = owner;
		this.webView = webView;
	}

	@Override
	public final void run()
	{
		AdSessionHolder holder = owner;

		try
		{
			Partner partner = PartnerHolder.partner;
			if( partner == null )
			{
				return;
			}
			if( holder.adSession != null ? true : false )
			{
				return;
			}
			CreativeType type = CreativeType.HTML_DISPLAY;
			ImpressionType type1 = ImpressionType.BEGIN_TO_RENDER;
			Owner owner_ = Owner.NATIVE;
			// The impression counts from begin-to-render, impression and media events are both
			// owned natively, and verification scripts are not isolated.
			AdSessionConfiguration config = AdSessionConfiguration.createAdSessionConfiguration( type, type1, owner_, owner_, false );
			// Empty strings go in as the content URL and the custom reference data.
			AdSessionContext context = AdSessionContext.createHtmlAdSessionContext( partner, webView, "", "" );
			holder.startSession( config, context );
		}
		catch( Throwable t )
		{
			com.bralerix.utils.app.ErrorLogger.report( t );
		}
	}
}
