package app.wallpaper.detail;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.bootstrap.AppContextHolder;

import com.bralerix.data.model.wallpaper.Author;
import com.bralerix.data.model.wallpaper.State;
import com.bralerix.data.model.wallpaper.Wallpaper;
import com.bralerix.data.model.wallpaper.WallpaperResContent;
import com.bralerix.ui.wallpaper.detail.style3.model.WallpaperItemExtra;
import com.zalrara.kikaguide.moduleBussiness.Lock;

import java.io.File;
import java.io.FileWriter;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A wallpaper's detail page shows the likes stored for it, not those stored for the built-in wallpaper. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperDetailViewModelTest {

    @Test
    public void storedExtraIsTheWallpapersOwn() throws Exception {
        // The view model reads the files folder of the context the holder kept.
        Context context = AppContextHolder.getInstance().appContext;
        try (FileWriter out = new FileWriter(new File(context.getFilesDir(), "wallpaper_item_extras.json"))) {
            out.write("[{\"key\":\"internal_wallpaper\",\"likeState\":0,\"likeCount\":111,\"download\":5,\"extra\":\"\"},"
                    + "{\"key\":\"wolf_moon\",\"likeState\":1,\"likeCount\":222,\"download\":7,\"extra\":\"\"}]");
        }
        Wallpaper wallpaper = new Wallpaper("wolf_moon", "Wolf Moon", 0,
                new WallpaperResContent("https://example.invalid/wolf_moon.jpg", null, null, null, null),
                "https://example.invalid/wolf_moon_thumb.jpg", new Author(""), Lock.DEFAULT, new State(0), false);
        WallpaperDetailViewModel viewModel = new WallpaperDetailViewModel();

        WallpaperItemExtra extra = (WallpaperItemExtra) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> viewModel.getWallpaperItemExtraForKey(wallpaper, c));

        assertEquals("wolf_moon", extra.getKey());
        assertEquals(222, extra.getLikeCount());
    }
}
