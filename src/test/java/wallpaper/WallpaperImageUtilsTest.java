package wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import wallpaper.setup.WallpaperSetup2FragmentTest;

/** A photo set as wallpaper is cropped to the screen's shape as it is shown, upright. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = WallpaperSetup2FragmentTest.SettableWallpaperManager.class)
public class WallpaperImageUtilsTest {

    @Test
    public void aPhotoTurnedByItsExifIsCroppedUpright() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        // stored 300x100 and turned 90 degrees when shown: a 100x300 portrait, narrower than the screen
        File photo = new File(app.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(photo.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();

        assertTrue(WallpaperImageUtilsKt.setAsWallpaper(app, photo, 1));
        BitmapFactory.Options cropped = new BitmapFactory.Options();
        cropped.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(new File(app.getFilesDir(), "def_wallpaper.jpg").getPath(), cropped);
        assertEquals(100, cropped.outWidth);
        assertTrue(cropped.outHeight > 100 && cropped.outHeight < 300);
    }
}
