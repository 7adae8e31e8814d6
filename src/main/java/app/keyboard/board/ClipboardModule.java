/*
 * Panel plugin that builds and runs the clipboard board. createView inflates the layout, colours
 * the menu, back button, divider and title from the current theme, and binds a clipboard item list
 * into a view-holder registry. onNewIntent fetches the size pipeline that onRequestRefresh later
 * reads. The visible flag is set on refresh and cleared on hide, and isAvailable reports it.
 * onHidden hides the pop container and shows the SolreRa bar again, while onReleased recycles the
 * holders and drops the pipeline reference.
 */
package app.keyboard.board;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import ai.assist.role.SolreRaManager;
import app.keyboard.ui.KeyboardLayoutHelper;
import app.pipeline.SizePipelineEntry;
import app.view.ViewHolderRegistry;
import clipboard.ClipboardItems;
import com.google.android.exoplayer2.ui.ClipboardBackClickListener;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.menu.view.pop.PopViewGroup;
import menu.clipboard.ClipboardPanel;
import panel.key.ModuleKey;
import panel.plugin.EventBusPanelPlugin;
import keyboard.support.ServiceLocator;
import keyboard.support.ServiceType;
import servicestate.ServiceState;
import theme.KeyboardTheme;
import theme.ThemeManager;

public class ClipboardModule extends EventBusPanelPlugin {

    public final ClipboardPanel clipboardHelper = new ClipboardPanel();
    public View contentView;
    public AppCompatTextView titleView;
    public PopViewGroup popContainer;
    public ClipboardItems clipboardItems;
    public ViewHolderRegistry menuPresenter;
    public SizePipelineEntry layoutService;

    /**
     * Starts false, so the panel reports itself unavailable until its first refresh.
     */
    public boolean visible;

    @Override
    public final boolean isAvailable() {
        return visible;
    }

    @Override
    public final void onNewIntent(Intent intent) {
         // Looks up the state pipeline stored under the board layout module's name.
         // onRequestRefresh dereferences it, so this must run before a refresh.
         layoutService = ((ServiceState) ServiceLocator.get(ServiceType.SERVICE_STATE)).getPipeline("BoardLayoutModule");
    }

    /**
     * 创建View
     */
    @Override
    public final View createView(RelativeLayout parent) {
        Context context = KeyboardLayoutHelper.getContext();
        context.setTheme(R.style.KBAppTheme);
        RelativeLayout coreContainer = new RelativeLayout(context);

        // init views
        contentView = LayoutInflater.from(context)
                .inflate(R.layout.board_clipboard_module, coreContainer);

        View menuContainer = contentView.findViewById(R.id.main_menu);

        ThemeManager themeManager = ThemeManager.Holder.INSTANCE;
        KeyboardTheme theme = themeManager.currentTheme;
        String styleName = theme != null ? theme.getName() : null;
        // Three named themes get a fixed white menu mask at alpha 0x33 (about 20% opacity). Other
        // themes use their colorMenuBgMask colour, with 0x33000000 as the default.
        if ("Concise".equals(styleName) || "Dolomite".equals(styleName)
                || "Wind".equals(styleName)) {
            menuContainer.setBackgroundColor(0x33FFFFFF);
        } else {
            int backgroundColor = theme.getColor(0x33000000, "colorMenuBgMask");
            menuContainer.setBackgroundColor(backgroundColor);
        }

        int suggestColor = theme.getColor(0, "colorSuggested");

        popContainer = contentView.findViewById(R.id.pop_container);

        AppCompatImageView backBtn = contentView.findViewById(R.id.back_btn);
        backBtn.setColorFilter(suggestColor, PorterDuff.Mode.MULTIPLY);
        backBtn.setOnClickListener(new ClipboardBackClickListener(this, 4));

        // Keeps the suggested colour's RGB and forces its alpha to 0x33. For example, suggestColor
        // 0xFF112233 gives 0x33112233.
        contentView.findViewById(R.id.divider).setBackgroundColor(0x33000000 | (suggestColor & 0xffffff));

        titleView = contentView.findViewById(com.appsflyer.R.id.title);
        titleView.setTextColor(suggestColor);

        clipboardItems = new ClipboardItems();
        menuPresenter = new ViewHolderRegistry(coreContainer);
        menuPresenter.bindHolder(0, clipboardItems);
        menuPresenter.dispatchData(null);

        String title = context.getResources().getString(R.string.clip_board);
        titleView.setText(title);
        // The same localized title labels the header and is handed to the clipboard panel helper
        // along with the pop container.
        clipboardHelper.attach(context, popContainer, title);

        return coreContainer;
    }

    @Override
    public final void onReleased() {
        if (menuPresenter != null) {
            menuPresenter.recycleAll();
        }

        // 重置resetSizePipeline的引用
        if (layoutService != null && !TextUtils.isEmpty(layoutService.tag)) {
            layoutService.unregister();
            layoutService = null;
        }
    }

    @Override
    public final void onHidden() {
        if (clipboardHelper != null && popContainer != null) {
            clipboardHelper.hide(popContainer);
        }

        visible = false;
        SolreRaManager.showSolreRaBar();
    }

    @Override
    public final void onRequestRefresh() {
        super.onRequestRefresh();
        visible = true;
        KeyboardLayoutHelper.dispatchToPanel(ModuleKey.EXTRA_AI_LOVE_BAR);
        // A non-null reset pipeline marks pending work: the items reload once and the marker is
        // cleared, so later refreshes skip the reload. release runs on every refresh either way.
        if (layoutService.getResetSizePipeline() != null) {
            clipboardItems.load();
            layoutService.setResetSizePipeline(null);
        }
        clipboardItems.release();
    }
}
