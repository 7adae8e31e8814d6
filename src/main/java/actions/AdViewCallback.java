/*
 * Declares the events a presenter reports back to its listener: loaded, started, paused, resumed,
 * completed, clicked and closed, plus a broken creative and a privacy sheet request, which carry
 * rendering-library model objects.
 */
package actions;

import event.AdLoadedEvent;
import io.bidmachine.rendering.model.BrokenCreativeEvent;
import io.bidmachine.rendering.model.PrivacySheetParams;

public interface AdViewCallback {

    public abstract void onAdClicked();

    public abstract void onBrokenCreative(BrokenCreativeEvent brokenCreativeEvent);

    public abstract void onClosed();

    public abstract void onCompleted();

    public abstract void onLoaded(AdLoadedEvent adLoadedEvent);

    public abstract void onPaused();

    public abstract void onPrivacySheet(PrivacySheetParams privacySheetParams);

    public abstract void onResumed();

    public abstract void onStarted();
}
