// Stand-in for the Unity Ads SDK's service locator ServiceProvider (not served here). The
// project's merged suppliers call the SDK's compiled lambda bodies (service factories) as static
// methods by their short names; no Unity service exists here, so each one does nothing and
// returns Unit, which is what the suppliers hand back from invoke().
package com.unity3d.services.core.di;

import kotlin.Unit;

public final class ServiceProvider {
    public static Object B2(ServicesRegistry arg0) { return Unit.INSTANCE; }
    public static Object D2(ServicesRegistry arg0) { return Unit.INSTANCE; }
    public static Object E(ServicesRegistry arg0) { return Unit.INSTANCE; }
    public static Object F0() { return Unit.INSTANCE; }
    public static Object F2(ServicesRegistry arg0) { return Unit.INSTANCE; }
    public static Object G0() { return Unit.INSTANCE; }
    public static Object J0(ServicesRegistry arg0) { return Unit.INSTANCE; }
    public static Object J1(UnityAdsModule arg0, ServicesRegistry arg1) { return Unit.INSTANCE; }
    public static Object L0(ServicesRegistry arg0) { return Unit.INSTANCE; }
    public static Object L1(ServicesRegistry arg0) { return Unit.INSTANCE; }
    public static Object M(ServicesRegistry arg0) { return Unit.INSTANCE; }
    public static Object M0(ServicesRegistry arg0) { return Unit.INSTANCE; }
    public static Object N0(UnityAdsModule arg0) { return Unit.INSTANCE; }
    public static Object N1() { return Unit.INSTANCE; }
    public static Object O() { return Unit.INSTANCE; }
    public static Object O1(ServicesRegistry arg0) { return Unit.INSTANCE; }
    public static Object O2() { return Unit.INSTANCE; }
    public static Object P(UnityAdsModule arg0, ServicesRegistry arg1) { return Unit.INSTANCE; }
    public static Object P2(ServicesRegistry arg0) { return Unit.INSTANCE; }
    public static Object Q(ServicesRegistry arg0) { return Unit.INSTANCE; }
    public static Object S(UnityAdsModule arg0, ServicesRegistry arg1) { return Unit.INSTANCE; }
    public static Object T(UnityAdsModule arg0, ServicesRegistry arg1) { return Unit.INSTANCE; }
    public static Object T0(UnityAdsModule arg0, ServicesRegistry arg1) { return Unit.INSTANCE; }
    public static Object U1(ServicesRegistry arg0) { return Unit.INSTANCE; }
    public static Object V0() { return Unit.INSTANCE; }
    public static Object W2(ServicesRegistry arg0) { return Unit.INSTANCE; }
    public static Object Y1(ServicesRegistry arg0) { return Unit.INSTANCE; }
    public static Object Z(UnityAdsModule arg0, ServicesRegistry arg1) { return Unit.INSTANCE; }
    public static Object Z2(ServicesRegistry arg0) { return Unit.INSTANCE; }
    public static Object a1(UnityAdsModule arg0, ServicesRegistry arg1) { return Unit.INSTANCE; }
    public static Object b(UnityAdsModule arg0, ServicesRegistry arg1) { return Unit.INSTANCE; }
    public static Object b1(ServicesRegistry arg0) { return Unit.INSTANCE; }
    public static Object b3(ServicesRegistry arg0) { return Unit.INSTANCE; }
    public static Object createDefaultInstance() { return Unit.INSTANCE; }
    public static Object d1(UnityAdsModule arg0, ServicesRegistry arg1) { return Unit.INSTANCE; }
    public static Object e(UnityAdsModule arg0, ServicesRegistry arg1) { return Unit.INSTANCE; }
    public static Object e0(UnityAdsModule arg0, ServicesRegistry arg1) { return Unit.INSTANCE; }
    public static Object e1(UnityAdsModule arg0, ServicesRegistry arg1) { return Unit.INSTANCE; }
    public static Object e3(UnityAdsModule arg0, ServicesRegistry arg1) { return Unit.INSTANCE; }
    public static Object f0(ServicesRegistry arg0) { return Unit.INSTANCE; }
    public static Object g2(ServicesRegistry arg0) { return Unit.INSTANCE; }
    public static Object getSdkRegistryProvider(ServicesRegistry arg0) { return Unit.INSTANCE; }
    public static Object getWebViewContainer(ServicesRegistry arg0) { return Unit.INSTANCE; }
    public static Object h3(UnityAdsModule arg0) { return Unit.INSTANCE; }
    public static Object k0(ServicesRegistry arg0) { return Unit.INSTANCE; }
    public static Object l2(ServicesRegistry arg0) { return Unit.INSTANCE; }
    public static Object m(ServicesRegistry arg0) { return Unit.INSTANCE; }
    public static Object n0(ServicesRegistry arg0) { return Unit.INSTANCE; }
    public static Object o0(ServicesRegistry arg0) { return Unit.INSTANCE; }
    public static Object o1(ServicesRegistry arg0) { return Unit.INSTANCE; }
    public static Object p1(ServicesRegistry arg0) { return Unit.INSTANCE; }
    public static Object q1() { return Unit.INSTANCE; }
    public static Object u2(ServicesRegistry arg0) { return Unit.INSTANCE; }
    public static Object v1() { return Unit.INSTANCE; }
    public static Object w0(ServicesRegistry arg0) { return Unit.INSTANCE; }
    public static Object y1(ServicesRegistry arg0) { return Unit.INSTANCE; }
    public static Object y2(ServicesRegistry arg0) { return Unit.INSTANCE; }
    public static Object z2(UnityAdsModule arg0) { return Unit.INSTANCE; }
}
