/*
 * Runnable that first calls d() on the owner's f field, then starts the activity whose Intent
 * LaunchIntents builds from the package name, action URL and extras map.
 */
package app.zenvitra;

import android.app.Activity;
import android.content.Intent;

import java.util.Map;

public final class LaunchRunnable implements Runnable {

    public final Map map;
    public final Activity activity;
    public final String packageName;
    public final String actionUrl;
    public final com.google.android.play.core.hsdp.service.e_2 owner;

    public LaunchRunnable(com.google.android.play.core.hsdp.service.e_2 owner, Activity activity, String packageName, String actionUrl, Map map) {
        this.owner = owner;
        this.activity = activity;
        this.packageName = packageName;
        this.actionUrl = actionUrl;
        this.map = map;
    }

    @Override
    public final void run() {
        owner.f.d();
        Map extras = this.map;
        Intent intent = LaunchIntents.build(packageName, actionUrl, extras);
        // Request code 0 is the value the hosting activity's onActivityResult will see for this
        // launch.
        activity.startActivityForResult(intent, 0);
    }
}
