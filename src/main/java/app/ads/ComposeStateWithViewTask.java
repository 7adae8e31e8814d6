/*
 * Works like the context-only compose task, but the action also receives the view, the activity
 * and the bid data. A fresh map is filled under the traced compose-state event and encoded by the
 * engine. The map is then cleared and the encoded string is returned.
 */
package app.ads;

import ads_mobile_sdk.ComposeEngine;
import ads_mobile_sdk.ComposeException;
import ads_mobile_sdk.ComposeStateException;
import ads_mobile_sdk.EventIds;
import ads_mobile_sdk.EventLogger;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class ComposeStateWithViewTask implements Callable {
  public final ComposeEngine engine;
  public final Context context;
  public final String bidData;
  public final View view;
  public final Activity activity;

  public ComposeStateWithViewTask(
      ComposeEngine engine, Context context, String bidData, View view, Activity activity) {
    this.engine = engine;
    this.context = context;
    this.bidData = bidData;
    this.view = view;
    this.activity = activity;
  }

  @Override
  public final Object call() throws ComposeException, ComposeStateException {
    ComposeEngine engine = this.engine;
    HashMap map = new HashMap<>();
    EventLogger logger = engine.logger;
    EventIds event = EventIds.EVENT_ID_ORCAS_ENGINE_COMPOSE_STATE;
    // The action's argument order differs from the field order: bidData goes last.
    logger.traceTask(event,
        new ComposeStateWithViewAction(engine, map, context, view, activity, bidData));
    String state = engine.encodeState(map);
    // Clearing after encoding drops whatever references the action stored once the string exists.
    map.clear();
    return state;
  }
}
