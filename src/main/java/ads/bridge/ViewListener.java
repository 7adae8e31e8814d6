package ads.bridge;

import android.view.View;

/** Hears the clicks on a view the bridge watches (see {@link BindData}). */
public interface ViewListener {
    void onEvent(BindData data, View view);
}
