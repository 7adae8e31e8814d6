package app.wallpaper.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bralerix.data.model.wallpaper.Author;
import com.bralerix.data.model.wallpaper.State;
import com.bralerix.data.model.wallpaper.Wallpaper;
import com.bralerix.data.model.wallpaper.WallpaperManagerItem;
import com.bralerix.data.model.wallpaper.WallpaperResContent;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.zalrara.kikaguide.moduleBussiness.Lock;

import java.time.Duration;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import wallpaper.local.SaveWallpaperSuspendKt;

/** A wallpaper the user saved is listed on the "my wallpapers" page, under the static pictures, and the empty note goes. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperManagementFragmentTest {

    @Test
    public void savedWallpaperIsListed() throws Exception {
        Wallpaper saved = new Wallpaper("wolf_moon", "Wolf Moon", 0,
                new WallpaperResContent("https://example.invalid/wolf_moon.jpg", null, null, null, null),
                "https://example.invalid/wolf_moon_thumb.jpg", new Author(""), Lock.DEFAULT, new State(0), false);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> SaveWallpaperSuspendKt.saveWallpaper(saved, c));

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WallpaperManagementFragment page = WallpaperManagementFragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        for (int i = 0; i < 50 && page.getViewModel().getWallpapers().getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }

        List<WallpaperManagerItem> listed = page.getViewModel().getWallpapers().getValue();
        assertEquals(1, listed.size());
        assertEquals("wolf_moon", listed.get(0).getWallpaper().getKey());
        assertEquals(0, listed.get(0).getWallpaper().getGroupIndex());
        assertEquals(View.GONE, page.requireView().findViewById(R.id.llEmpty).getVisibility());
    }
}
