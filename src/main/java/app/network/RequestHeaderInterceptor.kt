/*
 * OkHttp interceptor that adds a sign query parameter and client identification headers to each
 * request, forwards it, and logs both sides at VERBOSE. The sign is a digest of the app key, the
 * fixed version and the device id; it is computed on first use and cached in mSign. The two
 * user-agent strings share one layout and differ only in package name and key. Country, language
 * and model fall back to fixed defaults when FloatUtils.isValid rejects them.
 */
package app.network

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.bralerix.request.RequestManager
import com.bralerix.utils.app.DigestUtils
import com.bralerix.utils.app.ErrorLogger
import com.bralerix.utils.app.FloatUtils
import com.bralerix.utils.app.PrefUtils
import com.bralerix.utils.app.ScreenUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.Locale

class RequestHeaderInterceptor(private val mContext: Context?) : Interceptor {
    /**
     * If the digest comes back empty, the next request computes it again, and no sign parameter is
     * added meanwhile.
     */
    private var mSign: String? = null
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Fails on every call when built without a context, because both the sign and the
        // user-agents need the device id.
        if (mContext == null) {
            throw NullPointerException("Please call RequestManager.getInstance().init(context) first")
        }
        val referrer = PrefUtils.getString("cache_referrer", "")
        val request = chain.request()
        val builder = request.newBuilder()
        val httpUrlBuilder = request.url.newBuilder()
        // The fixed version "6" goes into the sign string and both user-agents, so changing it
        // changes the sign too.
        val version = 6.toString()
        if (TextUtils.isEmpty(mSign)) {
            // Positional arguments give app_key, then the key, app_version6, duid, then the device
            // id, all run together; the null locale turns off locale-specific formatting.
            val originalString = String.format(
                null,
                "app_key%1\$sapp_version%2\$sduid%3\$s",
                "APP_KEY_PLACEHOLDER",
                version,
                ScreenUtils.getDuid(mContext.applicationContext)
            )
            mSign = DigestUtils.digest(originalString)
            if (Log.isLoggable(RequestManager.TAG, Log.VERBOSE)) {
                Log.v(
                    RequestManager.TAG,
                    String.format("sign original string %1\$s %n%2\$s", originalString, mSign)
                )
            }
        }
        if (!TextUtils.isEmpty(mSign)) {
            httpUrlBuilder.addQueryParameter("sign", mSign!!)
        }
        //country define
        var countryId = ScreenUtils.getCountryCode()
        // A country code that fails isValid becomes "US"; language falls back to "en" the same
        // way.
        if (!FloatUtils.isValid(countryId)) {
            countryId = "US"
        }
        var languageId = Locale.getDefault().language
        if (!FloatUtils.isValid(languageId)) {
            languageId = "en"
        }
        val duid = ScreenUtils.getDuid(mContext.applicationContext)
        // System display metrics give the device density rather than the app's; the value is "0"
        // when they are unavailable.
        val density =
            Resources.getSystem().displayMetrics?.densityDpi?.toString() ?: "0"
        // Gives e.g. "<package>/6 (<duid>/<key>) Country/US Language/en System/android Version/34
        // Screen/440".
        val ua = StringBuilder()
            .append("com.ikeyboard.theme.thunder.neon.wolf")
            .append("/")
            .append(version)
            .append(" (")
            .append(duid)
            .append("/")
            .append("APP_KEY_PLACEHOLDER")
            .append(") Country/")
            .append(countryId)
            .append(" Language/")
            .append(languageId)
            .append(" System/android Version/")
            .append(Build.VERSION.SDK_INT.toString())
            .append(" Screen/")
            .append(density)
            .toString()

        //country define with keyboard
        val uaWithKeyboard = StringBuilder()
            .append("com.qisiemoji.inputmethod")
            .append("/")
            .append(version)
            .append(" (")
            .append(duid)
            .append("/")
            .append("ORIGIN_APP_KEY_PLACEHOLDER")
            .append(") Country/")
            .append(countryId)
            .append(" Language/")
            .append(languageId)
            .append(" System/android Version/")
            .append(Build.VERSION.SDK_INT.toString())
            .append(" Screen/")
            .append(density)
            .toString()
        builder.header("User-Agent", ua)
        builder.header("UA-Origin", uaWithKeyboard)
        // The referrer header is sent only when the cached install referrer contains
        // utm_source=starwithkeyboard.
        if (!TextUtils.isEmpty(referrer)) {
            val source = "utm_source"
            val value = "starwithkeyboard"
            if (!TextUtils.isEmpty(source) && !TextUtils.isEmpty(value) && referrer.contains("$source=$value")) {
                builder.header("Kika-Install-Referer", referrer)
            }
        }
        builder.header("Accept-Charset", "UTF-8")
        try {
            // Locale.toString gives e.g. "en_US", so the fallback uses the same form.
            builder.header("Accept-Language", Locale.getDefault().toString())
        } catch (e: Exception) {
            builder.header("Accept-Language", "en_US")
        }
        var model = Build.MODEL
        if (!FloatUtils.isValid(model)) {
            model = "Unknown"
        }
        builder.header("X-Model", model)
        builder.url(httpUrlBuilder.build())
        val newRequest = builder.build()

        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(
                TAG,
                String.format("%1\$s\n%2\$s", newRequest.toString(), newRequest.headers.toString())
            )
        }

        // Any failure from later interceptors or the network reaches the caller wrapped in an
        // IOException, as the @Throws declaration states.
        try {
            val response = chain.proceed(newRequest)
            // The cache flag is true only when the response came from cache with no network
            // response.
            if (Log.isLoggable(TAG, Log.VERBOSE)) {
                Log.v(
                    TAG,
                    String.format(
                        "%1\$s\n%2\$s\ncache[%3\$s]",
                        response.toString(),
                        response.headers.toString(),
                        response.cacheResponse != null && response.networkResponse == null
                    )
                )
            }
            return response
        } catch (e: Exception) {
            throw IOException(e)
        }
    }

    companion object {
        val TAG = ErrorLogger.getTag("Request")
    }
}
