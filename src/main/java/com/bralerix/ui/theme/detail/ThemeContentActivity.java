/*
 * Shows a theme detail screen whose data and state live in ThemeContentViewModel, which
 * ViewModelLazy creates from the launching intent and the activity's own ViewModelStore. onCreate
 * registers a local broadcast receiver for pack-theme download progress and status, observes the
 * view model's LiveData fields with this activity as lifecycle owner, and wires the binding's
 * click listener. Clicks go through onClick, which records an event and then forwards to the view
 * model, opens the tryout keyboard, shares text or navigates to the author. Download broadcasts
 * for the view model's current URL feed its progress and state until onDestroy unregisters the
 * receiver.
 */
package com.bralerix.ui.theme.detail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewbinding.ViewBinding;

import ak.ZeroArgFunction;

import base.BindingActivity;

import bi.NavigationHelper;
import bi.ShareHelper;

import bk.ClassRefs;
import bk.DisplayUtils;
import bk.LambdaBase;

import ci.AnalyticsHelper;

import cc.AnalyticsParams;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.zalrara.kikaguide.moduleBussiness.theme.model.Designer;
import com.zalrara.kikaguide.moduleBussiness.theme.model.Theme;
import com.bralerix.event.app.EventConstants;
import com.bralerix.ui.tryout.TryoutKeyboardActivity;

import he.DownloadJob;
import he.ThemeDownloader;

import oa.ValtaRaItem;
import oa.ValtaRaManager;

import org.greenrobot.eventbus.EventBus;

import ve.ThemeContentBinding;

import vh.ThemeArgs;
import vh.ThemeChangeObserver;
import vh.ThemeContentViewModel;
import vh.ThemeLoadingObserver;
import vh.ThemeUpdateObserver;

import wh.ThemeUnlockState;

import xb.ActivityEventObserver;
import xb.BindingStateObserver;
import xb.LiveValueObserver;

import xa.AppContextProvider;

import z1.SplashTracker;

import za.DataChangeObserver;
import za.ResultObserver;
import za.StateChangeObserver;
import za.ViewUpdateObserver;

import pf.ContentStateObserver;
import pf.SharedObserver;

public final class ThemeContentActivity extends BindingActivity implements View.OnClickListener {
  public static final int NO_SELECTION = 0;

  /**
   * Resolved on the first getViewModel call, with the store from this activity and the factory
   * from ThemeArgsFactory, so the launching intent must be in place by then; later calls return
   * the same cached instance.
   */
  public final ViewModelLazy viewModel$delegate;
  /**
   * Created once in onCreate and kept for onDestroy, which unregisters it; null until onCreate
   * runs.
   */
  public DownloadPackThemeReceiver downloadReceiver;

  public ThemeContentActivity() {
    viewModel$delegate = new ViewModelLazy(
        ClassRefs.classOf(ThemeContentViewModel.class),
        new ViewModelStoreProvider(this),
        new ThemeArgsFactory()
    );
  }

  public final ThemeContentViewModel getViewModel() {
    return (ThemeContentViewModel) viewModel$delegate.getValue();
  }

