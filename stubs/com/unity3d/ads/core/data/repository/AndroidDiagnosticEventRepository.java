// Stand-in for Unity Ads' AndroidDiagnosticEventRepository (not served): the SDK's store of diagnostic
// events, with the callbacks (b, c, d, e) its timers and filters run. The stand-in SDK sends no
// diagnostics, so events are dropped and a flush has nothing to send.
package com.unity3d.ads.core.data.repository;

import gatewayprotocol.v1.DiagnosticEventRequestOuterClass;

import kotlin.Unit;

public final class AndroidDiagnosticEventRepository {
    /** The flush timer's callback. */
    public static Unit b(AndroidDiagnosticEventRepository repository) {
        return Unit.INSTANCE;
    }

    public static void c(AndroidDiagnosticEventRepository repository, DiagnosticEventRequestOuterClass.DiagnosticEvent event) {
    }

    public static void d(AndroidDiagnosticEventRepository repository, DiagnosticEventRequestOuterClass.DiagnosticEvent event) {
    }

    public static void e(AndroidDiagnosticEventRepository repository, DiagnosticEventRequestOuterClass.DiagnosticEvent event) {
    }
}
