/*
 * Zero-argument deferred producer that returns, depending on kind, an in-progress message, the
 * ai_art feature check, a partner entry view model factory or Ej.A(). Any other kind gets a fresh
 * HTTP client config.
 */
package ads.admob

import app.galvedex.PartnerEntryViewModel
import com.inmobi.media.Ej
import http.HttpClientConfig
import performance.threshold.ThresholdFeatureChecker
import java.util.concurrent.TimeUnit

class ViewModelFactory(val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> "AdmobAdHelper-NextGen initialize: SDK initialization is already in progress"
            1 -> ThresholdFeatureChecker.isFeatureEnabled("ai_art")
            2 -> PartnerEntryViewModel.ViewModelFactory()
            3 -> Ej.A()
            else -> HttpClientConfig.HttpClientConfigBuilder().let { builder ->
                val unit = TimeUnit.MILLISECONDS
                // Timeouts are in milliseconds: 45 seconds to connect, 50 seconds to read and 60
                // seconds to write.
                builder.connectTimeout(45000L, unit)
                builder.readTimeout(50000L, unit)
                builder.writeTimeout(60000L, unit)
                HttpClientConfig(builder)
            }
        }
    }
}