  @Override
  public void onClick(View view) {
    // A null view gives a null id, which enters the first branch but matches none of the inner
    // ids, so nothing happens.
    Integer id = view != null ? view.getId() : null;
    // Every id other than the close button is handled in this branch; the close button falls to
    // the else at the end and acts as back.
    if (id == null || id.intValue() != R.id.iv_theme_content_close) {
      if (id != null && id.intValue() == R.id.view_ad_unlock) {
        trackEvent("theme_detail_unlock");
        getViewModel().unlock();
      } else if (id != null && id.intValue() == R.id.tv_theme_download) {
        trackEvent("theme_detail_download");
        getViewModel().download();
      } else if (id != null && id.intValue() == R.id.tv_theme_apply) {
        Object value = getViewModel().applyReady.getValue();
        DisplayUtils.areEqual(value, Boolean.TRUE);
        trackEvent("theme_detail_apply");
        // A missing package name, theme name or theme package key becomes an empty string, so
        // neither the tryout extras nor the analytics params carry null.
        Theme theme = getViewModel().theme;
        String str = getViewModel().packageName;
        if (str == null) {
          str = "";
        }
        Intent intent = new Intent(this, TryoutKeyboardActivity.class);
        // Tryout type 3 and the view model's package name are the extras passed to
        // TryoutKeyboardActivity.
        intent.putExtra("key_tryout_type", 3);
        intent.putExtra("key_package_name", str);
        AnalyticsParams.Builder params = AnalyticsHelper.createParams(this);
        String name = theme != null ? theme.name : null;
        if (name == null) name = "";
        params.put("name", name);
        String pkg = theme != null ? theme.pkg_name : null;
        if (pkg == null) pkg = "";
        params.put("key", pkg);
        SplashTracker.reportEvent(AppContextProvider.getInstance().getContext(), "theme_detail_page", "apply", params);
        // This screen finishes right after launching the tryout, so it is removed from the back
        // stack.
        startActivity(intent);
        finish();
      } else if (id != null && id.intValue() == R.id.iv_theme_share) {
        trackEvent("theme_detail_share");
        ShareHelper.shareText(this, getString(R.string.theme_share_content));
      } else if ((id != null && id.intValue() == R.id.iv_author_avatar)
          || (id != null && id.intValue() == R.id.tv_author_name)) {
        ThemeContentViewModel vm = getViewModel();
        Theme theme = vm.theme;
        if (theme != null) {
          Designer designer = theme.author;
          if (designer != null) {
            Designer own = vm.sourceDesigner;
            String key = designer.key;
            MutableLiveData out;
            Object value;
            // When the author's key equals the key of the designer this screen was opened from,
            // backToDesigner is set to true instead of opening that designer again; a null author
            // key opens the designer.
            if (own != null && key != null && DisplayUtils.areEqual(own.key, key)) {
              out = vm.backToDesigner;
              value = Boolean.TRUE;
            } else {
              out = vm.openDesigner;
              value = designer;
            }
            out.setValue(value);
          }
        }
      } else if (id != null && id.intValue() == R.id.image_preview) {
        // The preview image acts as the button for the current state: FREE downloads,
        // REWARD_UNLOCK unlocks, and any other or null state records no event and takes no action.
        ThemeUnlockState state = (ThemeUnlockState) getViewModel().unlockState.getValue();
        if (state == ThemeUnlockState.FREE) {
          trackEvent("theme_detail_download");
        } else if (state == ThemeUnlockState.REWARD_UNLOCK) {
          trackEvent("theme_detail_unlock");
        }
        ThemeContentViewModel vm = getViewModel();
        ThemeUnlockState st = (ThemeUnlockState) vm.unlockState.getValue();
        if (st != null) {
          switch (st) {
            case FREE:
              vm.download();
              break;
            case REWARD_UNLOCK:
              vm.unlock();
              break;
          }
        }
      }
    } else {
      onBackPressed();
    }
  }

  @Override
  public final void onCreate(Bundle state) {
    super.onCreate(state);
    // Registered with LocalBroadcastManager, so only broadcasts sent within this app process reach
    // it; a new receiver is made only if none exists yet.
    IntentFilter filter = new IntentFilter();
    filter.addAction("com.kikatech.action.PACK_THEME_DOWNLOAD_STATUS_CHANGED");
    filter.addAction("com.kikatech.action.PACK_THEME_DOWNLOAD_PROGRESS_CHANGED");
    if (downloadReceiver == null) downloadReceiver = new DownloadPackThemeReceiver();
    LocalBroadcastManager.getInstance(getApplicationContext())
        .registerReceiver(downloadReceiver, filter);

    // Each LiveData is observed with this activity as lifecycle owner, so delivery stops once it
    // is destroyed and onDestroy needs no manual removal.
    getViewModel().loading.observe(this, ThemeLoadingObserver.INSTANCE);
    getViewModel().themeInfo.observe(this, new BindingStateObserver(this, 3));
    getViewModel().previewState.observe(this, new LiveValueObserver(this, 4));
    getViewModel().contentState.observe(this, new ContentStateObserver(this, 4));
    getViewModel().buttonState.observe(this, new ViewUpdateObserver(this, 6));
    getViewModel().unlockState.observe(this, new StateChangeObserver(this, 4));
    getViewModel().adState.observe(this, new DataChangeObserver(this, 3));
    getViewModel().downloadState.observe(this, new ResultObserver(this, 3));
    getViewModel().navigationEvent.observe(this, new ThemeChangeObserver(this, 1));
    getViewModel().messageEvent.observe(this, new ThemeUpdateObserver(this, 1));
    getViewModel().closeEvent.observe(this, new ThemeChangeObserver(this, 0));
    getViewModel().finishEvent.observe(this, new ThemeUpdateObserver(this, 0));
    getViewModel().statusEvent.observe(this, SharedObserver.INSTANCE);
    getViewModel().unlockEvent.observe(this, new ActivityEventObserver(this, 3));

    ((ThemeContentBinding) getBinding()).setClickListener(this);
    ((ThemeContentBinding) getBinding()).setProgress(0);
    ((ThemeContentBinding) getBinding()).setProgressText("0%");

    // A "push" source returns here, after observers and binding are set up, so only the splash
    // item preparation is skipped; a null source gives -1 and continues.
    String entry = getViewModel().source;
    int cmp = entry != null ? entry.compareTo("push") : -1;
    if (cmp == 0) return;

    ValtaRaManager mgr = ValtaRaManager.INSTANCE;
    // Nothing is prepared when no item named "splash" exists.
    ValtaRaItem item = mgr.getItem("splash");
    if (item != null) {
      item.prepare(this);
    }
  }

