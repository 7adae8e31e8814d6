// Stand-in for the TradPlus ADX SDK's web view of an ad page (com.tp.adx.sdk.ui, not served): shows
// or hides itself, scales the page to fit once it is loaded, and tells its callback where the page
// jumps and when it has finished.
package com.tp.adx.sdk.ui;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

public class HitResult extends WebView {

    public interface Callback {
        void onJump(String url);

        void onFinish();
    }

    public Callback callback;
    public boolean pageLoaded;

    public HitResult(Context context) {
        super(context);
    }

    public void hide() {
        setVisibility(View.INVISIBLE);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    /** Has the page fit the view's width. */
    public void setWebViewScaleJS() {
        evaluateJavascript("(function(){var m=document.querySelector('meta[name=viewport]');"
                + "if(!m){m=document.createElement('meta');m.name='viewport';document.head.appendChild(m);}"
                + "m.content='width=device-width,initial-scale=1';})();", null);
    }
}
