package app.ui.binding;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.test.core.app.ApplicationProvider;

import com.ikeyboard.theme.thunder.neon.wolf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// A plain Application: the test needs only the resources, not the app's start-up.
@Config(application = Application.class)
public class BottomSheetBindingTest {

    private LayoutInflater inflater() {
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
                androidx.appcompat.R.style.Theme_AppCompat_Light);
        return LayoutInflater.from(context);
    }

    @Test
    public void inflateFindsEachViewAndTheIncludedBinding() {
        FrameLayout parent = new FrameLayout(inflater().getContext());
        BottomSheetBinding binding = BottomSheetBinding.inflate(inflater(), parent, true);

        View root = binding.getRoot();
        assertSame(parent, root.getParent());
        assertSame(root.findViewById(R.id.actionButton), binding.actionButton);
        assertSame(root.findViewById(R.id.closeIcon), binding.closeIcon);
        assertSame(root.findViewById(R.id.recyclerView), binding.recyclerView);
        assertSame(root.findViewById(R.id.titleText), binding.titleText);
        assertSame(root.findViewById(R.id.subtitleText), binding.subtitleText);
        // The included layout keeps the include's id and is bound through its own binding.
        assertSame(root.findViewById(R.id.includedSearch), binding.includedSearch.getRoot());
        assertSame(root.findViewById(R.id.progressDownload), binding.includedSearch.progressBar);
        assertSame(root.findViewById(R.id.progressText), binding.includedSearch.textView);
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        View root = inflater().inflate(R.layout.bottom_sheet, null, false);
        View closeIcon = root.findViewById(R.id.closeIcon);
        ((android.view.ViewGroup) closeIcon.getParent()).removeView(closeIcon);
        try {
            BottomSheetBinding.bind(root);
            fail("bind accepted a layout without closeIcon");
        } catch (NullPointerException e) {
            assertTrue(e.getMessage(), e.getMessage().endsWith("id/closeIcon"));
        }
    }
}
