/*
 * Shows the keyboard themes kept on the device as one expandable group of theme cards. loadThemes
 * rebuilds the themes list from the theme manager's custom theme list, always leading with a
 * type-6 entry that binds as the customize card, and records a single group type; refresh reloads,
 * redraws and re-expands the groups. Binding a card sets margins mirrored by position, the action
 * strip, edit and delete buttons by edit mode and theme kind, the preview and the current-theme
 * mark, then attaches click listeners. ThemeActionListener carries out deletes and edits and calls
 * refresh after in-app deletions.
 */
package app.theme.list2;

import ads.rendering.ViewInflater;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.emoji.EmojiLocalFragment;
import app.aperture.FileKeyboardTheme;
import app.torrazo.DiyTrackHelper;
import app.keyboard.theme.ThemeResources2;
import app.theme.click.ChildViewHolder;
import app.theme.click.ThemeCardClickListener;
import theme.custom.CustomThemeResources;

import com.bumptech.glide.Glide;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.quaberia.diy.theme.create.CreateThemeActivity;
import com.bralerix.plugin.track.TrackSpec;
import com.bralerix.utils.app.ErrorLogger;
import com.bralerix.widget.LocalThemeView;
import com.bralerix.widget.SingleThemeView;

import java.util.ArrayList;
import java.util.ListIterator;

import themes.IconThemeItem;
import theme.KeyboardTheme;
import theme.ThemeManager;

public final class LocalThemeAdapter extends ExpandableGroupAdapter {

    /**
     * Cards in display order; index 0 is the entry created by loadThemes, and child positions
     * index straight into this list.
     */
    public final ArrayList<CustomThemeResources> themes = new ArrayList<>();
    public final RecyclerViewExpandableItemManager expandManager;
    /**
     * Edit Mode
     */
    public boolean editMode;

    public EmojiLocalFragment changeListener;
    /** The page that opens the tryout screen for a picked theme. */
    public Fragment selectListener;


    public LocalThemeAdapter(String[] titles, RecyclerViewExpandableItemManager expandManager) {
        super(titles);
        this.expandManager = expandManager;
        // Stable ids come from getGroupId and getChildId, which number items by position.
        setHasStableIds(true);

        // Themes are loaded here, so the first layout already has the group and its cards.
        loadThemes();
    }

    @Override
    public final int getChildCount(int pos) {
        // The single group holds every theme.
        return themes.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View inflate = ViewInflater.inflateView(parent,R.layout.theme_local_lits_child_item,
                                                parent, false);
        return new ChildViewHolder(inflate);
    }

