package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bralerix.widget.LollipopFixedWebView;

import android.viewbinding.base.RootProvider;

/**
 * Binding for a page with a web view under a RelativeLayout root, plus an image, a text, a title
 * and a progress bar. All fields are set once and never reassigned.
 */
public final class WebViewBinding implements RootProvider {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayoutCompat linearContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView textView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final LollipopFixedWebView webView;

    /**
     * textView is typed as a plain TextView while titleText is an AppCompatTextView. textView
     * comes before progressBar and titleText in the argument order.
     */
    public WebViewBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView2, @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull TextView textView2, @NonNull ProgressBar progressBar2, @NonNull AppCompatTextView titleText2, @NonNull LollipopFixedWebView webView2) {
        this.rootLayout = relativeLayout;
        this.imageView = imageView2;
        this.linearContainer = linearLayoutCompat;
        this.textView = textView2;
        this.progressBar = progressBar2;
        this.titleText = titleText2;
        this.webView = webView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
