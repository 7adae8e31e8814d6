package ai.chat.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.data.db.AiChatGetByKeyCoroutine;
import com.bralerix.ai.chat.data.model.AiAssistRoleDataItem;

import java.util.UUID;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A chat role starts with the free quota; unlocked answers add to it and the count is kept in the database for the next chat. */
@RunWith(RobolectricTestRunner.class)
public class AiChatEnergyTest {

    private static AiAssistRoleChatHostViewModel attach(AiAssistRoleDataItem role) throws Exception {
        AiAssistRoleChatHostViewModel model = new AiAssistRoleChatHostViewModel();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> AttachRoleCoroutineKt.attachRole(model, role, c));
        for (int i = 0; i < 100 && model.getUnlockState().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return model;
    }

    @Test
    public void unlockedAnswersAddUpAndAreKept() throws Exception {
        String key = "role-" + UUID.randomUUID();
        AiAssistRoleDataItem role = new AiAssistRoleDataItem(key, "Luna", null, null, null, null);

        AiAssistRoleChatHostViewModel model = attach(role);
        // nothing stored and no free answers in the role: the free quota
        assertEquals(new Pair<>(true, 5), model.getUnlockState().getValue());

        model.unlock(3);
        assertEquals(new Pair<>(true, 8), model.getUnlockState().getValue());
        for (int i = 0; i < 100 && BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new AiChatGetByKeyCoroutine(key).invoke(c)) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(new Pair<>(true, 8), attach(role).getUnlockState().getValue());
    }
}
