// Stand-in for io.bidmachine.BidMachine of the BidMachine SDK (not served here): the SDK's entry class, which ads.bridge.BidMachineAdapter names as the type of its component.
// Of the SDK's lambdas that the merged dispatchers call, c (a log message for a text) stands here; the
// stand-in SDK never logs through it, so it does nothing. o, j and s are the SDK's privacy-setter lambdas
// (app.callbacks.ActionDispatcher4 kind 4, ActionHandler2 kind 3, app.ui.callbacks2.UpdateActionFunction
// branch 1); they run only against settings objects the real SDK creates, which the stand-in never does, and
// the stand-in settings hold nothing, so they leave them as they are. i is the SDK's initialisation
// callback (app.callbacks.MixedActionLambda kind 2, which nothing builds); it runs only with a result the
// real SDK creates, so it does nothing here.
package io.bidmachine;

import app.ads.session.PublisherPrivacySettings;
import app.ads.session.a_2;
import kotlin.Unit;

public final class BidMachine {
    private BidMachine() {}

    public static Object c(String text) { return Unit.INSTANCE; }

    public static Object o(String value, PublisherPrivacySettings settings) { return Unit.INSTANCE; }

    public static Object j(boolean value, PublisherPrivacySettings settings) { return Unit.INSTANCE; }

    public static Object s(Boolean value, a_2 state) { return Unit.INSTANCE; }

    public static Object i(boolean value, sdkinit.InitResult result) { return Unit.INSTANCE; }
}
