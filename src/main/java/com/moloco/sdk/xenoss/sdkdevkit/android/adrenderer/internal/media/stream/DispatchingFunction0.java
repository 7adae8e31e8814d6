/*
 * No-argument function whose kind picks one of several actions on a single stored target, cast to
 * the type that action needs. Kinds 0, 1 and 2 each return the result of a static call on the
 * target. Every other kind launches a FetchCategoriesTask for a KeyboardHomeFragment's view model
 * and returns Unit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import androidx.lifecycle.w0_2;

import com.inmobi.media.V2;
import com.unity3d.ads.core.domain.AndroidGetIsAdActivity;

import coroutines.CoroutineLauncher;

import app.home.FetchCategoriesTask;
import app.home.KeyboardHomeFragment;
import app.home.KeyboardHomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchingFunction0 implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchingFunction0(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MediaStreamSource.Operations.run((MediaStreamSource) this.target);
            case 1:
                return AndroidGetIsAdActivity.a((AndroidGetIsAdActivity) this.target);
            case 2:
                return V2.a((V2) this.target);
            default:
                // Gets the view model from the fragment and launches the task in the scope that
                // w0_2.a gives for it. It then returns Unit, not a result of the task.
                KeyboardHomeViewModel viewModel = ((KeyboardHomeFragment) this.target).getViewModel();
                CoroutineLauncher.launch(w0_2.a(viewModel), null, null, new FetchCategoriesTask(viewModel, null), 3);
                return Unit.INSTANCE;
        }
    }
}
