package app.fun;

import android.view.View;

import com.bralerix.inputmethod.keyboard.ui.model.fun.RalleDex;
import com.bralerix.inputmethod.keyboard.ui.view.fun.FunContainerView;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import org.greenrobot.eventbus.EventBus;

import app.event.MessageEvent;
import funpanel.FunBottomBarView;
import app.view.BindableHolder;

/** A panel tab of the emoji board's bottom row: a tap shows its panel in the board's container. */
public class EmojiFunHolder extends BindableHolder {

    public final RalleDex.FunType funType;

    public EmojiFunHolder(RalleDex.FunType funType) {
        this.funType = funType;
    }

    @Override
    public void onData(Object data) {
        finder.rootView.findViewById(R.id.fun_bottom_image).setOnClickListener(view -> {
            // The board's container, beside the bottom row in the board's root.
            View board = view;
            while (board != null && !(board instanceof FunBottomBarView)) {
                board = board.getParent() instanceof View ? (View) board.getParent() : null;
            }
            View container = board != null ? board.findViewById(R.id.container_view) : null;
            if (container instanceof FunContainerView) {
                ((FunContainerView) container).selectType(funType);
                EventBus.getDefault().post(new MessageEvent(25, funType));
            }
        });
    }

    @Override
    public void onRecycle() {
    }
}
