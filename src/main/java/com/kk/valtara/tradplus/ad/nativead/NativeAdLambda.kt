/*
 * Packs an integer kind and two untyped arguments into one no-argument function. Its invoke casts
 * the arguments and runs one of three jobs: reporting a native ad load failure, decoding an image
 * into a Drawable, or building a scene load error log line.
 */
package com.kk.valtara.tradplus.ad.nativead

import app.ad.MultiSourceAd
import android.graphics.ImageDecoder
import ia.d0_2
import java.nio.ByteBuffer
import kotlin.jvm.internal.Ref
import la.d_2
import ma.b_2
import ad.scene.AdSceneState

/**
 * 按 [kind] 分派执行的无参回调。
 */
class NativeAdLambda(
    val kind: Int,
    val first: Any,
    val second: Any,
) : () -> Any? {

    /**
     * Only kinds 0 and 1 are matched exactly, so every other kind, not just 2, takes the log
     * string branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val loader = first as TradPlusNativeAdLoader
            val adId = second as String
            TradPlusNativeAdListener.onAdLoadFailedMessage(loader.oid, adId)
        }
        1 -> {
            val data = first as d_2
            val hasOrientationMetadata = second as Ref.BooleanRef
            val source = b_2.a(data.a, data.c)
            source.use {
                val baseSource = d0_2.a(source, data.b, true)
                // 无法直接得到解码源时，把整个数据读入 direct ByteBuffer 再解码
                val resolvedSource = baseSource ?: ImageDecoder.createSource(
                    source.source().use { buffered ->
                        buffered.request(Long.MAX_VALUE)
                        // request(Long.MAX_VALUE) pulls the whole stream into the buffer first,
                        // and the direct buffer's capacity is then set once from buffer.b_5
                        // converted to Int. The loop copies until the buffer is exhausted, and
                        // flip moves the position back to 0 so ImageDecoder reads from the start.
                        val buffer = ByteBuffer.allocateDirect(buffered.buffer.b_5.toInt())
                        while (!buffered.buffer.exhausted()) {
                            buffered.buffer.read(buffer)
                        }
                        buffer.flip()
                        buffer
                    }
                )
                ImageDecoder.decodeDrawable(
                    resolvedSource,
                    d_2.d(data, hasOrientationMetadata),
                )
            }
        }
        else -> {
            val strongShare = first as MultiSourceAd
            val state = second as AdSceneState
            "${strongShare.oid} AdSceneStrongShare onAdSceneLoadError: ${state.oid}, errorCode=${state.errorCode}, errorMsg=${state.errorMsg}"
        }
    }
}
