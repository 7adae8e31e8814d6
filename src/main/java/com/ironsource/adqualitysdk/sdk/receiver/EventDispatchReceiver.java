package com.ironsource.adqualitysdk.sdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.List;

import ads.bridge.AdSession2;
import ads.bridge.DispatchIntentTask;
import ads.bridge.FunctionNode;
import ads.bridge.ScopedEnvironment;
import ads.bridge.StringUtils;
import ads.bridge.TaskRunner;
import ads.bridge.WebBridgeFunctions;

public final class EventDispatchReceiver extends BroadcastReceiver {
    public final FunctionNode call;
    public final boolean concurrent;
    public final ScopedEnvironment pipeline;
    public final List samples;
    public final AdSession2 session;
    public final WebBridgeFunctions targetDispatcher;

    public EventDispatchReceiver(WebBridgeFunctions targetDispatcher, FunctionNode call, AdSession2 session, ScopedEnvironment pipeline, List samples, boolean concurrent) {
        this.targetDispatcher = targetDispatcher;
        this.concurrent = concurrent;
        this.call = call;
        this.pipeline = pipeline;
        this.session = session;
        this.samples = samples;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            if (!this.concurrent) {
                TaskRunner.post(new DispatchIntentTask(this, context, intent));
                return;
            }
            ScopedEnvironment pipeline = this.pipeline;
            this.call.invoke(pipeline, pipeline.root, this.session, WebBridgeFunctions.mergeArgs(this.targetDispatcher, this.samples, new Object[]{this, context, intent}));
        } catch (Throwable th) {
            StringUtils.reportError(this.session.getSessionKey(), StringFog.decrypt("", "") + this.call.name, th, false);
        }
    }
}
