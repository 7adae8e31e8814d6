package com.bralerix.mix.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.mix.resource.MixResourceGsonKt;

import com.bralerix.data.model.dataset.PageItem;
import com.bralerix.mix.data.MixResourceDataSet;
import com.bralerix.mix.data.MixResourceSectionItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mixed-resource list's answer is parsed section by section into each section's item type. */
@RunWith(RobolectricTestRunner.class)
public class MixResourceDeserializerTest {

    private static final String ANSWER = "{\"offset\":3,\"title\":\"Mix\",\"key\":\"mix_home\",\"sections\":["
            + "{\"layout\":0,\"grid\":2,\"type\":0,\"title\":\"Wallpapers\",\"key\":\"w\","
            + "\"items\":[{\"key\":\"w1\",\"title\":\"Wolf\",\"type\":1},{\"key\":\"w2\",\"type\":1}]},"
            + "{\"layout\":9,\"grid\":1,\"type\":99,\"title\":\"New kind\",\"key\":\"n\",\"items\":[{}]},"
            + "5]}";

    @Test
    public void sectionsTakeTheirItemTypeAndUnknownOnesKeepNoItems() {
        MixResourceDataSet set = MixResourceGsonKt.gson.fromJson(ANSWER, MixResourceDataSet.class);

        assertEquals(3, set.getOffset());
        assertEquals("mix_home", set.getKey());
        assertEquals(2, set.getSections().size());
        MixResourceSectionItem wallpapers = set.getSections().get(0);
        assertEquals(2, wallpapers.getItems().size());
        assertTrue(wallpapers.getItems().get(0) instanceof PageItem);
        assertEquals("w1", ((PageItem) wallpapers.getItems().get(0)).getKey());
        assertNull(set.getSections().get(1).getItems());
    }

    @Test(expected = RuntimeException.class)
    public void aSectionWithoutItsLayoutFailsTheWholeAnswer() {
        MixResourceGsonKt.gson.fromJson("{\"offset\":0,\"title\":\"t\",\"key\":\"k\",\"sections\":"
                + "[{\"grid\":2,\"type\":0,\"title\":\"x\",\"key\":\"x\"}]}", MixResourceDataSet.class);
    }
}
