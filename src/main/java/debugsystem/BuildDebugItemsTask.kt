/*
 * Collects label/value pairs describing the app and device for a debug screen. Each item is added
 * in a fixed order, and a failed lookup leaves a placeholder such as "Unknown" or "Unavailable"
 * instead of aborting the list. LoadDebugInfoTask calls build on Dispatchers.IO, which matters
 * because the advertising-ID lookup blocks.
 */
package debugsystem

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import text.StringUtils
import app.network2.FcmTokenHolder
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.kk.debug.tools.model.DebugItemContent
import debug.tools.DebugConfigReader

class BuildDebugItemsTask(private val viewModel: DebugSystemViewModel) {

    fun build(): List<DebugItemContent> {
        val context = viewModel.getApplication<Application>().applicationContext
        val items = mutableListOf<DebugItemContent>()

        // App Name
        var appName = "Unknown"
        try {
            val appInfo = context.packageManager.getApplicationInfo(context.packageName, 0)
            appName = context.packageManager.getApplicationLabel(appInfo).toString()
        } catch (_: PackageManager.NameNotFoundException) {}
        items.add(DebugItemContent("AppName", appName))

        // App Package Name
        val packageName = context.packageName ?: ""
        items.add(DebugItemContent("PackageName", packageName))

        // App Version
        var versionName = "Unknown"
        var versionCode = "Unknown"
        try {
            // API 33 added the PackageInfoFlags overload; older releases use the int-flags form.
            val packageInfo: PackageInfo = if (Build.VERSION.SDK_INT >= 33) {
                context.packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0))
            } else {
                context.packageManager.getPackageInfo(context.packageName, 0)
            }
            versionName = packageInfo.versionName ?: "Unknown"
            // longVersionCode exists only from API 28 (P); earlier releases fall back to the int
            // versionCode.
            versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode.toString()
            } else {
                packageInfo.versionCode.toString()
            }
        } catch (_: PackageManager.NameNotFoundException) {}
        items.add(DebugItemContent("App VersionName", versionName))

        items.add(DebugItemContent("App VersionCode", versionCode))


        // GAID
        var gaid = "Unavailable"
        try {
            // This call blocks and can throw, for example when Play services are missing; any
            // exception leaves gaid as "Unavailable".
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            gaid = adInfo.id ?: "Unavailable"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        items.add(DebugItemContent("GAID", gaid))

        // FCM Token
        val fcmToken = if (DebugConfigReader.debugSession != null) {
            // Without a debug session the text is "Unavailable"; with one but no stored key it is
            // an empty string.
            FcmTokenHolder.userKey ?: ""
        } else "Unavailable"
        items.add(DebugItemContent("FCM Token", fcmToken))




        // Android Version
        val osVersion = Build.VERSION.RELEASE
        items.add(DebugItemContent("Android Version", osVersion))


        // SDK Level
        val sdkLevel = Build.VERSION.SDK_INT.toString()
        items.add(DebugItemContent("SDK Level", sdkLevel))

        // Device Model

        val deviceModel = StringUtils.concat(Build.MANUFACTURER, " ", Build.MODEL)
        items.add(DebugItemContent("Device Model", deviceModel))

        // Memory
        var memoryInfo = "Unknown"
        try {
            // If the service is missing, memInfo keeps its default values and the text reports
            // 0MB.
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            val memInfo = ActivityManager.MemoryInfo()
            activityManager?.getMemoryInfo(memInfo)
            // Integer division converts bytes to MB and drops the remainder, e.g. 3221225472 bytes
            // shows as 3072MB.
            memoryInfo = "可用内存： ${memInfo.availMem / (1024 * 1024)}MB / 总内存：${memInfo.totalMem / (1024 * 1024)}MB"
        } catch (_: Exception) {}
        items.add(DebugItemContent("Memory Info", memoryInfo))

        return items
    }
}
