package sticker.preview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bralerix.data.model.ResStickerContent;
import com.bralerix.data.model.ResStickerElement;
import com.bralerix.data.model.ResStickerItem;
import com.bralerix.ui.list.StickerResViewItem;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.zalrara.kikaguide.moduleBussiness.Lock;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A sticker tapped in the list opens the preview on that sticker: the pack's title and its place in the pack. */
@RunWith(RobolectricTestRunner.class)
public class StickerPreviewDialogTest {

    @Test
    public void opensOnTheTappedSticker() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment list = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(list, "list").commitNow();

        ResStickerElement tapped = new ResStickerElement("https://example.invalid/wolf/2.png");
        ResStickerItem pack = new ResStickerItem("wolf_pack", "Wolves", "", Lock.DEFAULT, new ResStickerContent(
                Arrays.asList(new ResStickerElement("https://example.invalid/wolf/1.png"), tapped,
                        new ResStickerElement("https://example.invalid/wolf/3.png"))));
        StickerPreviewDialog.Companion.show(list, new StickerResViewItem(pack, false), tapped, "sticker_list");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        StickerPreviewDialog dialog =
                (StickerPreviewDialog) list.getChildFragmentManager().findFragmentByTag("StickerPreview");
        TextView title = dialog.requireView().findViewById(com.kk.valtara.tradplus.R.id.tv_title);
        TextView counter = dialog.requireView().findViewById(R.id.tvStickerCount);
        assertEquals("Wolves", title.getText().toString());
        assertEquals("2/3", counter.getText().toString());
    }
}
