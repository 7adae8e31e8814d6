package tortetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.assist.role.SolreRaManager;
import ai.love.keyboard.SolreRaPresenter;
import ai.love.keyboard.WriterTask;
import ai.remote.AiRemoteDataSource;
import ai.suggestions.SolreRaSuggestionAdapter;

import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.keyboard.ui.KeyboardLayoutHelper;

import com.android.inputmethod.latin.LatinIME;
import com.bralerix.ai.chat.data.model.AiAssistRoleDataItem;
import com.bralerix.ai.chat.data.model.AiChatInputItem;
import com.bralerix.ai.chat.data.model.AiChatItem;
import com.bralerix.ai.chat.data.model.TorteTroCache;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import contentserver.ContentServer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import panel.key.ModuleKey;

/**
 * With the rizz master reply switch on, the keyboard shows the AI love bar over its keys; its
 * enter button opens the back panel with the roles the AI server lists, the text editor lists the
 * same roles as tabs with greeting suggestions, and a tapped suggestion is typed into the editor.
 */
@RunWith(RobolectricTestRunner.class)
public class SolreRaPanelsTest {

    private final ContentServer server = new ContentServer(new File("stubs/contentserver/data"));

    @Before
    public void pointAiAtServer() throws Exception {
        AiRemoteDataSource.setBaseUrl(server.start());
    }

    @After
    public void stopServer() {
        AiRemoteDataSource.setBaseUrl(System.getProperty("ai.api.url", "http://127.0.0.1:8080/"));
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void barOpensServedRolesAndASuggestionIsTyped() throws Exception {
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        EditText editor = new EditText(ime);
        editor.setInputType(InputType.TYPE_CLASS_TEXT);
        EditorInfo info = new EditorInfo();
        InputConnection connection = editor.onCreateInputConnection(info);
        ime.onCreateInputView();
        ReflectionHelpers.callInstanceMethod(ime, "doStartInput",
                ClassParameter.from(InputConnection.class, connection),
                ClassParameter.from(EditorInfo.class, info),
                ClassParameter.from(boolean.class, false));
        ime.onStartInputView(info, false);
        shadowOf(Looper.getMainLooper()).idle();

        // the rizz master reply switch on (a remote config update may have turned it off), then the
        // bar comes back as the emoji, clipboard and theme boards bring it back when they close
        SolreRaManager.INSTANCE.setRizzMasterReplyEnabled(true);
        SolreRaManager.INSTANCE.setEnabled(true);
        SolreRaManager.showSolreRaBar();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(KeyboardLayoutHelper.isPanelActive(ModuleKey.EXTRA_AI_LOVE_BAR));
        SolreRaView bar = KeyboardLayoutHelper.getController(ModuleKey.EXTRA_AI_LOVE_BAR);
        bar.getRootLayout().findViewById(R.id.ivEnter).performClick();
        BackSolreRaModule back = KeyboardLayoutHelper.getController(ModuleKey.BACK_AI_LOVE);
        await(() -> back.roleAdapter.getItems().size() >= 2);
        List<AiAssistRoleDataItem> roles = new ArrayList<>();
        for (Object item : back.roleAdapter.getItems()) {
            if (item instanceof AiAssistRoleDataItem) roles.add((AiAssistRoleDataItem) item);
        }
        assertEquals("Charmer", roles.get(0).getTitle());

        SolreRaPresenter.openEditor("", new TorteTroCache(roles, null, back.nextOffset));
        ExtraSolreRaEditModule edit = KeyboardLayoutHelper.getController(ModuleKey.EXTRA_AI_LOVE_EDIT);
        await(() -> edit.getTabAdapter().getItems().size() == 2 && !edit.getSuggestedAdapter().getItems().isEmpty());
        assertEquals("Joker", edit.getTabAdapter().getItems().get(1).getTitle());

        SolreRaSuggestionAdapter suggestions = edit.getSuggestedAdapter();
        RecyclerView list = edit.getBinding().getRvSuggested();
        RecyclerView.ViewHolder row = suggestions.onCreateViewHolder(list, suggestions.getItemViewType(0));
        suggestions.onBindViewHolder(row, 0);
        row.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String greeting = suggestions.getItems().get(0).getContent();
        assertEquals(greeting, edit.getBinding().getEtSolreRa().getText().toString());
    }

    @Test
    public void aTextSentAgainLaterIsTheLastMessageOfItsRequest() throws Exception {
        SolreRaPresenter presenter = new SolreRaPresenter();
        AiAssistRoleDataItem role = new AiAssistRoleDataItem("charmer", "Charmer", null, null, null, null);
        for (String text : new String[] {"hi", "bye", "hi"}) {
            BuildersKt.<Unit>runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, done) -> new WriterTask(text, presenter, role, 0).run(done));
        }
        List<AiChatItem> history = presenter.getChatHistories().get(role);
        assertEquals(3, history.size());
        assertEquals(new AiChatInputItem(10001, "hi"), history.get(2));
    }
}
