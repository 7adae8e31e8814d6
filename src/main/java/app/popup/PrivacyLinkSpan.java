/*
 * Clickable span that opens the privacy policy web page in whatever app handles ACTION_VIEW for
 * that address.
 */
package app.popup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

public final class PrivacyLinkSpan extends ClickableSpan {
	
    public final PrivacyPopup popup;

	public PrivacyLinkSpan(final PrivacyPopup popup) {
		super();
		this.popup = popup;
	}

	@Override 
	public void onClick(View view) {
		Context context = view.getContext();
        try {
	        Intent i = new Intent();
	        i.setAction(Intent.ACTION_VIEW);
	        i.setData(Uri.parse("https://keyboard-app.example/privacy-policy-en.html"));
	        // NEW_TASK is needed because the view's context need not be an Activity. Any failure,
	        // such as no app to handle the address, is caught and only printed.
	        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	        context.startActivity(i);
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
    }
}
