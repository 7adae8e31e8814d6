package com.quaberia.diy.theme.res.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.quaberia.diy.theme.res.button.model.ButtonInfo;
import com.quaberia.diy.theme.res.button.model.DiyButtonItem;
import com.quaberia.diy.theme.res.effect.ButtonEffectItem;
import com.zalrara.kikaguide.moduleBussiness.Lock;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.List;

public class DiyResourceItemConvertTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static DiyResourceItem item(String key, String url, int type) {
        return new DiyResourceItem("Title " + key, 3, "thumb/" + key, key,
                url == null ? null : new DiyItemContent(url, type), 0, new Lock(1, 0, null, 0));
    }

    @Test
    public void effectListKeepsItemsWithAUrlAndNamesThemByKey() {
        List<ButtonEffectItem> effects = DiyResourceItemKt.toDiyButtonEffectList(Arrays.asList(
                item("fire", "https://cdn/fire.zip", 2),
                item("none", "", 0),
                item("empty", null, 0)));

        assertEquals(1, effects.size());
        ButtonEffectItem effect = effects.get(0);
        assertEquals("fire", effect.getKey());
        // the style folder is named after the effect, so the name must be set
        assertEquals("fire", effect.getName());
        assertEquals("https://cdn/fire.zip", effect.getDownloadUrl());
        assertEquals(2, effect.getType());
        assertEquals("Title fire", effect.getTitle());
    }

    @Test
    public void buttonItemTakesTheResourceUrlAsItsDownload() {
        DiyButtonItem button = DiyResourceItemKt.toDiyButtonItem(item("round", "https://cdn/round.zip", 0));

        assertEquals("round", button.getKey());
        assertEquals("https://cdn/round.zip", button.getDownloadUrl());
        assertEquals("Title round", button.getTitle());
    }

    @Test
    public void downloadedButtonStyleMustBeUnpacked() throws Exception {
        File missing = new File(tmp.getRoot(), "neon");
        try {
            new ButtonInfo(missing);
            fail("a style that is not unpacked has no ButtonInfo");
        } catch (FileNotFoundException expected) {
            // the caller keeps a null buttonInfo
        }
        assertTrue(missing.mkdir());
        assertFalse(new ButtonInfo(missing).isOldStyle());
        assertTrue(new ButtonInfo(new File(tmp.getRoot(), "0")).isFlat());
        assertTrue(ButtonInfo.getFlat().isOldStyle());
    }
}
