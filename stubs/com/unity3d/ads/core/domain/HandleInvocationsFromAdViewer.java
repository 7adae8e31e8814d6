// Stand-in for the Unity Ads SDK's internal HandleInvocationsFromAdViewer (not served here). The
// project's merged suppliers call the SDK's compiled lambda bodies as static methods by their
// short names; in the SDK they are ad-viewer bookkeeping with no counterpart here, so each one
// does nothing and returns Unit, which is what the suppliers hand back from invoke().
package com.unity3d.ads.core.domain;

import com.unity3d.ads.core.data.model.AdObject;
import kotlin.Unit;

public final class HandleInvocationsFromAdViewer {
    public static Object A(AdObject arg0, HandleInvocationsFromAdViewer arg1) { return Unit.INSTANCE; }
    public static Object E(HandleInvocationsFromAdViewer arg0) { return Unit.INSTANCE; }
    public static Object G(AdObject arg0, HandleInvocationsFromAdViewer arg1) { return Unit.INSTANCE; }
    public static Object H(HandleInvocationsFromAdViewer arg0) { return Unit.INSTANCE; }
    public static Object I(HandleInvocationsFromAdViewer arg0) { return Unit.INSTANCE; }
    public static Object J(AdObject arg0) { return Unit.INSTANCE; }
    public static Object K(HandleInvocationsFromAdViewer arg0) { return Unit.INSTANCE; }
    public static Object M(AdObject arg0, HandleInvocationsFromAdViewer arg1) { return Unit.INSTANCE; }
    public static Object O(AdObject arg0, HandleInvocationsFromAdViewer arg1) { return Unit.INSTANCE; }
    public static Object P(HandleInvocationsFromAdViewer arg0) { return Unit.INSTANCE; }
    public static Object Q(AdObject arg0) { return Unit.INSTANCE; }
    public static Object S(HandleInvocationsFromAdViewer arg0) { return Unit.INSTANCE; }
    public static Object U(HandleInvocationsFromAdViewer arg0) { return Unit.INSTANCE; }
    public static Object W(AdObject arg0, HandleInvocationsFromAdViewer arg1) { return Unit.INSTANCE; }
    public static Object X(HandleInvocationsFromAdViewer arg0) { return Unit.INSTANCE; }
    public static Object Y(HandleInvocationsFromAdViewer arg0) { return Unit.INSTANCE; }
    public static Object a(AdObject arg0, HandleInvocationsFromAdViewer arg1) { return Unit.INSTANCE; }
    public static Object c() { return Unit.INSTANCE; }
    public static Object createHandlers(HandleInvocationsFromAdViewer arg0) { return Unit.INSTANCE; }
    public static Object d(AdObject arg0, HandleInvocationsFromAdViewer arg1) { return Unit.INSTANCE; }
    public static Object e(AdObject arg0, HandleInvocationsFromAdViewer arg1) { return Unit.INSTANCE; }
    public static Object i(HandleInvocationsFromAdViewer arg0) { return Unit.INSTANCE; }
    public static Object j(AdObject arg0, HandleInvocationsFromAdViewer arg1) { return Unit.INSTANCE; }
    public static Object m(AdObject arg0, HandleInvocationsFromAdViewer arg1) { return Unit.INSTANCE; }
    public static Object o(HandleInvocationsFromAdViewer arg0) { return Unit.INSTANCE; }
    public static Object p(AdObject arg0, HandleInvocationsFromAdViewer arg1) { return Unit.INSTANCE; }
    public static Object t(AdObject arg0, HandleInvocationsFromAdViewer arg1) { return Unit.INSTANCE; }
    public static Object w(HandleInvocationsFromAdViewer arg0) { return Unit.INSTANCE; }
    public static Object x(HandleInvocationsFromAdViewer arg0) { return Unit.INSTANCE; }
    public static Object y(HandleInvocationsFromAdViewer arg0) { return Unit.INSTANCE; }
}
