package keyboard.host;

import android.content.Context;
import android.widget.RelativeLayout;

import app.keyboard.ui.KeyboardLayoutHelper;

import com.bralerix.inputmethod.keyboard.ui.view.keyboard.InputRootView;

import panel.key.ModuleKey;
import panel.plugin.PanelPlugin;
import panels.PanelLayer;

/**
 * Owns the input view and its six panel layers, indexed as ModuleKey.layerIndex: the board,
 * secondary and extra layers share the keyboard container (later ones drawn on top), the popup
 * layer fills the pop container, the float layer sits in the float container and the back layer
 * in the back container behind the keyboard. It extends KeyboardLayoutHelper, so the static
 * helpers are also reached under this name.
 */
public final class KeyboardViewController extends KeyboardLayoutHelper implements KeyboardController {
    public final Context context;
    public final InputRootView rootView;
    public final PanelLayer keyboardLayer;
    public final PanelLayer secondaryLayer;
    public final PanelLayer extraLayer;
    public final PanelLayer popLayer;
    public final PanelLayer floatLayer;
    public final PanelLayer backLayer;
    private final PanelLayer[] layers;

    public KeyboardViewController(Context context) {
        this.context = context;
        this.rootView = new InputRootView(context);
        keyboardLayer = newLayer(rootView.getKeyboardContainer());
        secondaryLayer = newLayer(rootView.getKeyboardContainer());
        extraLayer = newLayer(rootView.getKeyboardContainer());
        popLayer = newLayer(rootView.getPopContainer());
        floatLayer = newLayer(rootView.getFloatContainer());
        backLayer = newLayer(rootView.getBackContainer());
        layers = new PanelLayer[]{keyboardLayer, secondaryLayer, extraLayer, popLayer, floatLayer, backLayer};
    }

    private static PanelLayer newLayer(RelativeLayout parent) {
        RelativeLayout container = new RelativeLayout(parent.getContext());
        parent.addView(container, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        return new PanelLayer(container);
    }

    /**
     * The layer at index, or null outside 0 to 5.
     */
    public PanelLayer getLayer(int index) {
        return index >= 0 && index < layers.length ? layers[index] : null;
    }

    /**
     * The panel that the type's layer holds for it, shown or kept, or null.
     */
    public PanelPlugin findPanelByType(ModuleKey type) {
        PanelLayer layer = getLayer(type.layerIndex);
        return layer != null ? layer.get(type) : null;
    }

    /**
     * True when the layer's top panel is a kind other than 0 and says it is available: a bar or
     * search shown over the board, not the board itself.
     */
    public static boolean hasActiveItem(PanelLayer layer) {
        if (layer == null || layer.stack.isEmpty()) {
            return false;
        }
        PanelPlugin top = layer.stack.peek();
        return top.getKind() != 0 && top.isAvailable();
    }

    /**
     * Takes every panel off every layer, so the next dispatchIntent builds them again.
     */
    public void hideAllPanels() {
        for (int i = layers.length - 1; i >= 0; i--) {
            layers[i].hideAll();
        }
    }

    /**
     * Offers the back key to the top panel of each layer, the topmost layer first.
     */
    public boolean onBackPressed() {
        for (int i = layers.length - 2; i >= 0; i--) {
            if (layers[i].onBack()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Popups do not outlive the screen.
     */
    @Override
    public void onScreenOff() {
        popLayer.hideAll();
    }

    public void destroy() {
        for (PanelLayer layer : layers) {
            layer.destroy();
        }
    }
}
