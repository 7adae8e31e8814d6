package ads.bridge;

import android.view.Choreographer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FrameCallbackTask implements Choreographer.FrameCallback {
    public final InitTask5 task;

    public FrameCallbackTask(InitTask5 initTask5) {
        this.task = initTask5;
    }

    @Override
    public final void doFrame(long j) {
        try {
            TaskRunner.run(this.task);
        } catch (Throwable th) {
            String s = StringFog.decrypt("", "");
            Logger.log(s, s, StringFog.decrypt("", ""), th, null, false);
        }
    }
}
