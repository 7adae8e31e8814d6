package com.kk.flip.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.service.wallpaper.WallpaperService;

import androidx.test.core.app.ApplicationProvider;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The 4D live wallpaper: the system finds the service, and its engine runs through a wallpaper's life without a saved flip wallpaper. */
@RunWith(RobolectricTestRunner.class)
public class FlipWallpaperServiceTest {

    @Test
    public void serviceIsFoundAndItsEngineRunsEmpty() {
        PackageManager pm = ApplicationProvider.getApplicationContext().getPackageManager();
        List<ResolveInfo> services = pm.queryIntentServices(
                new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA);
        boolean found = false;
        for (ResolveInfo info : services) {
            if (FlipWallpaperService.class.getName().equals(info.serviceInfo.name)) {
                found = true;
                assertEquals("android.permission.BIND_WALLPAPER", info.serviceInfo.permission);
                assertTrue(info.serviceInfo.metaData.getInt("android.service.wallpaper") != 0);
            }
        }
        assertTrue(found);

        FlipWallpaperService service = Robolectric.setupService(FlipWallpaperService.class);
        WallpaperService.Engine engine = service.onCreateEngine();
        assertTrue(engine instanceof FlipWallpaperService.FlipEngine);
        engine.onCreate(engine.getSurfaceHolder());
        engine.onVisibilityChanged(true);
        engine.onVisibilityChanged(false);
        engine.onDestroy();
    }
}
