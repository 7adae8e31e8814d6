package com.unity3d.ads.core.domain;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The confirm action of the camera permission dialog (app.camera.CameraPermissionHandler, kind 2):
 * after a denial the app cannot ask again, so it opens this app's page in the system settings,
 * where the permission can be granted. kind 2 is the only one the app builds.
 */
public final class OpenAppSettingsAction implements Function0<Unit> {
    public final Object target;
    public final int kind;

    public OpenAppSettingsAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        Activity activity = (Activity) target;
        // If no activity handles the settings intent, the click does nothing.
        try {
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null)));
        } catch (Exception e) {
        }
        return Unit.INSTANCE;
    }
}
