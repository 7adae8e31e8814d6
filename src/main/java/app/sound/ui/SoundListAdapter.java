/*
 * Feeds an expandable list of sound tiles with two groups: type 0 shows sounds parsed from stored
 * JSON files (freeSounds) and type 1 shows built-in and extra sounds (vipSounds). reloadSounds
 * refills both lists. updateSelection then runs filterSounds on each list to find the current
 * sound and drop sounds that are neither bought nor selected, and finally the group types are
 * rebuilt and every group is expanded. onBindChildViewHolder lays out each tile and attaches
 * listener objects that call back into soundView. The bought-name set is loaded from preferences
 * here and saved again by filterSounds and SoundRemoveListener.
 */
package app.sound.ui;

import ads.rendering.ViewInflater;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.bootstrap.AppContextHolder;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.zalrara.kikaguide.moduleBussiness.sound.model.Sound;
import com.bralerix.utils.app.ErrorLogger;
import com.bralerix.utils.app.FileUtils;
import com.bralerix.utils.app.PrefUtils;

import app.config.ColorCompat;
import app.theme.list2.ExpandableGroupAdapter;
import keyboard.support.DeviceUtil;
import theme.KeyboardTheme;
import theme.ThemeManager;
import sound.SoundManager;
import app.ui.banner2.PreviewTransform;
import app.ui.banner2.SoundItemViewHolder;
import sound.setting.SoundSettingFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class SoundListAdapter extends ExpandableGroupAdapter {

    /**
     * Keys of sounds that filterSounds keeps even when they are not selected: a sound's name, or
     * its pkgName when the name is empty. reloadSounds also tests stored file names against this
     * set.
     */
    public final HashSet<String> boughtSoundNames;
    /**
     * While true, taps are ignored, the selection indicator is hidden and type 5 tiles show their
     * delete button.
     */
    public boolean editMode;
    public final ArrayList<Sound> vipSounds;
    public final ArrayList<Sound> freeSounds;
    public final RecyclerViewExpandableItemManager expandManager;

    /**
     * Set by filterSounds to the last sound whose name or package ends the stored sound name; this
     * class never clears it.
     */
    public Sound selectedSound;
    /**
     * Click listeners are attached only while this is set, and they call it directly.
     */
    public SoundSettingFragment soundView;

    public SoundListAdapter(String[] strings, RecyclerViewExpandableItemManager expandableItemManager) {
        super(strings);
        vipSounds = new ArrayList<>();
        freeSounds = new ArrayList<>();
        boughtSoundNames = new HashSet<>();

        expandManager = expandableItemManager;
        setHasStableIds(true);
        String json = PrefUtils.getString("pref_local_bought_sounds", "");
        // An empty or null parsed list leaves the set empty, and an IOException from parsing is
        // printed and ignored.
        try {
            List<String> list = LoganSquare.parseList(json, String.class);
            if (!(list == null || list.isEmpty())) {
                boughtSoundNames.clear();
                boughtSoundNames.addAll(list);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final int getChildCount(int groupPosition) {
        // Group types come from groupTypes, which reloadSounds fills: 0 maps to freeSounds, 1 to
        // vipSounds, and any other type has no children.
        int type = groupTypeAt(groupPosition);
        if (type == 0) {
            return freeSounds.size();
        } else if (type == 1) {
            return vipSounds.size();
        } else {
            return 0;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup viewGroup, int i) {
        View view = ViewInflater.inflateView(viewGroup, R.layout.sound_local_item,
                viewGroup, false);
        return new SoundItemViewHolder(view);
    }

    @Override
    public final void onBindChildViewHolder(RecyclerView.ViewHolder viewHolder, int groupPosition,
                                            int childPosition) {
        SoundItemViewHolder holder = (SoundItemViewHolder) viewHolder;
        int type = groupTypeAt(groupPosition);
        Sound sound = null;
        if (type == 0) {
            sound = freeSounds.get(childPosition);
        }
        if (type == 1) {
            sound = vipSounds.get(childPosition);
        }
        if (sound == null) {
            return;
        }

        // items alternate between two columns, so the margins are mirrored
        int middleMargin = holder.middleMargin;
        int edgeMargin = holder.edgeMargin;
        View contentView = holder.contentView;
        // Even positions take the edge margin at the start and the middle margin at the end, and
        // odd positions the reverse. The params are reset only when they differ, so rebinding an
        // unchanged tile requests no new layout.
        if (childPosition % 2 == 0) {
            ViewGroup.MarginLayoutParams layoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
            if (layoutParams.getMarginStart() != edgeMargin || layoutParams.getMarginEnd() != middleMargin) {
                layoutParams.setMarginStart(edgeMargin);
                layoutParams.setMarginEnd(middleMargin);
                contentView.setLayoutParams(layoutParams);
            }
        } else {
            ViewGroup.MarginLayoutParams layoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
            if (layoutParams.getMarginStart() != middleMargin || layoutParams.getMarginEnd() != edgeMargin) {
                layoutParams.setMarginStart(middleMargin);
                layoutParams.setMarginEnd(edgeMargin);
                contentView.setLayoutParams(layoutParams);
            }
        }

        ImageView imageView = holder.imageView;
        // Type 3 sounds live in another installed package, so the tile name is replaced by that
        // app's label; a failed lookup is printed and leaves the name unchanged.
        if (sound.type == 3) {
            PackageManager packageManager = imageView.getContext().getPackageManager();
            try {
                ApplicationInfo applicationInfo =
                        packageManager.getApplicationInfo(sound.pkgName, 0);
                CharSequence label = packageManager.getApplicationLabel(applicationInfo);
                sound.name = (String) label;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Type 4 uses the current theme's preview, falls back to the app icon, and is the only
        // type that shows the theme badge.
        if (sound.type == 4) {
            KeyboardTheme currentTheme = ThemeManager.Holder.INSTANCE.currentTheme;
            Drawable icon = null;
            if (currentTheme != null) {
                icon = currentTheme.getPreviewDrawable();
            }
            if (icon == null) {
                imageView.setImageResource(R.drawable.ic_icon);
            } else {
                imageView.setImageDrawable(icon);
            }

            holder.themeBadge.setVisibility(View.VISIBLE);
        } else {
            holder.themeBadge.setVisibility(View.GONE);

            if (sound.type == 5) {
                Glide.with(imageView.getContext())
                        .load(sound.preview)
                        .apply(new PreviewTransform())
                        .into(imageView);
            } else {
                Context context = imageView.getContext();
                Resources resources = context.getResources();
                int identifier = 0;
                // A type 3 icon is the ic_preview drawable looked up in the other package's own
                // resources through a package context; other types look up sound.icon among this
                // app's drawables.
                if (sound.type == 3) {
                    try {
                        context = imageView.getContext()
                                .createPackageContext(sound.pkgName, Context.CONTEXT_IGNORE_SECURITY);
                        identifier = context.getResources().
                                getIdentifier("ic_preview", "drawable", sound.pkgName);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    identifier = resources.getIdentifier(sound.icon, "drawable", context.getPackageName());
                }

                // An identifier of 0 means no drawable was found. The context is reset to this
                // app's because the fallback id belongs to this app, not to the other package.
                if (identifier == 0) {
                    context = imageView.getContext();
                    identifier = R.drawable.sound_item_img;
                }

                try {
                    imageView.setImageDrawable(ColorCompat.getDrawable(context, identifier));
                } catch (Exception e) {
                    e.printStackTrace();
                    imageView.setImageResource(R.drawable.sound_item_img);
                }
            }
        }

        View deleteView = holder.deleteButton;
        // Only type 5 tiles can be deleted, and only in edit mode; SoundRemoveListener removes
        // stored data just for that type.
        if (editMode && sound.type == 5) {
            deleteView.setVisibility(View.VISIBLE);
        } else {
            deleteView.setVisibility(View.GONE);
        }
        if (holder.newBadge != null) {
            holder.newBadge.setVisibility(View.GONE);
        }
        View indicator = holder.selectedIndicator;
        boolean selected = false;
        // Matching uses Sound.equals against selectedSound, and edit mode hides the indicator on
        // every tile.
        if (selectedSound == null || editMode) {
            indicator.setVisibility(View.GONE);
        } else {
            if (sound.equals(selectedSound)) {
                indicator.setVisibility(View.VISIBLE);
                selected = true;
            } else {
                indicator.setVisibility(View.GONE);
            }
        }
        // The selected tile gets no click listener, so tapping the current sound does nothing.
        // Every other tile gets a SoundSelectListener, and every tile gets a remove listener for
        // its delete button.
        if (soundView != null) {
            if (selected) {
                if (selected) {
                    holder.itemView.setOnClickListener(null);
                } else {
                    holder.itemView.setOnClickListener(
                            new SoundItemClickListener(this, sound, groupPosition, childPosition));
                }
            } else {
                holder.itemView.setOnClickListener(
                        new SoundSelectListener(this, sound, groupPosition, childPosition));
            }
            deleteView.setOnClickListener(
                    new SoundRemoveListener(this, sound, groupPosition, childPosition));
        }
    }

    public final void reloadSounds() {
        groupTypes.clear();
        freeSounds.clear();
        vipSounds.clear();
        ArrayList localSounds = SoundManager.getInstance().getBuiltInSounds();
        localSounds.addAll(SoundManager.getInstance().getExtraSounds());
        if (!localSounds.isEmpty()) {
            SoundManager.getInstance();
            int percent;
            try {
                percent = Integer.parseInt("0");
            } catch (Exception e) {
                e.printStackTrace();
                percent = 0;
            }
            int size = localSounds.size();
            // start splits local sounds by index. With 10 sounds and percent 0, start = max(3, 10
            // - ceil(0 * 7)) = 10, so every sound gets vip_status 0; with 3 or fewer sounds start
            // is 0 and every sound gets 1. Both branches add to vipSounds.
            int start =
                    size <= 3 ? 0 : Math.max(3, (size - (int) Math.ceil((percent / 100f) * (size - 3))));
            for (int i = 0; i < localSounds.size(); ++i) {
                Sound sound = (Sound) localSounds.get(i);
                if (i < start) {
                    sound.vip_status = 0;
                    vipSounds.add(sound);
                } else {
                    sound.vip_status = 1;
                    vipSounds.add((Sound) localSounds.get(i));
                }
            }
        }
        // Each stored name is a file whose JSON is parsed into a Sound. An empty file, a read
        // error or a parse error leaves the sound null, and it is skipped.
        List names = SoundManager.getInstance().getSoundNames();
        if (names != null) {
            if (!names.isEmpty()) {
                for (String name : (List<String>) names) {
                    SoundManager.getInstance();
                    // json to bean
                    Sound sound;
                    try {
                        String json = FileUtils.readFileContent(AppContextHolder.getInstance().getContext(), name);
                        sound = null;
                        if (!TextUtils.isEmpty(json)) {
                            try {
                                sound = new Gson().fromJson(json, Sound.class);
                            } catch (Exception e) {
                                ErrorLogger.log(e);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        sound = null;
                    }

                    // 过滤会员声音
                    if (sound != null) {
                        // A sound marked vip_status 1 is listed only if its file name is in
                        // boughtSoundNames.
                        if (sound.vip_status == 1) {
                            if (!boughtSoundNames.contains(name)) {
                                continue;
                            }
                        }
                        freeSounds.add(sound);
                    }
                }
            }
        }
        // Filtering runs before the group types are rebuilt, so a list that filterSounds empties
        // gets no group.
        updateSelection();
        // Free sounds come first, so when both lists have items, group position 0 is type 0 and
        // position 1 is type 1.
        if (freeSounds.size() > 0) {
            groupTypes.add(0);
        }
        if (vipSounds.size() > 0) {
            groupTypes.add(1);
        }
        notifyDataSetChanged();
        // Every group is expanded again after the data change.
        for (int i = 0; i < groupTypes.size(); i++) {
            expandManager.expandGroup(i);
        }
    }

    /**
     * Picks the selected sound and keeps, in order, only sounds that are Sound Off, Default,
     * already bought, or selected. A newly selected sound is added to the bought set, which is
     * saved at once, so the sound stays listed after the selection moves on.
     */
    public final void filterSounds(String currentSoundName, ArrayList<Sound> sounds) {
        ArrayList<Sound> list = new ArrayList<>();
        for (Sound sound : sounds) {
            String boughtSoundName;
            // Empty names are skipped because every string ends with the empty string. The name
            // match wins over the package match, and a later matching sound replaces an earlier
            // one: a stored name x.Rain matches a sound named Rain.
            if (!TextUtils.isEmpty(sound.name) && currentSoundName.endsWith(sound.name)) {
                selectedSound = sound;
            } else if (!TextUtils.isEmpty(sound.pkgName) &&
                    currentSoundName.endsWith(sound.pkgName)) {
                selectedSound = sound;
            }
            if (TextUtils.isEmpty(sound.name)) {
                boughtSoundName = sound.pkgName;
            } else {
                boughtSoundName = sound.name;
            }
            if (!"Sound Off".equals(sound.name) && !"Default".equals(sound.name)) {
                if (!boughtSoundNames.contains(boughtSoundName)) {
                    Sound selectedSound = this.selectedSound;
                    // selectedSound may come from an earlier call, so an unbought sound in this
                    // list is kept only if it is, or equals, the current selection.
                    if (!(sound == selectedSound || sound.equals(selectedSound))) {
                        continue;
                    }
                    list.add(sound);
                    boughtSoundNames.add(boughtSoundName);
                    try {
                        PrefUtils.putString("pref_local_bought_sounds",
                                LoganSquare.serialize(new ArrayList(boughtSoundNames)));
                    } catch (IOException ignored) {
                    }
                    continue;
                }
            }
            list.add(sound);
        }
        // The kept sounds are written back into the same list, so vipSounds and freeSounds keep
        // their identity.
        sounds.clear();
        sounds.addAll(list);
    }

    public final void updateSelection() {
        String[] elements = {"Sound Off", "Default"};
        KeyboardTheme chosenTheme = ThemeManager.Holder.INSTANCE.currentTheme;
        AppContextHolder.getInstance().getContext();
        String currentSoundName = DeviceUtil.getSoundName(elements[0]);
        // When the theme has no sound but Theme.Sound is stored, this pass matches against Default
        // and the stored name becomes Default.
        if ((chosenTheme == null || !chosenTheme.isEnabledFlag()) && "Theme.Sound".equals(currentSoundName)) {
            currentSoundName = elements[1];
            // switch to default sound when no sound in selected theme
            AppContextHolder.getInstance().getContext();
            DeviceUtil.setSoundName(elements[1]);
        }
        // vipSounds is filtered first, so a match in freeSounds replaces a match in vipSounds as
        // selectedSound. A sound selected in vipSounds is still kept there, because its bought key
        // was saved when it matched.
        filterSounds(currentSoundName, vipSounds);
        filterSounds(currentSoundName, freeSounds);
    }
}
