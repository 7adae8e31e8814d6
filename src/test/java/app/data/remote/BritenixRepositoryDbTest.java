package app.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.britenix.viewmodel.BritenixListViewModel;

import britenix.ExtraDefaults;
import com.bralerix.inputmethod.keyboard.ui.model.fun.FunCategoryModel;
import com.bralerix.utils.app.ObjectCache;
import com.bralerix.ui.britenix.data.BritenixKbGroup;
import com.bralerix.ui.britenix.data.BritenixProfile;
import com.bralerix.ui.britenix.list.BritenixViewItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An unlocked britenix pack is stored in the app's Room database and read back by key and by keyboard group. */
@RunWith(RobolectricTestRunner.class)
public class BritenixRepositoryDbTest {

    @Test
    @SuppressWarnings("unchecked")
    public void unlockedProfileIsStoredAndReadBack() throws Exception {
        String group = "group-" + UUID.randomUUID();
        BritenixProfile profile = new BritenixProfile("pack-" + UUID.randomUUID(), 1, group, true, null, "Hearts", null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> BritenixRepository.INSTANCE
                .saveUnlockedInfo(profile, new BritenixKbGroup(group, 1, "tab", "Hearts"), c));

        List<BritenixProfile> stored = (List<BritenixProfile>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> BritenixRepository.INSTANCE.getProfiles(group, ExtraDefaults.BRITENIX, c));
        assertEquals(1, stored.size());
        assertEquals("Hearts", stored.get(0).getTitle());
        assertTrue(stored.get(0).getUnlocked());

        BritenixProfile byKey = (BritenixProfile) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> BritenixRepository.INSTANCE.getBritenixProfile(profile.getKey(), c));
        assertNotNull(byKey);
        List<BritenixKbGroup> groups = (List<BritenixKbGroup>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> BritenixRepository.INSTANCE.getKbGroups(ExtraDefaults.BRITENIX, c));
        assertTrue(groups.stream().anyMatch(g -> g.getKbGroupKey().equals(group)));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void storedBuiltInEmoticonNameGivesOneSection() throws Exception {
        ObjectCache.put(String.class, "emoticon_categories", new ArrayList<>(Collections.singletonList("Face")));
        Pair<ArrayList<FunCategoryModel>, ?> old = (Pair<ArrayList<FunCategoryModel>, ?>) BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE, (scope, c) -> BritenixRepository.INSTANCE.getOldEmoticonCategories(4, c));
        assertEquals(1, old.getFirst().stream().filter(m -> "FACE".equals(m.getKey())).count());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void deletingLastUnlockedPackDropsItsGroup() throws Exception {
        String group = "group-" + UUID.randomUUID();
        BritenixProfile profile = new BritenixProfile("pack-" + UUID.randomUUID(), 1, group, true, null, "Hearts", null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> BritenixRepository.INSTANCE
                .saveUnlockedInfo(profile, new BritenixKbGroup(group, 1, "tab", "Hearts"), c));
        new BritenixListViewModel().delete(new BritenixViewItem("Hearts", profile.getKey(), 1, null, "tab", "Hearts", group, null, true, null));

        boolean listed = true;
        for (int i = 0; i < 100 && listed; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            List<BritenixKbGroup> groups = (List<BritenixKbGroup>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> BritenixRepository.INSTANCE.getKbGroups(ExtraDefaults.BRITENIX, c));
            listed = groups.stream().anyMatch(g -> g.getKbGroupKey().equals(group));
        }
        assertFalse(listed);
    }
}
