/*
 * Gathers small callbacks with no fields: a continuation that yields a completed Task holding
 * null, a failure listener that logs under a fixed tag, an executor that calls prepare() on an
 * AdPresenter2, a fixed error text, and three static helpers. Because nothing is shared, the
 * methods can be called in any order.
 */
package ads.rendering;

import android.net.Uri;
import android.util.Log;

import actions.AdPresenter2;

import app.di.Supplier;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.tradplus.ads.base.adapter.TPShowAdapterListener;
import com.tradplus.ads.base.common.TPError;

public class SettingsFetchHandler implements Supplier, com.google.android.exoplayer2.drm.e_2.b_2, x5.n_2.a_2,
        OnFailureListener, gg0.h_2, SuccessContinuation{
    @Override
    public Task then(Object response){
        // The response is ignored; Tasks.forResult(null) gives an already completed task, so
        // anything chained on it runs with null.
        return Tasks.forResult(null);
    }

    @Override
    public void onFailure(Exception exception) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exception);
    }

    @Override
    public void invoke(Object listener) {
        // The cast only checks the listener's type: a non-e6.b_2 argument throws
        // ClassCastException, and otherwise nothing happens.
        e6.b_2 checked = (e6.b_2)listener;
    }
    @Override
    public void execute(Object presenterObject){
        AdPresenter2 presenter=(AdPresenter2)presenterObject;
        presenter.prepare();
    }
    @Override
    public void release(){
    }
    @Override
    public Object get(){
        return "Not all BrokenCreativeDetector algorithms were applied, check if the algorithms are specified correctly";
    }
    public SettingsFetchHandler(){
    }

    public static void showSimpleError(String text, TPShowAdapterListener listener) {
        listener.onAdVideoError(new TPError(text));
    }
    public static String showLogWithText(Uri uri, String text) {
        // The text comes first, so ("id=", uri) yields "id=" followed by the uri's string form; a
        // null uri appends "null".
        return text+uri;
    }
    public static float calculateHueAngle(float l, float a, float b, float deltaH, float baseHue) {
        // Example: l=1, a=2, b=5, deltaH=3, baseHue=10 gives (5 - 1*2) * 3 + 10 = 19.
        return (b - l * a) * deltaH + baseHue;

    }
}
