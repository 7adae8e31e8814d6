package ui.options;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ikeyboard.theme.thunder.neon.wolf.R;

import java.util.ArrayList;

/**
 * A dialog built from a {@link ConfirmDialogBuilder}: a content text, a custom view or an option
 * list, above a negative and a positive button. Each button runs its callback with the
 * {@link DialogAction} it stands for.
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener {

    /** How the option list lets the user choose. */
    public enum ChoiceMode {
        REGULAR,
        SINGLE,
        MULTI
    }

    /** Runs when a button of the dialog is clicked. */
    public interface ButtonCallback {
        void onClick(@NonNull ConfirmDialog dialog, @NonNull DialogAction action);
    }

    /** The settings a {@link ConfirmDialog} is built from. */
    public static class ConfirmDialogBuilder {
        public final Context context;
        public CharSequence content;
        public ArrayList<CharSequence> items;
        public int selectedIndex = -1;
        public ListAlignment listAlignment = ListAlignment.START;
        public int accentColor;
        public int itemTextColor;
        public Typeface textStyle;
        public View customView;
        public int progress = -2;
        public boolean indeterminateProgress;
        public CharSequence positiveText;
        public CharSequence negativeText;
        public ColorStateList positiveColor;
        public ColorStateList negativeColor;
        public boolean positiveColorSet;
        public boolean negativeColorSet;
        public ButtonCallback onPositive;
        public ButtonCallback onNegative;
        public RecyclerView recyclerView;

        public ConfirmDialogBuilder(@NonNull Context context) {
            this.context = context;
            this.itemTextColor = 0xDE000000;
            this.accentColor = 0xFF009688;
        }
    }

    public final ConfirmDialogBuilder config;
    public final ChoiceMode choiceMode;
    public final LinearLayout container;
    public final Button positiveButton;
    public final Button negativeButton;
    /** Shown under an input field; this dialog has none, so both stay null. */
    public TextView hintView;
    public View indicator;

    public ConfirmDialog(@NonNull ConfirmDialogBuilder builder) {
        super(builder.context);
        this.config = builder;
        // A list with a selected row is a single-choice list.
        this.choiceMode = builder.items != null && builder.selectedIndex >= 0
                ? ChoiceMode.SINGLE : ChoiceMode.REGULAR;
        Context context = builder.context;
        int padding = Math.round(24 * context.getResources().getDisplayMetrics().density);

        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setPadding(padding, padding, padding, padding / 3);

        if (builder.content != null) {
            TextView contentView = new TextView(context);
            contentView.setText(builder.content);
            contentView.setTextColor(builder.itemTextColor);
            applyTextStyle(contentView, builder.textStyle);
            container.addView(contentView);
        }
        if (builder.customView != null) {
            container.addView(builder.customView);
        }
        if (builder.items != null) {
            RecyclerView list = new RecyclerView(context);
            list.setLayoutManager(new LinearLayoutManager(context));
            OptionListAdapter adapter = new OptionListAdapter(this,
                    R.layout.md_listitem_singlechoice);
            adapter.itemCallback = this;
            list.setAdapter(adapter);
            builder.recyclerView = list;
            container.addView(list);
            container.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ScrollToSelectionListener(this));
        }

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(android.view.Gravity.END);
        negativeButton = addButton(buttons, builder.negativeText, builder.negativeColorSet
                ? builder.negativeColor : null, DialogAction.NEGATIVE);
        positiveButton = addButton(buttons, builder.positiveText, builder.positiveColorSet
                ? builder.positiveColor : null, DialogAction.POSITIVE);
        container.addView(buttons, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(container);
    }

    private Button addButton(LinearLayout buttons, CharSequence text, ColorStateList color,
            DialogAction action) {
        Button button = new Button(getContext(), null, android.R.attr.borderlessButtonStyle);
        button.setText(text);
        if (color != null) {
            button.setTextColor(color);
        }
        button.setTag(action);
        button.setOnClickListener(this);
        button.setVisibility(text == null ? View.GONE : View.VISIBLE);
        buttons.addView(button);
        return button;
    }

    @Override
    public void onClick(View view) {
        DialogAction action = (DialogAction) view.getTag();
        ButtonCallback callback = action == DialogAction.POSITIVE ? config.onPositive
                : config.onNegative;
        if (callback != null) {
            callback.onClick(this, action);
        }
    }

    /**
     * A row of the option list was clicked (longPress false) or long-pressed. In single choice
     * the row becomes the selected one; in the plain list a click closes the dialog.
     *
     * @return whether the press was handled
     */
    public boolean onItemSelected(View view, int position, boolean longPress) {
        if (choiceMode == ChoiceMode.SINGLE) {
            int previous = config.selectedIndex;
            config.selectedIndex = position;
            RecyclerView.Adapter<?> adapter = config.recyclerView.getAdapter();
            if (previous >= 0) {
                adapter.notifyItemChanged(previous);
            }
            adapter.notifyItemChanged(position);
            return true;
        }
        if (!longPress) {
            dismiss();
            return true;
        }
        return false;
    }

    /** Sets the typeface, or leaves the view's own when none is given. */
    public static void applyTextStyle(TextView textView, Typeface typeface) {
        if (typeface == null) {
            return;
        }
        textView.setTypeface(typeface);
    }
}
