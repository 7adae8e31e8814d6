package funpanel;

import android.content.Context;
import android.widget.RelativeLayout;

/** The emoji board's root: its content above the bottom row of back, tabs and delete. */
public class FunBottomBarView extends RelativeLayout {

    public FunBottomBarView(Context context) {
        super(context);
    }
}