    @Override
    public final void onBindChildViewHolder(RecyclerView.ViewHolder vh, int groupPos, int childPos) {
        final ChildViewHolder _vh = (ChildViewHolder) vh;
        // Child positions index themes directly, since there is only one group.
        final KeyboardTheme ktr = themes.get(childPos);
        if (ktr == null) return;

        final boolean isEditMode = editMode;
        int paddingLeft = _vh.startMargin;
        int paddingRight = _vh.endMargin;
        LocalThemeView view = _vh.themeView;

        // Even and odd positions get mirrored margins: child 4 puts startMargin at the start and
        // endMargin at the end, while child 3 does the reverse.
        if (childPos % 2 == 0) {
            ViewGroup.MarginLayoutParams params =
                (FrameLayout.LayoutParams) view.contentLayout.getLayoutParams();
            // Layout params are reassigned only when they differ, which avoids a new layout
            // request on every bind.
            if (params.getMarginStart() != paddingLeft
                || params.getMarginEnd() != paddingRight) {
                params.setMarginStart(paddingLeft);
                params.setMarginEnd(paddingRight);
                view.contentLayout.setLayoutParams(params);
            }
        } else {
            ViewGroup.MarginLayoutParams params =
                (FrameLayout.LayoutParams) view.contentLayout.getLayoutParams();
            if (params.getMarginStart() != paddingRight
                || params.getMarginEnd() != paddingLeft) {
                params.setMarginStart(paddingRight);
                params.setMarginEnd(paddingLeft);
                view.contentLayout.setLayoutParams(params);
            }
        }

        final int type = ktr.type;
        bindContent:
        {
            // Type 6 binds as the customize card and type 8 as an add-emoticon card; both show the
            // action strip and skip the edit, delete, preview and selected-mark setup below.
            if (type == 6) {
                view.actionIcon.setImageResource(R.drawable.menu_mine_diy);
                view.actionText.setText(R.string.customized);
                view.actionLayout.setVisibility(View.VISIBLE);
            } else if (type == 8) {
                view.actionIcon.setImageResource(R.drawable.ic_theme_download_action);
                view.actionText.setText(R.string.add_emoticon);
                view.actionLayout.setVisibility(View.VISIBLE);
            } else {
                view.actionLayout.setVisibility(View.GONE);
                // Type 1 themes never get edit or delete buttons, even in edit mode.
                if (isEditMode && type != 1) {
                    // Custom themes above version 1 and non-custom themes get no edit button.
                    if (ktr instanceof CustomThemeResources && ((CustomThemeResources) ktr).theme.version > 1) {
                        view.editButton.setVisibility(View.GONE);
                    } else if (ktr instanceof CustomThemeResources) {
                        view.editButton.setVisibility(View.VISIBLE);
                    } else {
                        view.editButton.setVisibility(View.GONE);
                    }
                    // The app's own theme package gets no delete button
                    boolean ownPackage = false;
                    if (ktr instanceof ThemeResources2) {
                        String packageName = view.deleteButton.getContext().getPackageName();
                        if (((ThemeResources2) ktr).packageName.equals(packageName)) {
                            ownPackage = true;
                        }
                    }
                    view.deleteButton.setVisibility(ownPackage ? View.GONE : View.VISIBLE);
                } else {
                    view.deleteButton.setVisibility(View.GONE);
                    view.editButton.setVisibility(View.GONE);
                }
                if (type == 7 && ktr instanceof IconThemeItem) {
                    // Icon themes load a null model that has an error drawable, so Glide shows the
                    // generic icon in the preview.
                    Glide.with(view.getContext()).load((String) null).error(R.drawable.ic_icon).into(view.previewImage);
                } else {
                    Drawable drawable = ktr.getPreviewDrawable();
                    // Custom themes get their own mutable copy of the shared drawable
                    if (ktr instanceof CustomThemeResources && drawable != null) {
                        // Any step here can yield null, and in that case the shared drawable is
                        // used as it is.
                        Drawable.ConstantState constantState = drawable.getConstantState();
                        if (constantState != null) {
                            Drawable newDrawable = constantState.newDrawable();
                            if (newDrawable != null) {
                                Drawable mutated = newDrawable.mutate();
                                if (mutated != null) {
                                    drawable = mutated;
                                }
                            }
                        }
                    }
                    if (drawable == null) {
                        view.previewImage.setImageResource(R.drawable.ic_icon);
                    } else {
                        // Bounds follow the preview view's current size; before layout, both
                        // values are zero.
                        drawable.setBounds(0, 0, view.previewImage.getWidth(), view.previewImage.getHeight());
                        view.previewImage.setImageDrawable(drawable);
                    }
                }

                // Item could only be selected if not in edit mode
                if (ThemeManager.Holder.INSTANCE.isCurrentTheme(ktr) && !isEditMode) {
                    view.selectedMark.setVisibility(View.VISIBLE);
                } else {
                    view.selectedMark.setVisibility(View.GONE);
                }
            }
        }
        // Listeners are set for every type, type 6 included; ThemeActionListener ignores actions
        // on type-6 entries.
        view.setOnClickListener(new ThemeCardClickListener(_vh, ktr));
        view.setOnActionClickListener(new ThemeActionListener(ktr));
        // The tag links this holder back to the adapter.
        _vh.tag = new ChildTag(this, childPos);
    }

