package ads.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * Put on a view in place of its click listener: tells the bridge's listener of each click, then the
 * listener that was there before.
 */
public final class BindData extends BaseListener implements View.OnClickListener {
    public static final String TAG = StringFog.decrypt("", "");
    public final ViewListener handler;

    public BindData(View.OnClickListener base, ViewListener handler) {
        super(base);
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        try {
            handler.onEvent(this, view);
        } catch (Throwable e) {
            StringUtils.logError(TAG, StringFog.decrypt("", ""), e, false);
        }
        Object delegate = this.delegate;
        if (delegate != null) {
            ((View.OnClickListener) delegate).onClick(view);
        }
    }
}
