package ads.bridge;

import android.view.View;

public interface ViewVisibilityListener {
    void onViewShown(View view);
    void onViewHidden(View view);
}
