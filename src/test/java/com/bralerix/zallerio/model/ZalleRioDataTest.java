package com.bralerix.zallerio.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.util.List;

import org.junit.Test;

/** The cool-font list: a server answer becomes the fonts the keyboard types with. */
public class ZalleRioDataTest {

    private static String letters(String prefix) {
        StringBuilder sb = new StringBuilder("[");
        for (char c = 'a'; c <= 'z'; c++) {
            if (c > 'a') sb.append(',');
            sb.append('"').append(prefix).append(c).append('"');
        }
        return sb.append(']').toString();
    }

    @Test
    public void serverFontsBecomeResourcesInKeyboardOrder() {
        String json = "{\"offset\":2,\"sections\":[{\"key\":\"s1\",\"title\":\"Hot\",\"items\":["
                + "{\"title\":\"Bubble\",\"key\":\"bubble\",\"zallerioContent\":{\"lowerCase\":" + letters("b") + "},"
                + "\"lock\":{\"type\":0},\"iconTag\":[\"new\"]},"
                + "{\"title\":\"Short\",\"key\":\"short\",\"zallerioContent\":{\"lowerCase\":[\"a\",\"b\"]}}]},"
                + "{\"key\":\"s2\",\"title\":\"Vip\",\"items\":["
                + "{\"title\":\"Gold\",\"key\":\"gold\",\"zallerioContent\":{\"upperCase\":" + letters("G") + ","
                + "\"lowerCase\":" + letters("g") + "},\"lock\":{\"type\":1}}]}]}";
        ZalleRioData data = new Gson().fromJson(json, ZalleRioData.class);

        List<ZalleRioResourceItem> items = ZalleRioDataKt.toZalleRioResourceItemList(data);

        // "Short" has fewer than 26 letters in every case and is left out.
        assertEquals(2, items.size());
        ZalleRioResourceItem bubble = items.get(0);
        assertEquals("bubble", bubble.getResource().ID);
        assertEquals("Bubble", bubble.getResource().getPreview());
        assertTrue(bubble.getResource().isSupportLowCase());
        assertFalse(bubble.getResource().isSupportUpperCase());
        assertFalse(bubble.getResource().isVip());
        assertEquals("new", bubble.getIconTagList().get(0));
        // Letters come in the keyboard's order, and the missing case reuses the other one.
        String[] lower = bubble.getResource().getLowCaseArray();
        assertEquals("bq", lower[0]);
        assertEquals("bw", lower[1]);
        assertEquals("bm", lower[25]);
        assertArrayEquals(lower, bubble.getResource().getUpperCaseArray());

        ZalleRioResourceItem gold = items.get(1);
        assertTrue(gold.getResource().isVip());
        assertEquals(1, gold.getLock().getType());
        assertEquals("Gq", gold.getResource().getUpperCaseArray()[0]);
        assertEquals("gq", gold.getResource().getLowCaseArray()[0]);
    }

    @Test
    public void noSectionsGiveNoFonts() {
        ZalleRioData data = new Gson().fromJson("{\"offset\":0}", ZalleRioData.class);
        assertTrue(ZalleRioDataKt.toZalleRioResourceItemList(data).isEmpty());
        assertTrue(ZalleRioDataKt.toDiyIconZalleRioItemList(null).isEmpty());
    }
}
