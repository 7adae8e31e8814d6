package panels;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import android.util.Log;

import java.util.EnumMap;
import java.util.Stack;

import panel.key.ModuleKey;
import panel.plugin.PanelPlugin;

/**
 * One layer of the input view. The panels shown in it are stacked, and only the top one is
 * visible. A panel is created from its ModuleKey the first time it is shown: onNewIntent, then
 * createView, then onRequestRefresh when it becomes visible. Covering it calls onHidden. Taking it
 * off the stack calls onHidden and onReleased, which the panels use to release what they hold. A
 * panel of kind 0 is then dropped and built afresh next time; a panel of any other kind is kept.
 */
public final class PanelLayer {
    public final RelativeLayout container;
    public final Stack<PanelPlugin> stack = new Stack<PanelPlugin>();
    public final EnumMap<ModuleKey, PanelPlugin> panels = new EnumMap<ModuleKey, PanelPlugin>(ModuleKey.class);

    public PanelLayer(RelativeLayout container) {
        this.container = container;
    }

    public PanelPlugin get(ModuleKey type) {
        return panels.get(type);
    }

    public void show(ModuleKey type, Intent intent) {
        PanelPlugin panel = panels.get(type);
        boolean created = false;
        if (panel == null) {
            panel = create(type);
            if (panel == null) {
                return;
            }
            panels.put(type, panel);
            created = true;
        }
        panel.onNewIntent(intent);
        if (panel.view == null) {
            panel.view = panel.createView(container);
        }
        if (!created && !stack.isEmpty() && stack.peek() == panel) {
            panel.onRequestRefresh();
            return;
        }
        stack.remove(panel);
        if (!stack.isEmpty()) {
            PanelPlugin covered = stack.peek();
            if (covered.view != null) {
                covered.view.setVisibility(View.GONE);
            }
            covered.onHidden();
        }
        stack.push(panel);
        View view = panel.view;
        if (view != null) {
            if (view.getParent() == null) {
                container.addView(view);
            } else if (view.getParent() != container) {
                ((ViewGroup) view.getParent()).removeView(view);
                container.addView(view);
            }
            view.setVisibility(View.VISIBLE);
            view.bringToFront();
        }
        panel.onRequestRefresh();
    }

    public void hide(ModuleKey type) {
        PanelPlugin panel = panels.get(type);
        if (panel == null || !stack.contains(panel)) {
            return;
        }
        boolean wasTop = stack.peek() == panel;
        stack.remove(panel);
        release(type, panel);
        if (wasTop && !stack.isEmpty()) {
            PanelPlugin top = stack.peek();
            if (top.view != null) {
                top.view.setVisibility(View.VISIBLE);
            }
            top.onRequestRefresh();
        }
    }

    /**
     * Takes every panel off the stack, top first.
     */
    public void hideAll() {
        while (!stack.isEmpty()) {
            PanelPlugin panel = stack.pop();
            for (ModuleKey type : ModuleKey.values()) {
                if (panels.get(type) == panel) {
                    release(type, panel);
                    break;
                }
            }
        }
    }

    /**
     * Asks the top panel to handle the back key; true when it did.
     */
    public boolean onBack() {
        return !stack.isEmpty() && stack.peek().shouldKeepAlive();
    }

    public void destroy() {
        hideAll();
        for (PanelPlugin panel : panels.values()) {
            panel.onDestroyed();
        }
        panels.clear();
        container.removeAllViews();
    }

    private void release(ModuleKey type, PanelPlugin panel) {
        panel.onHidden();
        panel.onReleased();
        if (panel.view != null) {
            panel.view.setVisibility(View.GONE);
        }
        if (panel.getKind() == 0) {
            if (panel.view != null && panel.view.getParent() == container) {
                container.removeView(panel.view);
            }
            panel.view = null;
            panel.onDestroyed();
            panels.remove(type);
        }
    }

    private static PanelPlugin create(ModuleKey type) {
        if (type.panelClass == null) {
            return null;
        }
        try {
            return (PanelPlugin) Class.forName(type.panelClass).getDeclaredConstructor().newInstance();
        } catch (Exception | LinkageError e) {
            Log.w("PanelLayer", "panel " + type + " unavailable: " + type.panelClass, e);
            return null;
        }
    }
}
