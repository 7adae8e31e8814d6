package di3

import android.os.Build
import app.bootstrap.AppContextHolder
import com.kk.valtara.tradplus.ad.nativead.NativeRenderBundleFunction
import com.bralerix.ai.art.widget.AlleDorHomeLayout
import com.unity3d.services.core.di.ServiceProvider
import dk0.y_2
import ha.j_2
import ha.w_2
import util.condition.k_2
import performance.threshold.ThresholdFeatureChecker
import java.util.concurrent.TimeUnit

/**
 * index selects what invoke builds, and unknown indices return a new empty mutable list. When
 * wrapped in lazy, each branch runs at most once per Lazy.
 */
class DependencyProvider(val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                // Throws if AppContextHolder holds no context yet.
                val context = AppContextHolder.getInstance().context!!

                val builder = j_2.a_2(context)

                // Passed as lazies, so MiscProvider and CoilProvider run only on first access.
                builder.c = lazy(MiscProvider(context, 0))

                builder.d = lazy(CoilProvider(context, 0))

                val registry = ha.b_2.a_2()
                registry.b(
                    k_2.a_2(
                        NativeRenderBundleFunction(
                            y_2.a_2().run {
                                // Three durations: 30, 40 and 40 seconds.
                                b(30L, TimeUnit.SECONDS)
                                c(40L, TimeUnit.SECONDS)
                                d(40L, TimeUnit.SECONDS)
                                y_2(this)
                            },
                            3,
                        ),
                    ),
                    w_2::class,
                )
                // The choice depends on whether the device runs API 28 (P) or later.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    registry.a(la.d_2.b_2(0))
                } else {
                    registry.a(la.k_2.a_2(0))
                }

                builder.e = registry.d()

                builder.a()
            }

            1 -> {
                com.moloco.sdk.internal.services.encryption.b_2.e()
            }

            2 -> {
                ServiceProvider.O()
            }

            3 -> {
                // 触发 AlleDorHomeLayout 的类初始化
                AlleDorHomeLayout.defaultId
                ThresholdFeatureChecker.isFeatureEnabled("ai_art")
            }

            else -> {
                mutableListOf<Any?>()
            }
        }
    }
}