    public final void loadThemes() {
        // Both lists are cleared first, so repeated calls rebuild the lists rather than append to
        // them.
        groupTypes.clear();
        themes.clear();
        // This is the manager's own list, which the loop below can shorten.
        ArrayList ctms = ThemeManager.Holder.INSTANCE.customThemeList;

        // Leading entry of type 6; stored entries of that type are dropped and the rest listed in reverse order
        CustomThemeResources addTheme = new CustomThemeResources();
        addTheme.type = 6;
        ArrayList<CustomThemeResources> reversed = new ArrayList<>();
        themes.add(addTheme);

        // Only when there is more than one stored entry does iter.remove shorten the manager's
        // shared list, and stored [A, B, C] then shows as [new, C, B, A]; with one entry or none
        // the list is copied as it is, any type-6 entry included.
        if (ctms.size() > 1) {
            for (ListIterator iter = ctms.listIterator(); iter.hasNext(); ) {
                CustomThemeResources ctm = (CustomThemeResources)iter.next();
                if (6 == ctm.type) {
                    iter.remove();
                } else {
                    // Inserting at index 0 reverses the order.
                    reversed.add(0, ctm);
                }
            }
            themes.addAll(reversed);
        } else {
            themes.addAll(ctms);
        }
        // Always true because of the leading entry, so exactly one group, of type 0, is recorded.
        if (themes.size() > 0) {
            groupTypes.add(0);
        }
    }

    /**
     * Synchronized so that two refreshes on this adapter cannot interleave their clear-and-reload
     * of the shared lists.
     */
    public final synchronized void refresh() {
        loadThemes();
        notifyDataSetChanged();
        // Groups are expanded after the data change so the reloaded cards are shown.
        for (int i = 0; i < groupTypes.size(); ++i) {
            // Nothing happens while the expand manager has no adapter attached.
            expandManager.expandGroup(i);
        }
    }

    /**
     * 主题图标点击事件
     */
    public final class ThemeActionListener implements SingleThemeView.OnActionClickListener {

        /**
         * The theme this card was bound to; its type picks the action.
         */
        public final KeyboardTheme theme;

        public ThemeActionListener(KeyboardTheme theme) {
            this.theme = theme;
        }

        @Override
        public final void onActionClick(View v) {
            // The customize entry has no delete or edit actions.
            if (6 == theme.type) {
                return;
            }
            int actionId = v.getId();
            if(actionId == R.id.delete_button_action){
                int type = theme.type;
                // Types 1 and 2 are not removed through the theme manager: type 2 goes to the
                // uninstall screen instead and type 1 does nothing. Types other than 3 and 5 do
                // nothing either.
                if (type != 1 && type != 2) {
                    if (type == 3) {
                        try {
                            ThemeManager.Holder.INSTANCE.removeTheme(
                                    (CustomThemeResources) theme);
                        } catch (NullPointerException npe) {
                            npe.printStackTrace();
                        } finally {
                            // Runs in finally, so the list reloads even when removal throws.
                            LocalThemeAdapter.this.refresh();
                        }
                    } else if (type == 5) {
                        try {
                            ThemeManager.Holder.INSTANCE.removeTheme(
                                    (FileKeyboardTheme) theme);
                        } catch (Exception e) {
                            // Failures are logged rather than thrown, and the list is still
                            // refreshed below.
                            ErrorLogger.logError(e);
                        } finally {
                            LocalThemeAdapter.this.refresh();
                        }
                    }
                } else if (type == 2) {
                    String packageName = ((ThemeResources2)theme).packageName;
                    Context context = v.getContext();
                    // Type 2 themes carry their own package name, so deletion asks the system to
                    // uninstall that package through ACTION_DELETE with a package: URI; the list
                    // is not refreshed here.
                    Uri packageUri = Uri.parse("package:" + packageName);
                    context.startActivity(new Intent(Intent.ACTION_DELETE, packageUri));
                }
            } else if (actionId == R.id.edit_button_action) {
                // Only type 3 themes open the theme editor, and the edit button is visible only
                // for custom themes of version 1 or lower.
                if (theme.type == 3) {
                    TrackSpec spec = DiyTrackHelper.newPageSpec("DIY");
                    spec.putExtra("diy_config", "2");
                    Context context = v.getContext();
                    Intent intent = CreateThemeActivity.Companion.newIntent(context, spec, false, null, null, null);
                    // CLEAR_TOP brings back an editor already in the task instead of stacking
                    // another.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    v.getContext().startActivity(intent);
                }
            }
        }
    }
}
