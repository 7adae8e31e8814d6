package app.sticker;

import static org.junit.Assert.assertSame;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.bralerix.model.Sticker2;

import java.util.Collections;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The keyboard's sticker grid binds its stickers in any language. */
@RunWith(RobolectricTestRunner.class)
public class StickerAdapterBaseTest {

    @Test
    public void nonEnglishGridBindsASticker() {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.FRENCH);   // the grid's items are then bare pictures
        try {
            StickerAdapterBase adapter = new StickerAdapterBase(48, sticker -> { });
            Sticker2 sticker = new Sticker2();
            sticker.name = "cat";
            adapter.setStickers(Collections.singletonList(sticker));
            RecyclerView grid = new RecyclerView(ApplicationProvider.getApplicationContext());
            RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, 1);
            adapter.bindViewHolder(holder, 0);
            assertSame(sticker, ((StickerAdapterBase.StickerViewHolder) holder).sticker);
        } finally {
            Locale.setDefault(before);
        }
    }
}
