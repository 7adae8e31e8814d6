/*
 * Transform step that takes an engine file, rejects a null one with EngineException(3), and passes
 * a VM load task for it to the engine's logger as a traced task.
 */
package app.ads;

import ads_mobile_sdk.EngineException;
import ads_mobile_sdk.EngineFile;
import ads_mobile_sdk.EngineManager;
import ads_mobile_sdk.EventIds;

import android.os.Build;

import base.Transform;

import java.io.File;

import app.media.TaskRunnable;

public final class EngineLoadStep implements Transform {
  public final EngineManager engine;

  public EngineLoadStep(EngineManager engine) {
    this.engine = engine;
  }

  @Override
  public final Object apply(Object engineFile) {
    EngineFile file = (EngineFile) engineFile;
    EngineManager engine = this.engine;
    if (file == null) {
      throw new EngineException(3);
    }
    File vmFile = file.file;
    if (Build.VERSION.SDK_INT >= 34) {
      // On API 34 and later the file is made read-only before the load task is handed over.
      vmFile.setReadOnly();
    }
    engine.logger.traceTask(EventIds.EVENT_ID_DG_ENGINE_INIT_VM_LOAD, new TaskRunnable(1, engine, file));
    // TRUE is returned once traceTask returns; a null file never gets this far.
    return Boolean.TRUE;
  }
}