  @Override
  public final void setupSystemBars() {
    NavigationHelper.setup(this);
  }

  /**
   * Only the event name varies; both middle arguments are empty strings and the last is null.
   */
  public final void trackEvent(String name) {
    String s = "";
    EventConstants.track(name, s, s, null);
  }

  @Override
  public final String getLogTag() {
    return "ThemeContentActivity";
  }

  @Override
  public final ViewBinding createBinding() {
    // Inflated with no parent and without attaching to one.
    LayoutInflater inflater = getLayoutInflater();
    DataBindingComponent comp = DataBindingUtil.getDefaultComponent();
    ThemeContentBinding binding = (ThemeContentBinding) ViewDataBinding.inflateInternal(
        inflater,
        R.layout.activity_theme_content,
        null,
        false,
        comp
    );
    DisplayUtils.checkNotNullValue(binding, "inflate(layoutInflater)");
    return binding;
  }

  @Override
  public final void onDestroy() {
    // Unregistering before super.onDestroy stops download broadcasts from reaching the view model
    // once this screen is gone; it is skipped when no receiver was created.
    DownloadPackThemeReceiver r = this.downloadReceiver;
    if (r != null) {
      LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(r);
    }
    super.onDestroy();
  }

  /**
   * Serves as ViewModelLazy's factory producer; it reads getIntent() only when the view model is
   * first needed, so it sees the intent this activity was launched with.
   */
  private final class ThemeArgsFactory extends LambdaBase implements ZeroArgFunction {
    ThemeArgsFactory() {
      super(0);
    }

    @Override
    public final Object invoke() {
      Intent intent = getIntent();
      DisplayUtils.checkNotNullValue(intent, "intent");
      return new ThemeArgs(intent);
    }
  }

  /**
   * Runs for each local download broadcast and pushes matching updates into the view model; the
   * destroyed check drops broadcasts that arrive after the screen is torn down.
   */
  public final class DownloadPackThemeReceiver extends BroadcastReceiver {
    public DownloadPackThemeReceiver() {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
      ThemeContentActivity act = ThemeContentActivity.this;
      if (act.destroyed) {
        return;
      }
      ThemeContentViewModel vm = act.getViewModel();
      if (intent != null) {
        String action = intent.getAction();
        // Only broadcasts whose "url" extra equals the view model's downloadUrl are used;
        // TextUtils.equals treats two nulls as equal, so a broadcast without a url matches when no
        // download URL is set.
        if (TextUtils.equals(intent.getStringExtra("url"), vm.downloadUrl)) {
          if (DisplayUtils.areEqual(action, "com.kikatech.action.PACK_THEME_DOWNLOAD_PROGRESS_CHANGED")) {
            // A missing progress extra is posted as -1.
            int progress = intent.getIntExtra("progress", -1);
            vm.downloadProgress.setValue(progress);
          } else if (DisplayUtils.areEqual(action, "com.kikatech.action.PACK_THEME_DOWNLOAD_STATUS_CHANGED")) {
            // A missing status reads as -1 and matches neither branch, yet refreshState below
            // still runs.
            int status = intent.getIntExtra("status", -1);
            boolean showTip = intent.getBooleanExtra("show_tip", false);
            if (status == 1) {
              // Status 1 cancels the job held by the shared ThemeDownloader holder, if there is
              // one.
              DownloadJob job = ThemeDownloader.Holder.INSTANCE.job;
              if (job != null) {
                job.cancel(null);
              }
              android.support.v4.media.d_2.d(46, null, EventBus.getDefault());
            } else if (status == 3 && showTip) {
              vm.showDownloadTip.setValue(Boolean.TRUE);
            }
            // Every status broadcast for this URL ends by refreshing the view model state,
            // whatever the status value.
            vm.refreshState();
          }
        }
      }
    }
  }
}
