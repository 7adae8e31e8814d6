/*
 * Declares a loader type and a nested factory that builds one from a context, render settings, a
 * session listener and an executor provider; the factory may throw UnityOwner.
 */
package media.timeline;

import android.content.Context;

import platform.ExecutorProvider;
import rendering.RenderConfig;
import rendering.RenderOptions;

public interface MediaLoader extends StickerItemClickListener {
    public interface MediaLoaderFactory {
        MediaLoader create(Context context, AiUnlockDialogFragment config, RenderConfig renderConfig, RenderOptions renderOptions, LoadSession.Listener listener, ExecutorProvider executorProvider) throws UnityOwner;
    }
}
