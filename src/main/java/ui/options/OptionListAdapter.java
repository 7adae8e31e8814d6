/*
 * Binds a confirm dialog's list of text items into RecyclerView rows, each holding a title and a
 * compound button control. Item count, texts, selected index, colors and choice mode come from the
 * dialog's builder config. Row taps and long presses go back to the dialog through itemCallback,
 * together with the row position. Binding sets the radio tint and checked state in radio mode and
 * applies the text style. It also reorders the control and title so the control sits on the side
 * that the list alignment and layout direction call for.
 */
package ui.options;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.R;

import java.util.ArrayList;

import colors.ColorUtils;

public final class OptionListAdapter extends RecyclerView.Adapter {

    public final ConfirmDialog dialog;

    /**
     * Read once in the constructor, so later changes to the config's listAlignment do not reach
     * this adapter.
     */
    public final ListAlignment alignment;

    public final int layoutRes;

    /**
     * When null, taps do nothing and long presses return false, leaving them unconsumed.
     */
    public ConfirmDialog itemCallback;

    /**
     * Listens for taps and long presses on the whole row view and forwards them with the row's
     * current adapter position.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public final CompoundButton control;
        public final TextView title;
        public final OptionListAdapter adapter;

        public ItemViewHolder(View itemView, OptionListAdapter adapter) {
            super(itemView);
            this.control = (CompoundButton) itemView.findViewById(com.ikeyboard.theme.thunder.neon.wolf.R.id.md_control);
            this.title = (TextView) itemView.findViewById(com.ikeyboard.theme.thunder.neon.wolf.R.id.md_title);
            this.adapter = adapter;
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            adapter.dialog.config.getClass();
        }

        @Override
        public final void onClick(View view) {
            OptionListAdapter adapter = this.adapter;
            ConfirmDialog confirmDialog = adapter.itemCallback;
            // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while a row is being
            // removed or not yet laid out; such taps are dropped.
            if (confirmDialog != null && getAdapterPosition() != -1) {
                ConfirmDialog confirmDialog2 = adapter.dialog;
                Object obj = confirmDialog2.config.items;
                if (obj == null || getAdapterPosition() >= confirmDialog2.config.items.size()) {
                    obj = null;
                } else {
                    obj = confirmDialog2.config.items.get(getAdapterPosition());
                }
                // false marks a plain tap; the long-press path passes true.
                confirmDialog.onItemSelected(view, getAdapterPosition(), false);
            }
        }

        @Override
        public final boolean onLongClick(View view) {
            OptionListAdapter adapter = this.adapter;
            ConfirmDialog confirmDialog = adapter.itemCallback;
            if (confirmDialog == null || getAdapterPosition() == -1) {
                return false;
            }
            ConfirmDialog confirmDialog2 = adapter.dialog;
            Object obj = confirmDialog2.config.items;
            if (obj == null || getAdapterPosition() >= confirmDialog2.config.items.size()) {
                obj = null;
            } else {
                obj = confirmDialog2.config.items.get(getAdapterPosition());
            }
            // The long press counts as handled exactly when onItemSelected returns true.
            return confirmDialog.onItemSelected(view, getAdapterPosition(), true);
        }
    }

    public OptionListAdapter(ConfirmDialog dialog, int listRes) {
        this.dialog = dialog;
        this.layoutRes = listRes;
        this.alignment = dialog.config.listAlignment;
    }

    @Override
    public final int getItemCount() {
        ArrayList<CharSequence> arrayList = this.dialog.config.items;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        View view = itemViewHolder.itemView;
        ConfirmDialog confirmDialog = this.dialog;
        confirmDialog.config.getClass();
        int tintColor = confirmDialog.choiceMode.ordinal();
        ConfirmDialog.ConfirmDialogBuilder opt = confirmDialog.config;
        CompoundButton control = itemViewHolder.control;
        // Ordinal 1 of choiceMode takes the radio path.
        if (tintColor == 1) {
            RadioButton radio = (RadioButton) control;
            // Only the row whose index equals selectedIndex is checked; for example, selectedIndex
            // 2 checks the third row and unchecks the others as they rebind.
            boolean isEnabled = opt.selectedIndex == index;
            int accent = opt.accentColor;
            // Disabled tint: translucent black or white, depending on how dark the primary text color is
            int color = ColorUtils.adjustAlpha(0.3F,
                    ColorUtils.isColorDark(ColorUtils.resolveColor(radio.getContext(), android.R.attr.textColorPrimary, 0)) ? -16777216 : -1);
            // Each row pairs two state ids, where a negative id means the state is absent. The
            // rows map in order to the colors below: the first two get the normal control color
            // and the accent, and the last two share the translucent color.
            int[][] states = {new int[]{16842910, -16842912}, new int[]{16842910, 16842912}, new int[]{-16842910, -16842912}, new int[]{-16842910, 16842912}};
            int[] colors = {ColorUtils.resolveColor(radio.getContext(), R.attr.colorControlNormal, 0), accent, color, color};
            ColorStateList colorStateList = new ColorStateList(states, colors);
            radio.setButtonTintList(colorStateList);
            radio.setChecked(isEnabled);
            radio.setEnabled(true);
        } else if (tintColor == 2) {
            CheckBox checkbox = (CheckBox) control;
            throw null;
        }
        // Text, text color and style are set on every bind, so recycled rows carry no stale
        // values.
        CharSequence itemText = opt.items.get(index);
        TextView textView = itemViewHolder.title;
        textView.setText(itemText);
        textView.setTextColor(opt.itemTextColor);
        ConfirmDialog.applyTextStyle(textView, opt.textStyle);
        LinearLayout linearLayout = (LinearLayout) view;
        ListAlignment alignment = this.alignment;
        // Adds Gravity.CENTER_VERTICAL (16) to the horizontal gravity of the chosen alignment.
        linearLayout.setGravity(alignment.gravity() | 16);
        // With END alignment in a layout whose direction is not 1 (RTL), the control moves from
        // first to last child. Left and right padding are swapped so the title's gap stays beside
        // the control, for example left 16 and right 0 become left 0 and right 16.
        if (linearLayout.getChildCount() == 2 && alignment == ListAlignment.END
                && confirmDialog.config.context.getResources().getConfiguration().getLayoutDirection() != 1) {
            boolean child = linearLayout.getChildAt(0) instanceof CompoundButton;
            if (child) {
                CompoundButton control2 = (CompoundButton) linearLayout.getChildAt(0);
                linearLayout.removeView(control2);
                TextView title = (TextView) linearLayout.getChildAt(0);
                linearLayout.removeView(title);
                title.setPadding(title.getPaddingRight(), title.getPaddingTop(), title.getPaddingLeft(), title.getPaddingBottom());
                linearLayout.addView(title);
                linearLayout.addView(control2);
            }
        } else if (linearLayout.getChildCount() == 2 && alignment == ListAlignment.START
                && confirmDialog.config.context.getResources().getConfiguration().getLayoutDirection() == 1
                && linearLayout.getChildAt(1) instanceof CompoundButton) {
            CompoundButton control3 = (CompoundButton) linearLayout.getChildAt(1);
            linearLayout.removeView(control3);
            TextView title2 = (TextView) linearLayout.getChildAt(0);
            linearLayout.removeView(title2);
            title2.setPadding(title2.getPaddingRight(), title2.getPaddingTop(), title2.getPaddingLeft(), title2.getPaddingBottom());
            linearLayout.addView(control3);
            linearLayout.addView(title2);
        }
        // Clears the control's own background, leaving the selector set in onCreateViewHolder as
        // the row's background.
        if (linearLayout.getChildCount() == 2) {
            if (linearLayout.getChildAt(0) instanceof CompoundButton) {
                linearLayout.getChildAt(0).setBackground((Drawable) null);
            } else if (linearLayout.getChildAt(1) instanceof CompoundButton) {
                linearLayout.getChildAt(1).setBackground((Drawable) null);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int index) {
        // Inflated without attaching to the parent, because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(this.layoutRes, parent, false);
        ConfirmDialog confirmDialog = this.dialog;
        ConfirmDialog.ConfirmDialogBuilder opt = confirmDialog.config;
        opt.getClass();
        // The selector is resolved from the builder's context first, with a fallback to the
        // dialog's own context when that yields null.
        Drawable itemSelector = ColorUtils.resolveDrawable(com.ikeyboard.theme.thunder.neon.wolf.R.attr.md_list_selector, opt.context);
        if (itemSelector != null) {
            inflate.setBackground(itemSelector);
        } else {
            inflate.setBackground(ColorUtils.resolveDrawable(com.ikeyboard.theme.thunder.neon.wolf.R.attr.md_list_selector, confirmDialog.getContext()));
        }
        return new ItemViewHolder(inflate, this);
    }
}
