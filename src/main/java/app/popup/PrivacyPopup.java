/*
 * Privacy consent panel. It inflates the dialog layout, gives both buttons the shared
 * PrivacyButtonListener, and fills the content text with the consent message followed by a
 * colored, clickable privacy policy link. It always reports itself available and returns kind 0;
 * its other lifecycle callbacks have empty bodies.
 */
package app.popup;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ikeyboard.theme.thunder.neon.wolf.R;

import panel.plugin.PanelPlugin;

public class PrivacyPopup extends PanelPlugin {

    /**
     * One listener instance serves both buttons and tells them apart by view id.
     */
    public final PrivacyButtonListener clickListener = new PrivacyButtonListener();

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public int getKind() {
        return 0;
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public View createView(RelativeLayout rootLayout) {
        LayoutInflater inflater = LayoutInflater.from(rootLayout.getContext());
        View content = inflater.inflate(R.layout.privacy_dialog_module, null);
        View yes = content.findViewById(R.id.yes);
        yes.setOnClickListener(clickListener);
        View no = content.findViewById(R.id.no);
        no.setOnClickListener(clickListener);

        SpannableStringBuilder str = new SpannableStringBuilder();
        str.append(rootLayout.getResources().getString(R.string.privacy_content));
        str.append(" ");
        // The link starts after the message and its separating space, e.g. a 40-character message
        // gives privacyStart 41, and it runs to the end of the text.
        int privacyStart = str.length();
        str.append(rootLayout.getResources().getString(R.string.privacy_policy));
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                androidx.core.content.ContextCompat.getColor(rootLayout.getContext(), R.color.primary_color_setup_wizard));
        // Both spans cover the same range; EXCLUSIVE_EXCLUSIVE keeps any text inserted at either
        // edge outside them.
        str.setSpan(new PrivacyLinkSpan(PrivacyPopup.this),
                privacyStart, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(colorSpan, privacyStart, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView contentView = (TextView) content.findViewById(com.appsflyer.R.id.content);
        contentView.setText(str);
        // LinkMovementMethod is required for the ClickableSpan to receive taps; without it the
        // link text is only colored.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        return content;
    }

    @Override
    public void onReleased() {

    }

    @Override
    public void onIntentResult(Intent intent) {

    }

    @Override
    public void onHidden() {

    }

    @Override
    public void onRequestRefresh() {

    }
}
