package com.bralerix.ui.themes.detail;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bralerix.manager.ThemeDownloadManager;
import com.zalrara.kikaguide.moduleBussiness.theme.model.Theme;

import ad.control.ObservedAd;
import ad.listener.AdListenerRegistry;
import app.callbacks.DispatchAction;
import app.callbacks.DownloadStatus;
import app.callbacks.ThemeCallbackHandler;
import app.common.resource.EventObserver;
import app.galvedex.GalvedexReward;
import app.keyboard.tracking.TmUnlockRw;
import app.callbacks.ThemeUnlockDialog;
import app.callbacks.ThemeUnlockViewModel;
import app.themedetail.BaseThemeDetailView;
import app.keyboard.tracking.ApplyEnterEvent;
import app.themedetail.ThemeDetailViewImpl;
import app.ui.viptheme.ThemeStatusManager;
import com.bralerix.ui.tryout.TryoutKeyboardActivity;
import theme.ThemeManager;

/**
 * The detail page of one keyboard theme: its preview, and one button that applies it, downloads
 * it, or unlocks it first. The theme comes from the intent ("key_theme", "key_item" or "key" /
 * "package_name", see {@link ThemeDetailViewModel#loadFromIntent}); "key_source" tells where the
 * page was opened from.
 */
public class ThemeDetailActivity extends AppCompatActivity {

    public static final String TAG = "ThemeDetailActivity";

    /** The static side of this page: the intents that open it. */
    public static final class ThemeDetailActivityCompanion {
        ThemeDetailActivityCompanion() {
        }

        /** An intent for this page, opened from {@code source} (a page name such as "keyboard"). */
        public Intent createIntent(Context context, String source) {
            Intent intent = new Intent(context, ThemeDetailActivity.class);
            intent.putExtra("key_source", source);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            return intent;
        }

        public Intent newIntent(Context context, String source) {
            return createIntent(context, source);
        }
    }

    public static final ThemeDetailActivityCompanion Companion = new ThemeDetailActivityCompanion();

    public static Intent createIntent(Context context, String source) {
        return Companion.createIntent(context, source);
    }

    public static Intent newIntent(Context context, String source) {
        return Companion.newIntent(context, source);
    }

    /** The page's views. */
    public BaseThemeDetailView binding;

    /** The theme shown, once loaded. */
    public Theme theme;

    /** Where the page was opened from ("key_source"). */
    public String launchSource;

    private ThemeDetailViewModel viewModel;

    /** The unlock dialog last opened from the action button (DispatchAction kind 0). */
    public Fragment unlockDialog;

    /** Hears the apply ad (ApplyEnterEvent): once it closes or fails to show, the apply goes on. */
    public final ObservedAd adListener = new ObservedAd() {
        @Override
        public void onAdDismissed(String oid) {
            super.onAdDismissed(oid);
            continueApply();
        }

        @Override
        public void onAdShowFailed(String oid, String errorMsg) {
            super.onAdShowFailed(oid, errorMsg);
            continueApply();
        }
    };

