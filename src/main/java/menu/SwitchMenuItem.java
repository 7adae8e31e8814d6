/*
 * Toggle menu entry built on ImageMenuItem, with separate on and off icon views and an icon
 * resource for each state. Its inflate replaces the parent's: it loads the switch layout and takes
 * checked from the DefaultValueProvider when one is set. It then installs a listener that flips
 * the state and notifies the SwitchListener instead of the ItemCallback. The location step in
 * ImageMenuItem.inflate never runs for this class.
 */
package menu;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.appsflyer.R;

import keyboard.support.DeviceUtil;
import keyboard.support.ServiceLocator;
import keyboard.support.ServiceType;

public final class SwitchMenuItem extends ImageMenuItem {
    public boolean checked;
    public ImageView onIcon;
    public int onIconRes;
    public ImageView offIcon;
    public int offIconRes;
    public SwitchListener switchListener;
    public String key;
    public DefaultValueProvider defaultProvider;

    @Override
    public final View inflate(LayoutInflater layoutInflater) {
        view = layoutInflater.inflate(com.ikeyboard.theme.thunder.neon.wolf.R.layout.layout_menu_switch_new, null);
        onIcon = view.findViewById(R.id.on);
        offIcon = view.findViewById(R.id.off);
        setTitle(title);
        // The main icon set here is replaced right away by setChecked, which picks onIconRes or
        // offIconRes.
        setIconRes(iconRes);
        // Without a provider, checked keeps whatever value was stored before inflate.
        if (defaultProvider != null) {
            checked = defaultProvider.getDefaultValue();
        }
        setChecked(checked);
        clickListener = new ItemClickListener() {
            @Override
            public void onClick() {
                // The state flips before the listener runs, so onSwitchChanged sees the new value:
                // checked false becomes true, with the on icon visible and the off icon gone.
                setChecked(!checked);
                if (switchListener != null) switchListener.onSwitchChanged(SwitchMenuItem.this);
            }
        };
        return view;
    }

    /**
     * Must be called only after inflate, since it dereferences onIcon and offIcon directly.
     */
    public final void setChecked(boolean checked) {
        this.checked = checked;
        if (checked) {
            this.setIconRes(onIconRes);
            onIcon.setVisibility(View.VISIBLE);
            offIcon.setVisibility(View.GONE);
        } else {
            this.setIconRes(offIconRes);
            onIcon.setVisibility(View.GONE);
            offIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onShow() {
        String vibrate = "vibrate_on";
        // Only the vibrate_on switch reloads its state from the setting service each time it is
        // shown; switches with other keys keep their last state.
        if (TextUtils.equals(this.key, vibrate)) {
            boolean vibRate = ((DeviceUtil) ServiceLocator.get(ServiceType.SERVICE_SETTING)).isVibrateOn();
            setChecked(vibRate);
        }
    }

    public interface DefaultValueProvider {
        boolean getDefaultValue();
    }

    public interface SwitchListener {
        void onSwitchChanged(SwitchMenuItem item);
    }
}
