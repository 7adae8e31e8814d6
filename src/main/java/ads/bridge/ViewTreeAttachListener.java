package ads.bridge;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.Iterator;

public final class ViewTreeAttachListener implements ViewVisibilityListener {
    public final TouchOverlayManager owner;

    public ViewTreeAttachListener(TouchOverlayManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onViewShown(View view) {
    }

    @Override
    public final void onViewHidden(View view) {
        AdQualityManager adQualityManager = AdQualityManager.getInstance();
        boolean isShutDown;
        synchronized (adQualityManager) {
            isShutDown = adQualityManager.shutDown;
        }
        if (!isShutDown) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                if (viewGroup.getContext() instanceof Activity) {
                    ViewGroup viewGroup2 = (ViewGroup) ((Activity) viewGroup.getContext()).findViewById(android.R.id.content);
                    if (viewGroup2 != null) {
                        // walk up from the content view to the child directly below the given view
                        ViewGroup viewGroup3 = viewGroup2;
                        while (true) {
                            if (viewGroup2 != null) {
                                ViewParent parent = viewGroup2.getParent();
                                if (parent == viewGroup) {
                                    if (viewGroup3 != viewGroup2) {
                                        viewGroup = viewGroup2;
                                        break;
                                    }
                                } else if (parent instanceof ViewGroup) {
                                    ViewGroup viewGroup4 = (ViewGroup) parent;
                                    viewGroup3 = viewGroup2;
                                    viewGroup2 = viewGroup4;
                                    continue;
                                }
                            }
                            viewGroup = viewGroup2;
                            break;
                        }
                    }
                }
                TouchOverlayManager owner = this.owner;
                TouchOverlayManager.attachOverlay(owner, viewGroup, new LayoutTracker(owner, viewGroup));
                return;
            }
            return;
        }
        TouchOverlayManager owner2 = this.owner;
        synchronized (owner2) {
            if (owner2.overlayState != null) {
                Iterator iterator = owner2.overlayViews.keySet().iterator();
                while (iterator.hasNext()) {
                    View overlayView = (ViewGroup) iterator.next();
                    ViewParent parent2 = overlayView.getParent();
                    if (parent2 instanceof ViewGroup) {
                        ((ViewGroup) parent2).removeView(overlayView);
                    }
                }
                owner2.overlayViews.clear();
                ListenerRegistry.getInstance().removeListener(owner2.overlayState);
                owner2.overlayState = null;
            }
        }
    }
}