    /** The reward page that stands in for a slow rewarded ad; its result (ThemeCallbackHandler) may grant the theme. */
    public final ActivityResultLauncher<Intent> rewardListener = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ThemeCallbackHandler(this, 0));

    /** Opens that reward page when the rewarded ad has not come by the configured timeout. */
    public final GalvedexReward galvedexReward = new GalvedexReward();

    /**
     * Hears the unlock's rewarded ad (TmUnlockRw): the ad layer reports the earned reward as
     * onAdRewardEarned, and the ad's close then grants the theme if it was earned.
     */
    public final ObservedAd rewardAdListener = new ObservedAd() {
        private boolean rewarded;

        @Override
        public void onAdRewardEarned(String oid) {
            super.onAdRewardEarned(oid);
            rewarded = true;
        }

        @Override
        public void onAdDismissed(String oid) {
            super.onAdDismissed(oid);
            boolean result = rewarded;
            rewarded = false;
            receiveTaskRewards(result);
        }
    };

    /** An action held back until the theme is loaded (a tap before that). */
    private Runnable pendingAction;

    private final BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onDownloadBroadcast(intent);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ThemeDetailViewModel.class);
        launchSource = getIntent().getStringExtra("key_source");

        binding = new ThemeDetailViewImpl(this);
        setContentView(binding.getRoot());
        binding.setupViews();
        binding.bindActions(new DispatchAction(this, 0));
        binding.getCloseButton().setOnClickListener(v -> finish());

        viewModel.getTheme().observe(this, loaded -> {
            if (loaded == null) {
                return;
            }
            theme = loaded;
            binding.bindTheme(loaded);
            viewModel.trackDetailPage(getIntent(), "show");
            if (pendingAction != null) {
                runPendingAction();
            }
        });
        viewModel.getStatus().observe(this, this::showStatus);
        viewModel.getLoading().observe(this, loading -> binding.setLoading(Boolean.TRUE.equals(loading)));
        viewModel.getError().observe(this, error -> {
            if (Boolean.TRUE.equals(error)) {
                binding.showNetworkError(new app.callbacks.TaskCallback(this, 0));
            }
        });
        viewModel.getKeyEmpty().observe(this, empty -> {
            if (Boolean.TRUE.equals(empty)) {
                finish();
            }
        });

        IntentFilter filter = new IntentFilter();
        filter.addAction(ThemeDownloadManager.ACTION_STATUS);
        filter.addAction(ThemeDownloadManager.ACTION_PROGRESS);
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(downloadReceiver, filter);
        binding.onAttached();
        AdListenerRegistry.INSTANCE.addListener(ApplyEnterEvent.Companion.getInstance().getOid(), adListener);
        // The unlock dialogs' unlock button (ThemeUnlockViewModel.onUnlockClick) starts the rewarded ad.
        galvedexReward.setLauncher(rewardListener);
        galvedexReward.setOrderId(TmUnlockRw.Companion.getInstance().getOid());
        TmUnlockRw.Companion.getInstance().addListener(rewardAdListener);
        lockStatusViewModel().getUnlockEvent().observe(this, new EventObserver<>(unit -> {
            startRewardUnlock();
            return kotlin.Unit.INSTANCE;
        }));

        viewModel.loadFromIntent(getIntent(), false, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The theme may have been applied or downloaded elsewhere meanwhile.
        viewModel.updateApplyStatus();
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(downloadReceiver);
        AdListenerRegistry.INSTANCE.removeListener(ApplyEnterEvent.Companion.getInstance().getOid(), adListener);
        TmUnlockRw.Companion.getInstance().removeListener(rewardAdListener);
        if (binding != null) {
            binding.onDetached();
        }
        super.onDestroy();
    }

    public String getTag() {
        return TAG;
    }

    /** The page that opened this one, for the events: "page_name", else the source. */
    public String getPageSource() {
        String page = getIntent().getStringExtra("page_name");
        return page != null ? page : launchSource;
    }

    public ThemeDetailViewModel getViewModel() {
        return viewModel;
    }

    public ThemeDetailViewModel getDetailViewModel() {
        return viewModel;
    }

    public ThemeDetailViewModel detailViewModel() {
        return viewModel;
    }

    private void showStatus(DownloadStatus status) {
        if (status == null) {
            return;
        }
        switch (status) {
            case APPLIED:
            case APPLY:
                binding.showCompletedState();
                break;
            case DOWNLOADING:
                binding.showLoadingState();
                break;
            default:
                binding.showDownloadState();
                break;
        }
    }

    private void onDownloadBroadcast(Intent intent) {
        if (theme == null || !TextUtils.equals(intent.getStringExtra("url"), downloadUrl())) {
            return;
        }
        if (ThemeDownloadManager.ACTION_PROGRESS.equals(intent.getAction())) {
            binding.setDownloadProgress(intent.getIntExtra("progress", 0));
            return;
        }
        int status = intent.getIntExtra("status", -1);
        if (status == ThemeDownloadManager.STATUS_SUCCESS) {
            binding.showDownloadCompleteState();
            // The unlock dialog's 0 event closes it: the theme it unlocked is here and is applied now.
            lockStatusViewModel().getIntEvent().setValue(new app.common.resource.Event<>(0));
            viewModel.updateApplyStatus();
            applyTheme();
        } else if (status == ThemeDownloadManager.STATUS_FAILED) {
            binding.resetProgress();
            binding.showDownloadFailed();
            viewModel.updateApplyStatus();
        }
    }

    private String downloadUrl() {
        if (theme == null) {
            return null;
        }
        return !TextUtils.isEmpty(theme.android_raw_zip_url) ? theme.android_raw_zip_url : theme.download_url;
    }

    /** Whether a tap came before the theme was loaded and waits for it. */
    public boolean isActionPending() {
        return pendingAction != null;
    }

    public void runPendingAction() {
        Runnable action = pendingAction;
        pendingAction = null;
        if (action != null) {
            action.run();
        }
    }

    /** Applies the theme if it is here; a theme not loaded yet is applied once it is. */
    public void applyTheme() {
        if (theme == null) {
            pendingAction = this::applyTheme;
            return;
        }
        continueApply();
    }

    /** Makes the shown theme the keyboard's theme. */
    public void continueApply() {
        if (theme == null || TextUtils.isEmpty(theme.pkg_name)) {
            return;
        }
        viewModel.trackDetailPage(getIntent(), "apply_click");
        // The try-out page follows the apply, where the user types with the theme just set.
        startActivity(TryoutKeyboardActivity.newIntent(this, theme.pkg_name, null, getPageSource(), null));
        ThemeDetailNavigator.openPackage(theme.pkg_name);
        viewModel.updateApplyStatus();
        if (ThemeManager.getInstance().isApplied(theme.pkg_name)) {
            binding.showCompletedState();
        }
    }

    /** Draws the loaded theme into the page's views again, with its button state. */
    public void renderPtrDetailLayout() {
        if (theme != null) {
            binding.bindTheme(theme);
        }
        viewModel.updateApplyStatus();
    }

    /** A page opened from the in-app push does not pick the next push itself. */
    public boolean shouldSkipFollowUp() {
        return "inapp_push".equals(launchSource);
    }

    public void showDownload() {
        binding.showDownloadState();
    }

    /**
     * The unlock dialogs' shared state (theme, lock, rewards still needed); the dialogs read it
     * through activityViewModels, so it is scoped to this activity.
     */
    public ThemeUnlockViewModel lockStatusViewModel() {
        return new ViewModelProvider(this).get(ThemeUnlockViewModel.class);
    }

    /** Opens the default unlock dialog for the shown theme. */
    public void showUnlock() {
        ThemeUnlockDialog dialog = new ThemeUnlockDialog();
        Bundle args = new Bundle();
        args.putInt("key_type", 0);
        dialog.setArguments(args);
        unlockDialog = dialog;
        dialog.showSafely(getSupportFragmentManager(), "UnlockDialog");
    }

    /** Starts the theme's download unless it is here already or downloading. */
    public void startDownloadIfNeeded() {
        if (theme == null) {
            pendingAction = this::startDownloadIfNeeded;
            return;
        }
        String url = downloadUrl();
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(theme.pkg_name)
                || ThemeManager.getInstance().canApply(theme.pkg_name)
                || ThemeDownloadManager.isDownloading(url)) {
            return;
        }
        viewModel.trackDetailPage(getIntent(), "download_click");
        binding.resetProgress();
        binding.showLoadingState();
        ThemeDownloadManager.download(theme.name, url, theme.pkg_name);
    }

    /** Shows the unlock's rewarded ad; the reward page takes its place if it is slow and enabled. */
    public void startRewardUnlock() {
        galvedexReward.setPageName(getPageSource() != null ? getPageSource() : "");
        TmUnlockRw.Companion.getInstance().showAd(this);
        galvedexReward.checkGalvedexReward(this);
    }

    /** The end of a rewarded unlock: a rewarded user owns the theme and its download starts. */
    public void receiveTaskRewards(boolean rewarded) {
        if (!rewarded || theme == null) {
            return;
        }
        ThemeStatusManager.INSTANCE.onBoughtTheme(theme.pkg_name);
        viewModel.updateApplyStatus();
        startDownloadIfNeeded();
    }

    /** After a screen opened from here returns: the theme's state may have changed. */
    public boolean needsReload() {
        return theme != null;
    }

    public void reload() {
        viewModel.updateApplyStatus();
    }

    /** A page opened on its own (from a push) goes back into the app rather than out of it. */
    public boolean shouldInterceptBack() {
        return isTaskRoot();
    }

    public void handleBack() {
        Intent main = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (main != null) {
            startActivity(main);
        }
        finish();
    }
}
