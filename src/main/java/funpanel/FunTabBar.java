package funpanel;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.bralerix.inputmethod.keyboard.ui.model.fun.RalleDex;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.event.MessageEvent;
import app.keyboard.ui.FunItemViews;

/**
 * The emoji board's tab bar: a row of one button per panel. The button of the panel shown is
 * selected; the board posts event 25 with the fun type each time it selects one.
 */
public class FunTabBar extends LinearLayout {

    private List<RalleDex> items;
    private final List<RalleDex> tabs = new ArrayList<>();

    public FunTabBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        // Registered from the start: the board posts the first selection before it is attached.
        EventBus.getDefault().register(this);
    }

    public List<RalleDex> getItems() {
        return items;
    }

    public void setItems(List<RalleDex> items) {
        this.items = items;
    }

    /** Puts one button per tab in the row. */
    public void setTabs(List<RalleDex> tabs) {
        this.tabs.clear();
        this.tabs.addAll(tabs);
        removeAllViews();
        for (RalleDex model : tabs) {
            CardView button = FunItemViews.createFunButton(model, getContext());
            button.setTag(model.getFunType());
            FunItemViews.bindRalleDex(button, model);
            addView(button);
        }
    }

    public boolean hasType(RalleDex.FunType type) {
        for (RalleDex model : tabs) {
            if (model.getFunType() == type) {
                return true;
            }
        }
        return false;
    }

    /** The first tab's type, or null without tabs. */
    public RalleDex.FunType getFirstModelType() {
        return tabs.isEmpty() ? null : tabs.get(0).getFunType();
    }

    /** Marks the button of type selected and the others not. */
    public void setSelectedType(RalleDex.FunType type) {
        for (int i = 0; i < getChildCount(); i++) {
            View button = getChildAt(i);
            boolean selected = button.getTag() == type;
            button.setSelected(selected);
            View image = ((CardView) button).getChildAt(0);
            if (image != null) {
                image.setSelected(selected);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.type == 25 && event.payload instanceof RalleDex.FunType) {
            setSelectedType((RalleDex.FunType) event.payload);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }
}
