/*
 * Groups small callbacks: a pixel conversion that hands the value to v0_2.a along with
 * c_2.n().d(), an ad hook passing the ad to w_2.i, a component factory delegating to
 * TransportRegistrar.a, a command that destroys an AdPresenter2, and a supplier of a fixed
 * color-parsing warning.
 */
package ads.rendering;

import actions.AdPresenter2;

import com.google.firebase.datatransport.TransportRegistrar;
import com.mbridge.msdk.foundation.tools.v0_2;

import commands.Command;

import app.di.Supplier;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ColorFallback implements Supplier, biz.jallevan.mobileads.d0_2.b_2, Command, ComponentFactory
{
    public static int toPixels(float value) {
        return v0_2.a(com.mbridge.msdk.foundation.controller.c_2.n().d(), value);
    }

    @Override
    public void a(biz.jallevan.mobileads.l_2 ad) {
        biz.jallevan.mobileads.w_2.i(ad);
    }

    @Override
    public Object create(ComponentContainer dependencies) {
        return TransportRegistrar.a(dependencies);
    }

    /**
     * Any argument other than an AdPresenter2 throws ClassCastException before destroy runs.
     */
    @Override
    public void execute(Object presenter) {
        ((AdPresenter2) presenter).destroy();
    }

    @Override
    public Object get() {
        return "Not all colors were parsed, check if the colors are specified correctly";
    }
}
