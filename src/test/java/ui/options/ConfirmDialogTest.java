package ui.options;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ikeyboard.theme.thunder.neon.wolf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfirmDialogTest {

    private ConfirmDialog.ConfirmDialogBuilder builder(int selected) {
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
                androidx.appcompat.R.style.Theme_AppCompat_Light);
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(context);
        builder.items = new ArrayList<>(Arrays.<CharSequence>asList("Small", "Medium", "Large"));
        builder.selectedIndex = selected;
        builder.positiveText = "OK";
        builder.negativeText = "Cancel";
        return builder;
    }

    private static RecyclerView layOut(ConfirmDialog dialog) {
        View root = dialog.container;
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        return dialog.config.recyclerView;
    }

    private static boolean checked(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return ((CompoundButton) holder.itemView.findViewById(R.id.md_control)).isChecked();
    }

    @Test
    public void tappingAnOptionMovesTheSingleChoice() {
        ConfirmDialog dialog = new ConfirmDialog(builder(0));
        assertSame(ConfirmDialog.ChoiceMode.SINGLE, dialog.choiceMode);
        RecyclerView list = layOut(dialog);
        assertEquals(3, list.getChildCount());
        assertTrue(checked(list, 0));
        assertFalse(checked(list, 2));

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        layOut(dialog);

        assertEquals(2, dialog.config.selectedIndex);
        assertFalse(checked(list, 0));
        assertTrue(checked(list, 2));
    }

    @Test
    public void eachButtonRunsItsOwnCallback() {
        ConfirmDialog.ConfirmDialogBuilder builder = builder(-1);
        DialogAction[] seen = new DialogAction[1];
        builder.onPositive = (d, action) -> seen[0] = action;
        builder.onNegative = (d, action) -> seen[0] = action;
        ConfirmDialog dialog = new ConfirmDialog(builder);
        assertSame(ConfirmDialog.ChoiceMode.REGULAR, dialog.choiceMode);

        dialog.positiveButton.performClick();
        assertSame(DialogAction.POSITIVE, seen[0]);
        dialog.negativeButton.performClick();
        assertSame(DialogAction.NEGATIVE, seen[0]);
    }
}
