/*
 * Callable that produces the engine's encoded compose state. It hands a fresh map to a
 * ComposeStateAction traced under the compose-state event, encodes the map once traceTask returns,
 * and clears the map before returning the string.
 */
package app.ads;

import ads_mobile_sdk.ComposeEngine;
import ads_mobile_sdk.ComposeException;
import ads_mobile_sdk.ComposeStateException;
import ads_mobile_sdk.EventIds;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class ComposeStateTask implements Callable {
  public final ComposeEngine engine;
  public final Context context;

  public ComposeStateTask(ComposeEngine engine, Context context) {
    this.engine = engine;
    this.context = context;
  }

  @Override
  public final Object call() throws ComposeException, ComposeStateException {
    ComposeEngine engine = this.engine;
    HashMap map = new HashMap<>();
    engine.logger.traceTask(EventIds.EVENT_ID_ORCAS_ENGINE_COMPOSE_STATE,
        new ComposeStateAction(engine, map, context));
    String state = engine.encodeState(map);
    map.clear();
    return state;
  }
}
