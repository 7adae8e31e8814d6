package di3

import android.content.Context
import com.unity3d.services.core.di.UnityAdsModule

/**
 * Index 0 requires a non-null context. Other indices pass context through even if it is null.
 */
class MiscProvider(val context: Context?, val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                qa.b_2.a_2().run {
                    b(0.25, context!!)
                    a()
                }
            }
            else -> {
                UnityAdsModule.d(context)
            }
        }
    }
}
