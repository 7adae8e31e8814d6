package co.garterel.android.ads_sdk

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.work.f_2
import biz.jallevan.mobileads.l2_2
import java.net.URISyntaxException
import java.util.Locale
import webclient.AdChromeClient
import webclient.AdWebViewClient

@SuppressLint("SetJavaScriptEnabled")
class GIFWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : WebView(context, attrs, defStyle) {

    init {
        settings.javaScriptEnabled = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.domStorageEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.setSupportMultipleWindows(true)
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        isClickable = true
        isFocusable = true
        isFocusableInTouchMode = true
        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false
        addJavascriptInterface(
            JavascriptBridge(
                interactionCallback = { markInteraction() },
                openUrlCallback = { rawUrl, source ->
                    Log.d("GIFWebView", "JS bridge requested ad destination: source=$source uri=$rawUrl")
                    interceptAdUrl(
                        uri = Uri.parse(rawUrl),
                        hasGesture = true,
                        isPopup = true,
                        forceIntercept = true
                    )
                }
            ),
            "PellevexAdBridge"
        )

        setOnTouchListener(l2_2(this, 1))

        webViewClient = AdWebViewClient(this, false, false)
        webChromeClient = AdChromeClient(this)
    }

    fun interceptAdUrl(
        uri: Uri?,
        hasGesture: Boolean,
        isPopup: Boolean,
        forceIntercept: Boolean
    ): Boolean {
        if (uri == null) {
            return false
        }

        if (hasGesture) {
            markInteraction()
        }

        val hasRecentInteraction = hasRecentInteraction()
        if (!isPopup && !forceIntercept && !hasGesture && !hasRecentInteraction) {
            return false
        }

        val rawUrl = uri.toString()
        if (rawUrl == null && !isPopup && !hasGesture && !hasRecentInteraction) {
            return false
        }

        val scheme = uri.scheme?.lowercase(Locale.ROOT)
        if (scheme in inertSchemes) {
            return false
        }

        if (scheme in appSchemes && (isPopup || hasGesture || hasRecentInteraction)) {
            Log.d(
                "GIFWebView",
                "Intercepted ad destination: uri=$uri scheme=$scheme popup=$isPopup gesture=$hasGesture recentInteraction=$hasRecentInteraction"
            )
            val handled = handleSchemeUrl(uri)
            Log.d("GIFWebView", "Ad destination handled=$handled uri=$uri")
            return handled || scheme !in webSchemes
        }

        return false
    }

    fun updateParentTouchIntercept(event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                requestFocusFromTouch()
                parent?.requestDisallowInterceptTouchEvent(true)
                markInteraction()
            }

            MotionEvent.ACTION_MOVE -> {
                parent?.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_UP -> {
                markInteraction()
                parent?.requestDisallowInterceptTouchEvent(false)
            }

            MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
    }

    fun handleSchemeUrl(uri: Uri): Boolean {
        val scheme = uri.scheme?.lowercase(Locale.ROOT)
        return when (scheme) {
            "market" -> openPlayStoreForUri(uri)

            "intent" -> {
                val parsedIntent = try {
                    Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
                } catch (exception: URISyntaxException) {
                    Log.w("GIFWebView", "Failed to parse intent ad destination: $uri")
                    return false
                }

                val fallbackUrl = parsedIntent.getStringExtra("browser_fallback_url")
                val targetPackage = parsedIntent.`package`

                parsedIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                parsedIntent.component = null
                parsedIntent.selector = null

                if (launchIntent(parsedIntent)) {
                    true
                } else {
                    // A failed fallback URL still falls through to the store lookup below
                    if (!fallbackUrl.isNullOrBlank()) {
                        val fallbackUri = Uri.parse(fallbackUrl)
                        if (fallbackUri != uri && handleSchemeUrl(fallbackUri)) {
                            return true
                        }
                    }
                    if (!targetPackage.isNullOrBlank()) {
                        val marketUri = Uri.parse("market://details?id=$targetPackage")
                        if (!openPlayStoreForUri(marketUri)) {
                            launchIntent(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=$targetPackage")
                                )
                            )
                        } else {
                            true
                        }
                    } else {
                        false
                    }
                }
            }

            "itms-apps", "itmss" -> {
                val httpUri = uri
                    .buildUpon()
                    .scheme("https")
                    .authority(if (uri.host?.lowercase(Locale.ROOT) == "itunes.apple.com") "apps.apple.com" else uri.host)
                    .build()
                launchIntent(Intent(Intent.ACTION_VIEW, httpUri))
            }

            else -> launchIntent(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    fun launchIntent(intent: Intent): Boolean {
        val launchIntent = Intent(intent).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        return try {
            Log.d(
                "GIFWebView",
                "Launching ad destination intent: action=${launchIntent.action} data=${launchIntent.data} package=${launchIntent.`package`}"
            )
            context.startActivity(launchIntent)
            true
        } catch (_: ActivityNotFoundException) {
            Log.w(
                "GIFWebView",
                "No activity found for ad destination intent: action=${launchIntent.action} data=${launchIntent.data} package=${launchIntent.`package`}"
            )
            false
        }
    }

    fun openPlayStoreForUri(uri: Uri): Boolean {
        val packageName = launchIntent(Intent(Intent.ACTION_VIEW, uri))
        if (packageName) {
            return true
        }

        val packageId = uri.getQueryParameter("id")
        if (!packageId.isNullOrBlank()) {
            return launchIntent(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageId")
                )
            )
        }
        return false
    }

    fun markInteraction() {
        lastInteractionTime = SystemClock.elapsedRealtime()
    }

    fun hasRecentInteraction(): Boolean {
        return SystemClock.elapsedRealtime() - lastInteractionTime <= 1500L
    }

    var lastInteractionTime: Long = 0L

    override fun onTouchEvent(event: MotionEvent): Boolean {
        updateParentTouchIntercept(event)
        return super.onTouchEvent(event)
    }

    fun stopAndReload(view: WebView) {
        view.stopLoading()
        view.post(f_2(view, 2))
    }

    class JavascriptBridge(
        private val interactionCallback: () -> Unit,
        private val openUrlCallback: (String, String?) -> Unit
    ) {
        @JavascriptInterface
        fun notifyInteraction(source: String?) {
            if (!source.isNullOrBlank()) {
                interactionCallback()
            }
        }

        @JavascriptInterface
        fun openUrl(rawUrl: String?, source: String?) {
            if (!rawUrl.isNullOrBlank()) {
                interactionCallback()
                openUrlCallback(rawUrl, source)
            }
        }
    }

    private companion object {
        private val appSchemes = setOf("http", "https", "intent", "market", "itms-apps", "itmss")
        private val webSchemes = setOf("http", "https")
        private val inertSchemes = setOf<String?>(null, "", "about", "data", "blob", "javascript")
    }
}
