/*
 * Uses the same dispatch as c_2: a selects one of seven branches, b is cast to that branch's type,
 * and invoke returns the result.
 */
package com.moloco.sdk.internal.ilrd.provider

import com.facebook.imagepipeline.producers.b1_2
import com.inmobi.media.Sk
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.H
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.di.ServicesRegistry

import app.singleton.Singleton

import syreza.PriorityAdController

import vg.LocalThumbnailPipeline

class d_2(@JvmField val b: Any, @JvmField val a: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        when (a) {
            0 -> return a_2.c(b as a_2)
            1 -> return H.g(b as H)
            2 -> return ServiceProvider.D2(b as ServicesRegistry)
            3 -> return Sk.j(b as Sk)
            4 -> return ((b as PriorityAdController).tag + " --- refill scene ---")
            5 -> {
                val continuation = b as LocalThumbnailPipeline
                // The Singleton call runs before the pipeline is resolved and its result is
                // wrapped in b1_2.
                Singleton.ensureCached()
                return b1_2(continuation.resolve())
            }
            else -> return "Callback - onStorePicture: " + (b as String)
        }
    }
}
