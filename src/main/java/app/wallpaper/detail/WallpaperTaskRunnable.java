/*
 * Runs one of three actions chosen by kind on a stored target: kind 0 starts a load-more on a
 * wallpaper guide fragment's list, kind 1 passes the target to a static method, and any other kind
 * runs a callback with Trace.endSection called afterwards. The target must match the cast its kind
 * uses.
 */
package app.wallpaper.detail;

import android.os.Trace;

import androidx.lifecycle.w0_2;

import app.mix.list.LoadMoreContinuation;
import app.mix.list.MixResourceAdapter;
import app.mix.list.MixResourceListViewModel;

import com.bralerix.ui.wallpaper.detail.style3.WallpaperGuideFragment;

import jj0.h_2;

import tg.d_2;

import vk0.a_2;

public class WallpaperTaskRunnable implements Runnable{
    public final int kind;
    public final Object target;
    public WallpaperTaskRunnable(Object target,int kind){
        this.kind=kind;
        this.target=target;
    }
    @Override
    public void run(){
        switch (kind){
            case 0:{
                WallpaperGuideFragment fragment =(WallpaperGuideFragment)target;
                // canLoadMore is checked once before marking the adapter as loading and again on
                // the view model before launching, and loadingMore is set true before the
                // LoadMoreContinuation is handed to h_2.c with the view model's scope and
                // exceptionHandler.
                if (fragment.getViewModel().canLoadMore()) {
                    MixResourceAdapter adapter = fragment.adapter;
                    if (adapter != null) {
                        adapter.markLoading();
                    }
                    final MixResourceListViewModel vm = fragment.getViewModel();
                    if (vm.canLoadMore()) {
                        vm.loadingMore =true;
                        final m4.a_2 scope = w0_2.a(vm);
                        LoadMoreContinuation param = new LoadMoreContinuation(vm,null);
                        h_2.c(scope,vm.exceptionHandler,null,param,2);
                    }
                }
                break;
            }
            case 1:{
                biz.jallevan.mobileads.a_2.d((biz.jallevan.mobileads.a_2)target);
                break;
            }
            default:{
                d_2 callback= (d_2)target;
                // Trace.endSection runs on both the success path and the failure path, so the
                // section is closed whether or not the callback throws.
                a_2.b("Cronet JavaUrlRequest.AsyncUrlRequestCallback#executeOnFallbackExecutor  onFailed running callback");
                try {
                    callback.run();
                } catch (Throwable e) {
                    // If endSection itself fails while handling the callback's error, that failure
                    // is attached to the callback's exception as suppressed, and the callback's
                    // exception is the one rethrown.
                    try {
                        Trace.endSection();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }

                    throw e;
                }
                Trace.endSection();
                break;
            }
        }

    }
}
