/*
 * Runs the screen where a user builds a custom keyboard theme: a live keyboard preview sits above
 * a tabbed pager of editing pages, and the pages and preview panels call back into this activity.
 * Each callback writes the new value into the CustomTheme2 held in customTheme and restyles the
 * preview views to match. Images from the wallpaper intent, the camera or a picker are routed
 * through ImageScissorActivity under request code 16. The result is then decoded and blurred on
 * pool-executor tasks. Saving renders the preview to a bitmap, writes preview, original and
 * background JPEGs, records their paths and hands the theme to TorraZoSaveActivity. Leaving with
 * unsaved changes first asks for confirmation.
 */
package com.bralerix.themecreator;

import keyboard.support.DeviceUtil;

import ag.ReloadClickListener;
import ag.ThemeBlurHolder;
import ag.ThemeOpacityHolder;
import ag.ThemePreviewHolder;
import ag.ThemeSettingHolder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import bd.ServiceLocator;
import bd.ServiceType;

import bi.NavigationHelper;
import bi.TabLayoutUtils;
import bi.ImageUtils;

import c.ExitDialogListener;

import ci.BitmapSaver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.zalrara.kikaguide.moduleBussiness.sound.model.Sound;
import com.bralerix.event.app.EventConstants;
import com.bralerix.model.CustomTheme2;
import com.bralerix.themecreator.model.ButtonEffectItem;
import com.bralerix.themecreator.model.ButtonInfo;
import com.bralerix.themecreator.tab_layout.ThemeCreatorTabLayout;
import com.bralerix.ui.BaseActivity;
import com.bralerix.ui.ImageScissorActivity;
import com.bralerix.widget.CircleImageButton;
import com.bralerix.widget.ColorPickerView;

import ci.StorageUtils;

import dg.ColorPickerFragment;
import dg.ThemeTabFragment;
import dg.ThemeTabFragments;

import gg.BlurTask;
import gg.ImageLoadTask;
import gg.WallpaperCopyTask;

import h.NeonDialog;

import h0.KeyboardSoundManager;

import gd.ButtonEffectSupport;

import hg.ThemeSoundManager;

import j.DialogColors;

import k2.FloatUtils;

import java.io.File;
import java.util.ArrayList;

import of.SoundItem;
import of.SoundVipManager;

import oa.ValtaRaManager;

import yf.ThemeEventTracker;
import yf.ThemeRestoreRunnable;

import zf.ThemeListAdapter;
import zf.ThemePagerAdapter;

public class ThemeCreatorActivity extends BaseActivity implements ThemePreviewHolder.Listener, ThemeTabFragments.Callback {

    /**
     * Tab icons used when the button-effect page is not supported. onCreate reads entry i for tab
     * i, so the tab count must not exceed this array's length.
     */
    public static final int[] tabIcons = new int[] {
            R.drawable.selector_custom_theme_tab_bg,
            R.drawable.selector_custom_theme_tab_button,
            R.drawable.selector_custom_theme_tab_sound
    };
    /**
     * Tab icons used when ButtonEffectSupport reports support, with the effect icon inserted at
     * index 2. It is indexed by tab position exactly like tabIcons.
     */
    public static final int[] tabIconsWithEffect = new int[]{
            R.drawable.selector_custom_theme_tab_bg,
            R.drawable.selector_custom_theme_tab_button,
            R.drawable.selector_custom_theme_tab_button_effect,
            R.drawable.selector_custom_theme_tab_sound
    };
    /**
     * Maps a preview icon view id to the drawable that applyTextColor tints for it. A view id with
     * no entry reads back as 0, which is then passed on as the resource id.
     */
    public static final SparseIntArray iconResByViewId = new SparseIntArray();

    static {
        // Each key icon shown in previewHolder.keyIcons needs an entry here, or its tint request
        // receives resource 0.
        iconResByViewId.put(R.id.icon1, R.drawable.more_option_button_inner);
        iconResByViewId.put(R.id.icon6, R.drawable.sym_keyboard_smiley_purple);
        iconResByViewId.put(R.id.icon8, R.drawable.sym_keyboard_return_purple);
        iconResByViewId.put(R.id.icon4, R.drawable.sym_keyboard_shift_locked_purple);
        iconResByViewId.put(R.id.icon5, R.drawable.sym_keyboard_delete_purple);
        iconResByViewId.put(R.id.icon9, R.drawable.btn_gif_emoji_inner);
        // The gesture line is not a key icon; updateGestureLine looks up this entry directly and
        // recolours it by hand.
        iconResByViewId.put(R.id.gesture_line, R.drawable.ic_generic_custom_theme_gesture_line);
    }

