/*
 * Binds the web_view layout: a RelativeLayout root with an image, a LinearLayoutCompat, two text
 * views, a progress bar and a LollipopFixedWebView. inflate creates the tree and calls bind, which
 * finds the six children in order and builds the binding, or throws with the resource name of the
 * first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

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

public final class WebViewBinding implements RootProvider {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayoutCompat linearContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * A framework TextView found by R.id.textView, separate from titleText, which is an
     * AppCompatTextView found by R.id.titleText.
     */
    @NonNull
    public final TextView textView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final LollipopFixedWebView webView;

    /**
     * textView2 and titleText2 are both text views, and an AppCompatTextView also fits the
     * TextView slot, so a swapped call can still compile; their order matters.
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

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens in the next step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }
      id = R.id.linearContainer;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }
      id = R.id.textView;
      // Cast to TextView, so an AppCompatTextView with this id also passes.
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }
      id = R.id.titleText;
      AppCompatTextView titleText2 = ViewBindings.findChildViewById(rootView, id);
      if (titleText2 == null) {
        break missingId;
      }
      id = R.id.webView;
      // The web view is the last lookup, so a layout missing only it fails after the other five
      // are found.
      LollipopFixedWebView webView2 = ViewBindings.findChildViewById(rootView, id);
      if (webView2 == null) {
        break missingId;
      }
      // A root that is not a RelativeLayout throws ClassCastException here.
      return new WebViewBinding((RelativeLayout) rootView, imageView2, linearLayoutCompat, textView2, progressBar2, titleText2, webView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