    /**
     * Current background image decode. loadOriginalImage cancels it before starting a new one, and
     * onDestroy cancels it too.
     */
    public ImageLoadTask imageLoadTask;
    /**
     * Current blur job. applyBlur replaces it on every slider change, so only the most recent blur
     * value keeps running.
     */
    public BlurTask blurTask;
    /**
     * The theme being edited. It is taken from the intent extra or built as a default in onCreate,
     * and every editing callback writes into it.
     */
    public CustomTheme2 customTheme;
    /**
     * Unblurred source image. When it is null, applyBlur does nothing and saving clears both image
     * paths.
     */
    public Bitmap originalBitmap;
    /**
     * Image saved as the theme background. When saving finds it null it falls back to
     * originalBitmap.
     */
    public Bitmap backgroundBitmap;
    public ViewPager viewPager;
    public ThemeCreatorTabLayout tabLayout;
    public ThemePagerAdapter pagerAdapter;
    public ThemePreviewHolder previewHolder;
    public ViewGroup previewContainer;
    public RelativeLayout loadingView;
    /**
     * The three reported flags limit each analytics event to once per page visit. onPageSelected
     * clears them all.
     */
    public boolean textColorReported;
    public boolean opacityReported;
    public boolean blurReported;
    public FloatingActionButton keyboardSwitchFab;
    /**
     * Created lazily on the first save tap and reused after that. Its custom content supplies the
     * loadingView that saveRunnable hides.
     */
    public NeonDialog adDialog;
    /**
     * Guards the one-time delayed keyboard toggle after the first global layout.
     */
    public boolean firstLayout = true;
    // Renders the preview, stores the theme images and opens the save screen.
    public final Runnable saveRunnable = new Runnable() {
        // Posted 1000 ms after the save dialog appears, so it requires loadingView to have been
        // set by the save click handler. If the preview write fails, every step up to the save
        // screen is skipped and that screen opens with the theme unchanged.
        @Override
        public final void run() {
            loadingView.setVisibility(View.GONE);
            Context applicationContext = ThemeCreatorActivity.this;
            ServiceType serviceType = ServiceType.SERVICE_SETTING;

            View preview = previewHolder.previewView;
            // RGB_565 has no alpha channel, so the canvas is first filled with the preview's
            // background, or with white (-1) when it has none, before the view draws itself on
            // top.
            Bitmap bitmap = Bitmap.createBitmap(preview.getWidth(), preview.getHeight(), Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            Drawable background = preview.getBackground();
            if (background != null) {
                background.draw(canvas);
            } else {
                canvas.drawColor(-1);
            }
            preview.draw(canvas);
            // JPEG at quality 90. A null result means the write failed, and that is the case the
            // following check tests.
            File file = BitmapSaver.saveBitmap(bitmap,
                    customTheme.getPreviewFile(applicationContext),
                    Bitmap.CompressFormat.JPEG,
                    90);

            if (file != null) {
                customTheme.previewImagePath = file.getAbsolutePath();

                // The theme has its own image, so both the unblurred original and the displayed
                // background are written. If either write fails, the save screen opens at once
                // without setting the version or the sound.
                if (originalBitmap != null) {
                    file = null;
                    bitmap = originalBitmap;
                    if (bitmap != null) {
                        file = BitmapSaver.saveBitmap(bitmap,
                                customTheme.getOriginalBackgroundFile(applicationContext),
                                Bitmap.CompressFormat.JPEG,
                                90);
                    }
                    if (file == null) {
                        launchDiySave(ThemeCreatorActivity.this);
                        return;
                    }

                    // A path containing "/android_asset/" points at a bundled asset and is kept.
                    // Any other path, or no path, is replaced by the freshly written file.
                    if (TextUtils.isEmpty(customTheme.originalImagePath)
                            || !customTheme.originalImagePath.contains("/android_asset/")) {
                        customTheme.originalImagePath = file.getAbsolutePath();
                    }

                    file = null;
                    // No processed background exists, for example when no blur result has been
                    // stored, so the original image is saved as the background as well.
                    if (backgroundBitmap == null) {
                        backgroundBitmap = originalBitmap;
                    }
                    bitmap = backgroundBitmap;
                    if (bitmap != null) {
                        file = BitmapSaver.saveBitmap(bitmap,
                                customTheme.getBackgroundFile(applicationContext),
                                Bitmap.CompressFormat.JPEG,
                                90);
                    }
                    if (file == null) {
                        launchDiySave(ThemeCreatorActivity.this);
                        return;
                    }
                    customTheme.backgroundImagePath = file.getAbsolutePath();
                    // -1 is cleared here because the background now comes from backgroundImagePath
                    // instead of a solid colour.
                    customTheme.backgroundColor = -1;
                } else {
                    // No image is loaded, so both paths are cleared and the theme relies on its
                    // background colour alone.
                    customTheme.originalImagePath = null;
                    customTheme.backgroundImagePath = null;
                }

                customTheme.version = 4;
                // The theme's sound becomes the active keyboard sound. If it maps to a SoundItem,
                // the item takes the stored setting volume and sound is switched on. If it maps to
                // nothing, sound is cleared and switched off. A theme with no sound leaves the
                // settings untouched.
                if (customTheme.getSound() != null) {
                    SoundItem item = SoundVipManager.fromSound(customTheme.getSound());
                    DeviceUtil settingsService = (DeviceUtil) ServiceLocator.getService(serviceType);
                    if (item != null) {
                        item.setVolume(settingsService.getSoundVolume());
                        KeyboardSoundManager.getInstance().setSound(item);
                        settingsService.setSoundEnabled(true);
                    } else {
                        KeyboardSoundManager.getInstance().setSound(null);
                        settingsService.setSoundEnabled(false);
                    }
                }
            }

            // Reached both after a full save and when the preview write failed.
            launchDiySave(ThemeCreatorActivity.this);
        }
    };

    /**
     * Finishes this screen with its transition, then starts TorraZoSaveActivity with the theme in
     * the "key_theme" extra.
     */
    public static void launchDiySave(ThemeCreatorActivity context) {
        context.supportFinishAfterTransition();
        CustomTheme2 customTheme = context.customTheme;
        Intent intent = new Intent(context, TorraZoSaveActivity.class);
        intent.putExtra("key_theme", customTheme);
        context.startActivity(intent);
    }

    /**
     * A null theme adds no "custom_theme" extra, and onCreate then falls back to
     * CustomTheme2.createDefaultTheme(). This intent also carries "isShowShare" true and the
     * source "other".
     */
    public static Intent createIntent(@NonNull Context context, CustomTheme2 theme) {
        Intent intent = new Intent(context, ThemeCreatorActivity.class);
        if (theme != null) {
            intent.putExtra("custom_theme", theme);
        }
        intent.putExtra("isShowShare", true);
        intent.putExtra("come_source", "other");
        return intent;
    }

    /**
     * Starts the creator with a fresh default theme, tagged only with the given source.
     */
    public static Intent createIntentWithSource(@NonNull Context context, String come_source) {
        Intent intent = new Intent(context, ThemeCreatorActivity.class);
        intent.putExtra("come_source", come_source);
        return intent;
    }

    @Override
    public final String getPageName() {
        return "ThemeCreator";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // previewHolder must be built before the apply* calls further down, because each of them
        // writes straight into its views.
        setContentView(R.layout.activity_theme_creator);
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.getNavigationIcon().setAutoMirrored(true);
            setSupportActionBar(toolbar);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);

        // The first tap may only reveal the keyboard: if its container still has zero height,
        // nothing is rendered and a second tap is needed. Once the keyboard is visible, the dialog
        // opens and saveRunnable is posted. A theme already marked saved goes straight to the save
        // screen.
        findViewById(R.id.custom_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (!customTheme.isSaved) {
                    if (previewHolder != null) {
                        previewHolder.buttonPreviewView.setVisibility(View.GONE);
                    }
                    if (previewHolder.keyboardContainer.getHeight() == 0) {
                        previewHolder.showKeyboard();
                    } else {
                        if (adDialog == null) {
                            NeonDialog.Builder builder = new NeonDialog.Builder(ThemeCreatorActivity.this);
                            builder.customView(R.layout.view_custom_theme_ad_content);
                            builder.cancelable = false;
                            builder.canceledOnTouchOutside = false;
                            adDialog = new NeonDialog(builder);
                            // The action button is disabled, so the dialog offers no way to cancel
                            // while the save runs behind it.
                            adDialog.actionButton.setEnabled(false);
                        }
                        displayDialog(adDialog);
                        View customView = adDialog.builder.customContentView;
                        if (customView != null) {
                            loadingView = customView.findViewById(R.id.loading_view);
                            // loadingView and the posted save both depend on the dialog's custom
                            // content. If that content is null, the dialog stays open and no save
                            // is scheduled.
                            postDelayedTask(saveRunnable, 1000L);
                        }
                    }
                    getApplication();
                    // The "show" event is reported whether the tap saved or only opened the
                    // keyboard.
                    EventConstants.reportEvent("theme_customized_save", "show", "page", null, null);
                } else {
                    launchDiySave(ThemeCreatorActivity.this);
                }
            }
        });

        keyboardSwitchFab = findViewById(R.id.fab_keyboard_preview_switch);

        keyboardSwitchFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                previewHolder.toggleKeyboard();
            }
        });

        previewContainer = findViewById(R.id.theme_preview);
        // Passing this registers the activity as the preview holder's listener, which routes blur,
        // opacity and text-colour changes to the callbacks below.
        previewHolder = new ThemePreviewHolder(previewContainer, keyboardSwitchFab, this, null);

        Intent intent = getIntent();
        if (intent != null) {
            // A new-theme action carries a wallpaper path. It is sent to ImageScissorActivity, and
            // the theme below is still read from the extras.
            if (TextUtils.equals(intent.getAction(), "com.bralerix.customtheme.newtheme")) {
                loadWallpaperFromIntent(intent);
            }
            customTheme = intent.getParcelableExtra("custom_theme");
            intent.getStringExtra("come_source");
        }

        if (customTheme == null) {
            customTheme = CustomTheme2.createDefaultTheme();
        }

        pagerAdapter = new ThemePagerAdapter(this, getSupportFragmentManager(),
                viewPager.getId(), customTheme);

        // With an image path, the image is decoded on a background task and ThemeRestoreRunnable
        // is passed along. Blur is applied automatically only for themes not yet saved.
        CustomTheme2 theme2 = customTheme;
        if (!TextUtils.isEmpty(theme2.originalImagePath)) {
            loadOriginalImage(customTheme.getOriginalBackgroundUri(),
                    new ThemeRestoreRunnable(this, theme2),
                    !customTheme.isSaved,
                    customTheme.downloadUrl);
        } else {
            if (customTheme.backgroundColor != -1
                    && customTheme.version == 2) {
                // Only themes with version 2 and a set background colour take their brightness
                // from the adapter's colour table.
                customTheme.backgroundColorBrightness = ThemePagerAdapter.colorBrightness.get(customTheme.backgroundColor);
            }
        }

        applyTextColor(theme2.textColor);
        applyPopupColor(theme2.popupBackgroundColor);
        updateGestureLine(theme2.gestureLineColor);

        float fontSize = theme2.fontSize;
        Resources resources = getResources();
        int keyTextSize = resources.getDimensionPixelSize(R.dimen.custom_keyboard_key_text_size);
        customTheme.fontSize = fontSize;
        TextView[] keys = previewHolder.keyLabels;
        // Key label size is the base dimension scaled by the theme factor. For example, 40 px ×
        // 1.2 gives 48 px.
        for (TextView key : keys) {
            key.setTextSize(TypedValue.COMPLEX_UNIT_PX, keyTextSize * fontSize);
        }

        applyKeyBorderStyle(theme2.getKeyBorderStyle(),
                theme2.getButtonInfo(),
                theme2.keyBorderOpacity,
                theme2.dividerColor);

        ThemeBlurHolder blurHolder = previewHolder.blurHolder;
        float backgroundBlur = customTheme.blur;
        blurHolder.seekBar.setOnSeekBarChangeListener(blurHolder);
        blurHolder.seekBar.setMax(100);
        if (blurHolder.getBlur() != backgroundBlur) {
            // Progress is derived as (blur - 1) × 4. For example, blur 6.0 becomes progress 20 on
            // the 0–100 bar.
            blurHolder.seekBar.setProgress((int) ((backgroundBlur - 1.0f) * 4.0f));
        }
        if (blurHolder.listener != null) {
            float blur = blurHolder.blurValue = blurHolder.getBlur();
            // Reporting with finished false applies the blur but leaves the blur analytics event
            // unsent, since onBlurChanged only reports finished changes.
            blurHolder.listener.onBlurChanged(blur, false);
        }

        previewHolder.textColorHolder.setColor(customTheme.textColor);

        ThemeOpacityHolder opacityHolder = previewHolder.opacityHolder;
        int opacity = customTheme.keyBorderOpacity;
        opacityHolder.seekBar.setOnSeekBarChangeListener(opacityHolder);
        // The bar is first set to 48 and then moved to the theme's opacity only if that differs.
        // The listener then receives the resulting value either way.
        opacityHolder.seekBar.setProgress(48);
        opacityHolder.hide();
        if (opacityHolder.getOpacity() != opacity) {
            opacityHolder.seekBar.setProgress(opacity);
        }
        if (opacityHolder.listener != null) {
            int opacity2 = opacityHolder.getOpacity();
            opacityHolder.listener.onKeyBorderOpacityChanged(opacity2);
        }

        ThemeSettingHolder settingHolder = previewHolder.soundSettingHolder;
        settingHolder.seekBar.setOnSeekBarChangeListener(new ReloadClickListener(settingHolder));

        float soundVolume = ((DeviceUtil) ServiceLocator.getService(ServiceType.SERVICE_SETTING)).getSoundVolume();
        // A stored volume of about -1 means no volume has been set, and it is shown as 0.5. So -1
        // gives progress 50, and a stored 0.8 gives progress 80.
        int progress = (int) ((FloatUtils.equalsApprox(soundVolume, -1.0f) ? 0.5f : soundVolume) * 100.0f);
        settingHolder.seekBar.setProgress(progress);

        ButtonEffectItem buttonEffectItem = customTheme.getButtonEffect();
        if (buttonEffectItem != null) {
            previewHolder.buttonEffect = buttonEffectItem;
        }
        Sound sound = customTheme.getSound();
        ThemeSoundManager.getInstance().setSound(sound);

        viewPager.setAdapter(pagerAdapter);
        // A limit of count - 1 keeps every page alive, so fragments such as the background page
        // stay reachable from onActivityResult and setPickerBorder.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount() - 1);

        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new ThemeCreatorTabLayout.OnTabSelectedListener() {
            @Override
            public final void onTabSelected(ThemeCreatorTabLayout.Tab tab) {
                TabLayoutUtils.refreshTabs(tabLayout);
            }

            @Override
            public final void onTabUnselected() {
            }

            @Override
            public final void onTabReselected() {
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageSelected(int position) {
                // Each page shows its own panel and hides the rest: 0 shows blur, 1 shows opacity
                // and the button preview, 2 shows the effect panel when supported, and the
                // adapter's sound position shows the sound panel. The text-colour panel is hidden
                // on every switch.
                if (position == 0) {
                    previewHolder.blurHolder.container.setVisibility(View.VISIBLE); // background
                    ThemeEventTracker.reportEnabled = true;
                    ThemeEventTracker.trackTab(getApplication(), "background");
                } else {
                    previewHolder.blurHolder.container.setVisibility(View.GONE);
                }
                if (position == 1) { // button
                    previewHolder.opacityHolder.container.setVisibility(View.VISIBLE);
                    previewHolder.opacityHolder.show();
                    previewHolder.buttonPreviewView.setVisibility(View.VISIBLE);
                    ThemeEventTracker.trackTab(getApplication(), "Button");
                } else {
                    previewHolder.opacityHolder.hide();
                    previewHolder.buttonPreviewView.setVisibility(View.GONE);
                }
                previewHolder.textColorHolder.hide();
                if (position == 2 && ButtonEffectSupport.isSupported()) { // button effect
                    previewHolder.buttonEffectHolder.container.setVisibility(View.VISIBLE);
                    ThemeEventTracker.trackTab(getApplication(), "Effect");
                } else {
                    previewHolder.buttonEffectHolder.hide();
                }
                if (position == ThemePagerAdapter.soundTabPosition) {
                    previewHolder.soundSettingHolder.container.setVisibility(View.VISIBLE);
                } else {
                    previewHolder.soundSettingHolder.hide();
                }
                // Clearing the flags lets each change event be reported once again on this visit.
                textColorReported = false;
                opacityReported = false;
                blurReported = false;
            }

            @Override
            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public final void onPageScrollStateChanged(int state) {
            }
        });
        // Page 0 is shown first, so its visit is reported here because no page-selected event
        // fires for it.
        ThemeEventTracker.trackTab(getApplication(), "background");

        ViewGroup strip = tabLayout;
        View currentChild;
        // The tabs sit in the tab layout's first child. Every tab view inside it is enabled, and
        // if that child is missing or is not a ViewGroup, this step is skipped.
        if (strip != null && strip.getChildCount() > 0
                && (currentChild = strip.getChildAt(0)) != null
                && currentChild instanceof ViewGroup) {
            strip = (ViewGroup) currentChild;
        } else {
            strip = null;
        }
        if (strip != null) {
            for (int i = 0; i < strip.getChildCount(); i++) {
                View child2 = strip.getChildAt(i);
                if (child2 != null) {
                    child2.setEnabled(true);
                }
            }
        }
        // An opened theme always starts out unsaved, so leaving without saving prompts the exit
        // dialog even when nothing was changed.
        customTheme.isSaved = false;

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            ThemeCreatorTabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.neon_diy_layout_tab);
            }
        }
        TabLayoutUtils.refreshTabs(tabLayout);

        boolean buttonEffectEnabled = ButtonEffectSupport.isSupported();

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            ThemeCreatorTabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                // Text is cleared so tabs show only an icon. A tab with no parent layout throws,
                // because its icon is loaded from that parent's context.
                tab.setText("");
                int icon = buttonEffectEnabled ? tabIconsWithEffect[i] : tabIcons[i];
                if (tab.parent == null) {
                    throw new IllegalArgumentException("Tab not attached to a TabLayout");
                }
                tab.icon = AppCompatResources.getDrawable(tab.parent.getContext(), icon);
                tab.updateView();
            }
        }

        Resources resources2 = getResources();
        int tabMargin = resources2
                .getDimensionPixelOffset(R.dimen.theme_creator_tab_layout_item_tab_internal_margin_vertical);
        // More than 4 pages switches to the _new inner margin dimension.
        if (pagerAdapter.getCount() > 4) {
            tabMargin = resources2.getDimensionPixelOffset(
                    R.dimen.theme_creator_tab_layout_item_tab_internal_margin_vertical_new);
        }

        int paddingVertical = resources2
                .getDimensionPixelOffset(R.dimen.theme_creator_tab_layout_item_tab_external_margin_vertical);

        View tabRow = tabLayout.getChildAt(0);
        if (tabRow instanceof ViewGroup) {
            ViewGroup tabs = (ViewGroup) tabRow;
            int tabCount = tabs.getChildCount();
            // Outer tabs get the external margin on their outside edge and the internal margin
            // inside, while middle tabs get the internal margin on both sides. With 4 tabs, tab 0
            // gets (external, internal), tabs 1–2 get (internal, internal) and tab 3 gets
            // (internal, external). A lone tab takes the first-tab branch.
            for (int index = 0; index < tabCount; index++) {
                View tab = tabs.getChildAt(index);
                tab.setMinimumWidth(0);
                if (tab.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
                    if (index == 0) {
                        setTabMargins(params, paddingVertical, tabMargin);
                    } else if (index == tabCount - 1) {
                        setTabMargins(params, tabMargin, paddingVertical);
                    } else {
                        setTabMargins(params, tabMargin, tabMargin);
                    }
                }
            }
            tabLayout.requestLayout();
        }

        ThemeEventTracker.reportEnabled = true;
        ViewTreeObserver vto = getWindow().getDecorView().getViewTreeObserver();
        // The keyboard preview is toggled 200 ms after the first full layout, when the views have
        // real sizes. The listener removes itself on the first callback, so the post happens only
        // once.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                final ViewTreeObserver observer = vto;
                if (firstLayout) {
                    firstLayout = false;
                    postDelayedTask(new Runnable() {
                        @Override
                        public final void run() {
                            previewHolder.toggleKeyboard();
                        }
                    }, 200L);
                }
                if (observer.isAlive()) {
                    observer.removeOnGlobalLayoutListener(this);
                }
            }
        });

        ViewGroup adContainer = findViewById(R.id.adContainer);
        ValtaRaManager valtaRaManager = ValtaRaManager.INSTANCE;
        // The banner is shown in adContainer and then loaded for the same placement key.
        valtaRaManager.showBanner(adContainer, "max_banner", null, this);
        valtaRaManager.loadBanner(this, "max_banner", null);
    }

    /**
     * An empty or missing "wallpaper_path" does nothing. On API 24 and above, the file is copied
     * to "wallpaper.jpg" in the app's "images" storage directory and passed as a FileProvider
     * content URI. Older versions pass a plain file URI.
     */
    public final void loadWallpaperFromIntent(Intent intent) {
        String wallpaper_path = intent.getStringExtra("wallpaper_path");
        if (!TextUtils.isEmpty(wallpaper_path)) {
            File file = new File(wallpaper_path);
            if (Build.VERSION.SDK_INT >= 24) {
                File tmpFIle = new File(
                        StorageUtils.getStorageDir(getApplicationContext(), "images"),
                        "wallpaper.jpg");
                // The copy runs on the thread pool, and the crop screen starts only in onSuccess.
                // On failure the user stays on this screen with no image.
                new WallpaperCopyTask(file, tmpFIle,
                        new WallpaperCopyTask.Callback() {
                            @Override
                            public final void onSuccess(File fileCopy) {
                                try {
                                    Uri uri = FileProvider.getUriForFile(
                                            getApplicationContext(),
                                            "com.ikeyboard.theme.thunder.neon.wolf.provider.files",
                                            fileCopy);
                                    if (uri != null) {
                                        final Intent intent = ImageScissorActivity
                                                .createIntent(
                                                        getApplicationContext(),
                                                        uri);
                                        // Request code 16 brings the cropped image back through
                                        // the first branch of onActivityResult.
                                        startActivityForResult(intent, 16);
                                    }
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                            }

                            @Override
                            public final void onFailure() {

                            }
                        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                Uri uri = Uri.fromFile(file);
                if (uri != null) {
                    final Intent intent2 = ImageScissorActivity
                            .createIntent(getApplicationContext(), uri);
                    startActivityForResult(intent2, 16);
                }
            }
        }
    }

    /**
     * Alpha is forced to opaque, so 0x80112233 is stored as 0xFF112233. Old-style buttons reuse
     * the popup resource and tint it in place when it is a ShapeDrawable or GradientDrawable. Any
     * other button style gets a drawable built by the theme.
     */
    public final void applyPopupColor(@ColorInt int color) {
        customTheme.popupBackgroundColor = BitmapSaver.withAlpha(255,
                color);
        previewHolder.applyFlatStyle(customTheme.getButtonInfo().isFlat());
        if (customTheme.getButtonInfo().isOldStyle()) {
            previewHolder.popupView
                    .setBackgroundResource(R.drawable.keyboard_key_popup_background);
            if (previewHolder.popupView.getBackground() instanceof ShapeDrawable) {
                ((ShapeDrawable) previewHolder.popupView.getBackground()).getPaint().setColor(customTheme.popupBackgroundColor);
            } else if (previewHolder.popupView.getBackground() instanceof GradientDrawable) {
                ((GradientDrawable) previewHolder.popupView.getBackground()).setColor(customTheme.popupBackgroundColor);
            }
        } else {
            previewHolder.popupView.setBackground(customTheme.createPopupDrawable(
                    previewHolder.popupView.getContext()));
        }
    }

    /**
     * Both the relative and the absolute margins are set, so left-to-right and right-to-left
     * layouts see the same spacing.
     */
    public final void setTabMargins(ViewGroup.MarginLayoutParams tabMarginLayoutParams, int left,
                               int right) {
        tabMarginLayoutParams.setMarginStart(left);
        tabMarginLayoutParams.setMarginEnd(right);
        tabMarginLayoutParams.leftMargin = left;
        tabMarginLayoutParams.rightMargin = right;
    }

    /**
     * The values are stored first and then the preview is restyled, starting from a neutral state.
     * Every key group is made transparent and given the standard margin. The style switch then
     * adds borders or dividers, and a style other than 0, 1 or 2 keeps that neutral state. The
     * opacity panel and the popup are synced at the end.
     */
    public final void applyKeyBorderStyle(int style,
                                     final ButtonInfo buttonInfo,
                                     @IntRange(from = 0, to = 255) int opacity,
                                     @ColorInt int color) {
        customTheme.keyBorderOpacity = opacity;
        customTheme.dividerColor = color;
        customTheme.setKeyBorderStyle(style, buttonInfo);

        int horizontalMargin = getResources().getDimensionPixelSize(R.dimen.custom_keyboard_key_margin);
        for (View key : previewHolder.keyViews) {
            ViewGroup.LayoutParams layoutParams = key.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams keyLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                keyLayoutParams.leftMargin = keyLayoutParams.rightMargin = horizontalMargin;
            }
            key.setLayoutParams(layoutParams);
        }
        for (View key : previewHolder.functionKeyViews) {
            key.setBackgroundColor(Color.TRANSPARENT);
            ViewGroup.LayoutParams layoutParams = key.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams keyLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                keyLayoutParams.leftMargin = keyLayoutParams.rightMargin = horizontalMargin;
            }
            key.setLayoutParams(layoutParams);
        }
        View key = previewHolder.spaceKey;
        key.setBackgroundColor(Color.TRANSPARENT);
        ViewGroup.LayoutParams layoutParams = key.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams keyLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            keyLayoutParams.leftMargin = keyLayoutParams.rightMargin = horizontalMargin;
        }
        key.setLayoutParams(layoutParams);
        // Edge keys get double the margin on their outer side only, and their other margin is left
        // as it was.
        for (View key2 : previewHolder.leftEdgeKeys) {
            key2.setBackgroundColor(Color.TRANSPARENT);
            layoutParams = key2.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams keyLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                keyLayoutParams.leftMargin = horizontalMargin * 2;
            }
            key2.setLayoutParams(layoutParams);
        }
        for (View key3 : previewHolder.rightEdgeKeys) {
            key3.setBackgroundColor(Color.TRANSPARENT);
            layoutParams = key3.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams keyLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                keyLayoutParams.rightMargin = horizontalMargin * 2;
            }
            key3.setLayoutParams(layoutParams);
        }
        // The bottom row gets double the key margin below it; its side margins are left unchanged.
        for (final View key4 : previewHolder.bottomRowKeys) {
            key4.setBackgroundColor(Color.TRANSPARENT);
            final ViewGroup.LayoutParams lp8 = key4.getLayoutParams();
            if (lp8 instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) lp8).bottomMargin = horizontalMargin * 2;
            }
            key4.setLayoutParams(lp8);
        }

        // The space key keeps a theme background only under style 2. Style 1 styles letter keys
        // alone, and style 0 uses divider lines instead of key backgrounds.
        switch (style) {
            case 2:
                // Style 2: dividers are hidden, and letter, function and space keys each get a
                // background built by the theme, so the colour picker shows a border.
                final View[] arr$2 = previewHolder.dividers;
                for (final View v3 : arr$2) {
                    v3.setVisibility(4);
                }
                previewHolder.horizontalDivider.setBackgroundColor(0);
                final View[] arr$3 = previewHolder.keyViews;
                for (final View v4 : arr$3) {
                    v4.setBackground(customTheme.createKeyBackground(getApplicationContext()));
                }
                final View[] arr$4 = previewHolder.functionKeyViews;
                for (final View v5 : arr$4) {
                    v5.setBackground(customTheme.createFunctionKeyBackground(getApplicationContext()));
                }
                previewHolder.spaceKey.setBackground(customTheme.createSpaceKeyBackground(getApplicationContext()));
                setPickerBorder(true);
                break;
            case 0:
                // Style 0: keys stay transparent and the dividers carry the colour. With opacity
                // 48 (0x30) and divider colour 0xFF000000, the lines become 0x30000000.
                final View[] arr$5 = previewHolder.keyViews;
                for (final View v6 : arr$5) {
                    v6.setBackgroundColor(0);
                }
                final View[] arr$6 = previewHolder.functionKeyViews;
                for (final View v7 : arr$6) {
                    v7.setBackgroundColor(0);
                }
                int seperateColor = BitmapSaver.withAlpha(customTheme.keyBorderOpacity, customTheme.dividerColor);
                for (final View v8 : previewHolder.dividers) {
                    v8.setBackgroundColor(seperateColor);
                    v8.setVisibility(0);
                }
                previewHolder.horizontalDivider.setBackgroundColor(seperateColor);
                previewHolder.horizontalDivider.setVisibility(0);
                setPickerBorder(false);
                break;
            case 1:
                // Style 1: dividers are hidden, only letter keys get a theme background and
                // function keys stay transparent.
                final View[] arr$8 = previewHolder.dividers;
                for (final View v11 : arr$8) {
                    v11.setVisibility(4);
                }
                previewHolder.horizontalDivider.setBackgroundColor(0);
                final View[] arr$9 = previewHolder.keyViews;
                for (final View v12 : arr$9) {
                    v12.setBackground(customTheme.createKeyBackground(getApplicationContext()));
                }
                final View[] arr$10 = previewHolder.functionKeyViews;
                for (final View v13 : arr$10) {
                    v13.setBackgroundColor(0);
                }
                setPickerBorder(true);
                break;
        }

        ThemeOpacityHolder opacityHolder = previewHolder.opacityHolder;
        int dimAlpha = opacityHolder.getOpacity();
        // The slider moves only when it disagrees with the applied opacity, so it stays in step
        // with the stored value.
        if (dimAlpha != opacity) {
            opacityHolder.seekBar.setProgress(opacity);
        }

        // The opacity panel stays visible only while the button page, page 1, is showing.
        if (viewPager.getCurrentItem() == 1) {
            previewHolder.opacityHolder.container.setVisibility(View.VISIBLE);
            previewHolder.opacityHolder.show();
        } else {
            previewHolder.opacityHolder.hide();
        }

        // This repeats the popup styling from applyPopupColor with the stored colour, because a
        // new button style can change which popup background applies.
        customTheme.popupBackgroundColor = BitmapSaver.withAlpha(255, customTheme.popupBackgroundColor);

        previewHolder.applyFlatStyle(customTheme.getButtonInfo().isFlat());
        if (customTheme.getButtonInfo().isOldStyle()) {
            previewHolder.popupView.setBackgroundResource(R.drawable.keyboard_key_popup_background);
            if (previewHolder.popupView.getBackground() instanceof ShapeDrawable) {
                ((ShapeDrawable) previewHolder.popupView.getBackground()).getPaint().setColor(customTheme.popupBackgroundColor);
            } else if (previewHolder.popupView.getBackground() instanceof GradientDrawable) {
                ((GradientDrawable) previewHolder.popupView.getBackground()).setColor(customTheme.popupBackgroundColor);
            }
        } else {
            previewHolder.popupView.setBackground(customTheme.createPopupDrawable(
                    previewHolder.popupView.getContext()));
        }
    }

    public final void setPickerBorder(final boolean b) {
        // The adapter is asked for the fragment under id -1. Only when that is a
        // ColorPickerFragment with a created picker view is its border flag changed.
        final Fragment fragment = pagerAdapter.getFragment(-1L);
        if (fragment instanceof ColorPickerFragment) {
            final ColorPickerView picker = ((ColorPickerFragment) fragment).colorPickerView;
            if (picker != null) {
                picker.setHasBorder(b);
            }
        }
    }

    /**
     * Labels and icons get the colour at full alpha. Hint labels and the space key get the same
     * colour at alpha 102, about 40%, so 0xFF336699 becomes 0x66336699 for hints.
     */
    public final void applyTextColor(@ColorInt int color) {
        int labelColor = BitmapSaver.withAlpha(255,
                color);
        customTheme.textColor = labelColor;
        TextView[] keys = previewHolder.keyLabels;
        for (TextView key : keys) {
            key.setTextColor(labelColor);
        }
        for (TextView key : previewHolder.functionKeyLabels) {
            key.setTextColor(labelColor);
        }
        for (ImageView icon : previewHolder.keyIcons) {
            final int iconColor = labelColor;
            // Each icon is re-tinted from its mapped drawable instead of tinting the current
            // image, so repeated colour changes do not build on one another.
            int iconRes = iconResByViewId.get(icon.getId());
            icon.setImageBitmap(BitmapSaver.tintBitmap(getResources(), iconRes, iconColor));
        }
        int hintLabelColor = BitmapSaver.withAlpha(102,
                labelColor);
        customTheme.hintLabelColor = hintLabelColor;
        TextView[] labels = previewHolder.hintLabels;
        for (TextView hint : labels) {
            hint.setTextColor(hintLabelColor);
        }
        previewHolder.spaceKey.setTextColor(hintLabelColor);
    }

    @Override
    public final void onPreviewDismissed() {
        // Toggles only while the preview container is visible; onKeyboardPutAway toggles without
        // this check.
        if (previewHolder != null && previewContainer != null
                && previewContainer.getVisibility() == View.VISIBLE) {
            previewHolder.toggleKeyboard();
            EventConstants.reportItemEvent("custom_background", "keyboard_putaway", "item", null);
        }
    }

    /**
     * Without an original image there is nothing to blur, so even the stored blur and brightness
     * stay unchanged. Otherwise the values are stored and any running blur is cancelled before a
     * new task starts, so a fast slider drag leaves only the last value running.
     */
    public final void applyBlur(float blur, int brightness) {
        if (originalBitmap == null) {
            return;
        }
        customTheme.brightness = brightness;
        customTheme.blur = blur;
        AsyncTask blurTask = this.blurTask;
        if (blurTask != null) {
            blurTask.cancel(true);
            this.blurTask = null;
        }
        // The BlurListener interface declares no methods, so this listener carries no callbacks.
        this.blurTask = new BlurTask(getApplicationContext(),
                originalBitmap, blur, brightness, new BlurListener() {
        });
        this.blurTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public final void onKeyBorderOpacityChanged(int opacity) {
        // Every opacity change marks the theme unsaved and restyles all keys through
        // applyKeyBorderStyle. The analytics event fires at most once per page visit.
        customTheme.isSaved = false;
        customTheme.keyBorderOpacity = opacity;
        applyKeyBorderStyle(customTheme.getKeyBorderStyle(), this.customTheme.getButtonInfo(),
                opacity, customTheme.dividerColor);
        if (!opacityReported) {
            // layout->customized item->change_opacity operate_type -> event
            EventConstants.reportEvent("customized",
                    "change_opacity", "event", null, null);
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            Bundle bundle = new Bundle();
            bundle.putString("layout", "customized");
            bundle.putString("item", "change_opacity");
            bundle.putString("operate_type", "event");
            firebaseAnalytics.logEvent("change_opacity", bundle);
            opacityReported = true;
        }
    }

    @Override
    public final void onBlurChanged(float blur, boolean finished) {
        customTheme.isSaved = false;
        applyBlur(blur, customTheme.brightness);
        // The blur is applied on every slider movement, but the event is reported only for the
        // final value of a drag (finished) and once per page visit.
        if (!blurReported && finished) {
            // layout->customized item->change_blur operate_type -> event
            EventConstants.trackEvent(this,
                    "customized", "change_blur", "event");
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            Bundle bundle = new Bundle();
            bundle.putString("layout", "customized");
            bundle.putString("item", "change_blur");
            bundle.putString("operate_type", "event");
            firebaseAnalytics.logEvent("change_blur", bundle);
            blurReported = true;
        }
    }

    @Override
    public final void onTextColorChanged(@ColorInt int color) {
        applyTextColor(color);
        if (!textColorReported) { // layout->customized item->change_text_color operate_type -> event
            EventConstants.reportEvent("customized", "change_text_color",
                    "event", null, null);
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            Bundle bundle = new Bundle();
            bundle.putString("layout", "customized");
            bundle.putString("item", "change_text_color");
            bundle.putString("operate_type", "event");
            firebaseAnalytics.logEvent("change_text_color", bundle);
            textColorReported = true;
        }
        // The style is re-applied with the current values. Under style 2, function keys are
        // rebuilt with the new colour and their horizontal margins are set to 0 rather than the
        // standard key margin.
        int keyBorderStyle = customTheme.getKeyBorderStyle();
        ButtonInfo buttonInfo = this.customTheme.getButtonInfo();
        int opacity = customTheme.keyBorderOpacity;
        int color2 = customTheme.dividerColor;
        customTheme.keyBorderOpacity = opacity;
        customTheme.dividerColor = color2;
        customTheme.setKeyBorderStyle(keyBorderStyle, buttonInfo);
        if (keyBorderStyle == 2) {
            for (View costomView : previewHolder.functionKeyViews) {
                costomView.setBackground(customTheme.createFunctionKeyBackground(getApplicationContext()));
                ViewGroup.LayoutParams layoutParams = costomView.getLayoutParams();
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams keyLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    keyLayoutParams.leftMargin = keyLayoutParams.rightMargin = 0;
                }
                costomView.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * A null URI leaves the theme untouched. Otherwise the path and download URL are recorded
     * before decoding, and any earlier decode is cancelled so a newer image cannot be overwritten
     * by a slower older one. autoApplyBlur is passed as the task's execute argument.
     */
    public final void loadOriginalImage(Uri originalImage, Runnable callback, boolean autoApplyBlur, String downloadUrl) {
        if (originalImage == null) {
            return;
        }
        customTheme.originalImagePath = originalImage.toString();
        customTheme.downloadUrl = downloadUrl;
        AsyncTask imageLoadTask = this.imageLoadTask;
        if (imageLoadTask != null) {
            imageLoadTask.cancel(true);
            this.imageLoadTask = null;
        }
        this.imageLoadTask = new ImageLoadTask(getApplication(), originalImage,
                new ImageLoadTask.Listener() {
        });
        this.imageLoadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                autoApplyBlur);
    }

    @Override
    public final void onDestroy() {
        // Drops pending messages and runnables on the preview holder's handler, then releases the
        // preview sound and cancels both background tasks so their results do not reach a
        // destroyed screen.
        Handler handler = previewHolder.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        ThemeSoundManager.getInstance().release();
        AsyncTask imageLoadTask = this.imageLoadTask;
        if (imageLoadTask != null && !imageLoadTask.isCancelled()) {
            imageLoadTask.cancel(true);
        }
        AsyncTask blurTask = this.blurTask;
        if (blurTask != null) {
            blurTask.cancel(true);
        }

        // The pager and tab listeners reference this activity, so they are removed before
        // teardown.
        viewPager.clearOnPageChangeListeners();
        tabLayout.selectedListeners.clear();
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // Unsaved themes get a confirmation dialog whose positive button is "stay" and negative
        // button is "exit", drawn on a 12-radius rounded background. Saved themes finish
        // immediately.
        if (!customTheme.isSaved) {
            NeonDialog.Builder builder = new NeonDialog.Builder(this);
            builder.content(R.string.warning_custom_theme_exit);
            builder.contentColor = ContextCompat.getColor(this, R.color.neon_primary_text_color);
            builder.contentColorSet = true;
            builder.positiveText(R.string.action_stay);
            builder.positiveColor = DialogColors.getColorStateList(this, R.color.neon_dialog_btn_positive_color);
            builder.positiveColorSet = true;
            builder.onPositive = new androidx.camera.core.impl.utils.futures.a_2(this, 5);
            builder.negativeColor = DialogColors.getColorStateList(this, R.color.neon_dialog_btn_negative_color);
            builder.negativeColorSet = true;
            NeonDialog.Builder exitBuilder = builder.negativeText(R.string.exit);
            exitBuilder.onNegative = new ExitDialogListener(this, 6);
            Dialog dialog = new NeonDialog(exitBuilder);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(android.support.v4.media.c_2.a(12.0f));
            gradientDrawable.setColor(getResources().getColor(R.color.neon_dialog_bg_color));
            dialog.getWindow().setBackgroundDrawable(gradientDrawable);

            getApplication();
            EventConstants.reportItemEvent("custom_exit_pop", "show", "item", null);

            displayDialog(dialog);
        } else {
            finish();
        }
    }

    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        Intent intent2 = null;
        Uri data = null;
        // Request code 16 carries the cropped result. It loads the image with auto blur, deselects
        // every colour button and the image list selection so no preset appears chosen, and brings
        // the keyboard into view.
        if (requestCode == 16) {
            if (resultCode == -1 && intent != null) {
                Uri uri = intent.getData();
                customTheme.isSaved = false;
                loadOriginalImage(uri, null, true, null);

                final ArrayList<CircleImageButton> arrayList =
                        (ArrayList<CircleImageButton>) pagerAdapter.getBackgroundFragment().colorButtons;
                for (final CircleImageButton btn : arrayList) {
                    btn.setSelected(false);
                }
                refreshKeyboardPreview();

                ThemeTabFragment fragment = pagerAdapter.getBackgroundFragment();
                if (fragment != null) {
                    ThemeListAdapter adapter = fragment.imageAdapter;
                    if (adapter != null) {
                        adapter.selectedItem = null;
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        } else if (requestCode == 0) {
            // The camera result always uses the URI the background page prepared, whether or not
            // the returned intent carries data.
            if (resultCode == -1) {
                if (intent != null && intent.getData() != null) {
                    data = pagerAdapter.getBackgroundFragment().cameraImageUri;
                }
                if (data == null) {
                    data = pagerAdapter.getBackgroundFragment().cameraImageUri;
                }
                intent2 = ImageScissorActivity.createIntent(this, data);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Log.e("theme_creator", "[Camera] canceled");
            } else {
                Log.e("theme_creator", "[Camera] failed");
            }
        } else if (requestCode == 1) {
            // Request codes 1 and 17 both pass the returned image URI on to ImageScissorActivity.
            if (resultCode == -1 && intent != null && intent.getData() != null) {
                intent2 = ImageScissorActivity.createIntent(this, intent.getData());
            }
        } else if (requestCode == 17) {
            if (resultCode == -1 && intent != null && intent.getData() != null) {
                intent2 = ImageScissorActivity.createIntent(this, intent.getData());
            }
        }
        // Every image source ends in ImageScissorActivity under request code 16. The preview's
        // aspect ratio is attached when it has been measured, so a 1080×720 preview sends 1.5. An
        // unmeasured preview sends no ratio.
        if (intent2 != null) {
            int width = previewHolder.previewView.getWidth();
            int height = previewHolder.previewView.getHeight();
            if (width > 0 && height > 0) {
                intent2.putExtra("ViewportRatio", width * 1.0f / height);
            }
            startActivityForResult(intent2, 16);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Handles a new wallpaper delivered to an already running screen the same way onCreate
        // does.
        super.onNewIntent(intent);
        if (intent != null && TextUtils.equals(intent.getAction(), "com.bralerix.customtheme.newtheme")) {
            loadWallpaperFromIntent(intent);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar Up button goes through onBackPressed, so unsaved changes still prompt before
        // leaving. super is called afterwards either way.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onKeyboardPutAway() {
        previewHolder.toggleKeyboard();
        EventConstants.reportItemEvent("custom_background", "keyboard_putaway", "item", null);
    }

    public final void refreshKeyboardPreview() {
        previewHolder.showKeyboard();
    }

    /**
     * Stores the colour and then recolours the gesture line bitmap pixel by pixel. Only fully
     * white pixels take the new RGB, and their alpha is kept. For example, with colour 0xFFFF0000,
     * a pixel 0x80FFFFFF becomes 0x80FF0000, while 0x80FEFFFF is left unchanged.
     */
    public final void updateGestureLine(@ColorInt int color) {
        customTheme.gestureLineColor = color;
        ThemePreviewHolder holder = this.previewHolder;
        int gestureLineRes = iconResByViewId.get(R.id.gesture_line);
        Bitmap bitmap = BitmapFactory.decodeResource(holder.context.getResources(), gestureLineRes);
        ImageView gestureLineView = holder.gestureLineView;
        if (bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            Bitmap tinted = null;
            try {
                tinted = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                int pixelCount = bitmap.getHeight() * bitmap.getWidth();
                int[] pixels = new int[pixelCount];
                bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                int rgb = color & 0xffffff;
                // Recolour the white pixels, keeping their alpha.
                for (int i = 0; i < pixelCount; i++) {
                    if ((pixels[i] & 0xffffff) == 16777215) {
                        // The mask keeps the pixel's alpha byte and replaces its RGB bytes with
                        // those of the chosen colour.
                        pixels[i] = pixels[i] & ~0xffffff | rgb;
                    }
                }
                tinted.setPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                bitmap = tinted;
            } catch (Throwable e) {
                // On any failure the view gets whatever tinted holds: null if the allocation
                // itself failed, which clears the image. Out-of-memory errors are also passed to
                // ImageUtils.
                bitmap = tinted;
                if (e instanceof OutOfMemoryError) {
                    ImageUtils.handleOutOfMemory();
                }
            }
        }
        gestureLineView.setImageBitmap(bitmap);
    }

    public interface BlurListener {
    }

    @Override
    public final void onSettingsRequested() {
        // NavigationHelper opens the settings screen from this activity.
        NavigationHelper.openSettings(this);
    }
}
