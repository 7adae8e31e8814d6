/*
 * Moves a TrackSpec between intents, bundles and a TrackContext, and maps locks and install state
 * to tracking labels. A spec read from a non-null intent or bundle is always copied into a fresh
 * TrackSpec through copySpec, so callers get a non-null spec even when no spec was stored.
 * specToBundle flattens a spec into string entries and skips blank ones. getInstallInfo caches the
 * installed-package lookup in the shared InstallState holder and adds an "installed" label.
 */
@file:JvmName("TrackSpecKt")

package track

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.zalrara.kikaguide.moduleBussiness.Lock
import com.bralerix.zallerio.model.ZalleRioResouce
import com.bralerix.plugin.track.TrackSpec
import analytics.TrackContext
import install.InstallResult
import install.InstallState
import installinfo.AppIconProvider
import navigation.IntentExtras

/**
 * 将Spec放到intent中 key = track_spec
 */
fun Intent?.putTrackSpec(spec: TrackSpec) {
    this?.putExtra("track_spec", spec)
}

/**
 * Type 0 sets costCnt to -1, which specToBundle leaves out because it writes only counts of 0 or
 * more; any other type is recorded as an ad unlock costing 1.
 */
fun TrackSpec.applyLockToSpec(lock: Lock) {
    when {
        lock.type == 0 -> {
            unlockType = "0"
            costCnt = -1
        }

        else -> {
            unlockType = "ad"
            costCnt = 1
        }
    }
}

/**
 * A null source leaves this spec unchanged; otherwise every field is overwritten and non-empty
 * extras are added through putAll.
 */
fun TrackSpec.copySpec(spec: TrackSpec?) {
    if (spec == null) return
    pageName = spec.pageName
    type = spec.type
    title = spec.title
    key = spec.key
    isTp = spec.isTp
    unlockType = spec.unlockType
    costCnt = spec.costCnt
    unlockList = spec.unlockList
    target = spec.target
    val extras = spec.getExtras()
    if (extras.isNotEmpty()) {
        putAll(extras)
    }
}

fun setPageNameFromIntent(intent: Intent?, spec: TrackSpec?) {
    intent ?: return
    spec ?: return
    // Does nothing unless both arguments are non-null; "0" is passed as the default page name.
    spec.pageName = IntentExtras.getPageName(intent, "0")
}

/**
 * @return track spec
 * 从intent中获取 Spec
 */
fun getSpecFromIntent(intent: Intent?): TrackSpec? {
    intent ?: return null
    // A missing track_spec extra still yields an empty TrackSpec; null is returned only for a null
    // intent.
    val spec = intent.getParcelableExtra<TrackSpec?>("track_spec")
    val trackSpec = TrackSpec()
    trackSpec.copySpec(spec)
    return trackSpec
}

/**
 * Without this name, the extension would compile to the same JVM signature as the top-level
 * getSpecFromIntent(Intent).
 */
@JvmName("getSpecFromIntentOf")
fun Intent?.getSpecFromIntent(): TrackSpec? = getSpecFromIntent(this)

/**
 * @return track spec
 * 从Bundle中获取 Spec
 */
fun Bundle?.getSpecFromBundle(): TrackSpec? {
    this ?: return null
    val spec = getParcelable<TrackSpec?>("track_spec")
    val trackSpec = TrackSpec()
    trackSpec.copySpec(spec)
    return trackSpec
}

/**
 * 获取安装包信息
 */
fun Context.getInstallInfo(): TrackContext {
    val context = TrackContext()

    // 安装信息只查询一次，之后使用缓存结果
    val state = InstallState.Holder.instance
    // The lookup runs when nothing is cached or isUpdate is false; setting isUpdate afterwards
    // makes later calls reuse the cached result.
    if (state.packageInfo == null || !state.isUpdate) {
        val result = synchronized(state) {
            val installedPackage = AppIconProvider.getInstalledPackage(this)
            // A non-empty package name gives status 4 with that name; otherwise status 1 with an
            // empty name, which the check below turns into installed=not.
            if (!TextUtils.isEmpty(installedPackage)) InstallResult(4, installedPackage) else InstallResult(1, "")
        }
        state.packageInfo = result
        state.isUpdate = true
    }
    val packageInfo = state.packageInfo
    // 状态 1 表示没有找到已安装的包
    if (packageInfo.status == 1) {
        context.bundle.putString("installed", "not")
        return context
    }

    // For example, com.emoji.ikeyboard gives installed=ikey, two packages share kika, and any
    // unlisted package gives other.
    val installFrom = when (packageInfo.info) {
        "com.emoji.coolkeyboard" -> "pro"
        "com.emoji.ikeyboard" -> "ikey"
        "kika.emoji.keyboard.teclados.clavier" -> "kika"
        "com.qisiemoji.inputmethod" -> "kika"
        else -> "other"
    }
    context.bundle.putString("installed", installFrom)
    return context
}

/** [getInstallInfo] in the call form `getInstallInfo(context)` that the reward handlers use. */
@JvmName("getInstallInfoOf")
fun getInstallInfo(context: Context): TrackContext = context.getInstallInfo()

/**
 * For example, keyboard_push_daily counts as a push source, while a plain "keyboard" does not.
 */
fun String.isPushSource() = (this == "push" || this == "push_keyboard")
        || startsWith("keyboard_push_")
        || this == "push_firebase"
        || startsWith("keyboard_newtheme_")

fun TrackSpec.setSource(value: String) {
    putExtra("source", value)
}

/**
 * 向 TrackContext 添加 TrackKeys.openType 和 trackSpec
 * add TrackKeys.openType and trackSpec
 * @param context
 */
fun TrackSpec.addSpecToBundle(context: TrackContext) {
    val bundle = context.bundle
    // open_type is written first, so a spec extra keyed open_type replaces it during putAll.
    bundle.putString("open_type", TrackKeys.openType)
    bundle.putAll(specToBundle())
}

/**
 * 将Bundle里的内容复制到spec中
 * @param context
 */
fun TrackSpec.copyBundleToSpec(context: TrackContext) {
    context.bundle?.run {
        if (isEmpty) return
        try {
            for (key in keySet()) {
                // Non-string values come back as the empty default and are skipped, so only
                // non-empty string entries reach the spec.
                val value = getString(key, "")
                if (!key.isNullOrEmpty() && !value.isNullOrEmpty()) {
                    putExtra(key, value)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * trackSpec转为bundle
 * @return a new  bundle
 */
/** [specToBundle] in the call form `specToBundle(spec)` that the settings and report callers use. */
@JvmName("specToBundleOf")
fun specToBundle(spec: TrackSpec?): Bundle = spec.specToBundle()

fun TrackSpec?.specToBundle(): Bundle {
    val bundle = Bundle()

    // A null spec yields an empty bundle. Extras are written last, so an extra with a field's key,
    // such as title, replaces that field's value.
    this?.run {
        if (pageName.isNotEmpty()) bundle.putString("page_name", pageName)
        if (type.isNotEmpty()) bundle.putString("type", type)
        if (title.isNotEmpty()) bundle.putString("title", title)
        if (key.isNotEmpty()) bundle.putString("key", key)
        if (isTp.isNotEmpty()) bundle.putString("is_tp", isTp)
        if (unlockType.isNotEmpty()) bundle.putString("unlock_type", unlockType)
        if (costCnt >= 0) bundle.putString("cost_cnt", costCnt.toString())
        if (unlockList.isNotEmpty()) bundle.putString("unlock_list", unlockList)
        if (target.isNotEmpty()) bundle.putString("target", target)
        val specExtra = getExtras()
        if (specExtra.isNotEmpty()) {
            for ((key, value) in specExtra) {
                bundle.putString(key, value)
            }
        }
    }


    return bundle
}

/**
 * Type 1 counts as iap only when iapPrice is non-empty; type 1 without a price, like any other
 * non-zero type, is ad.
 */
fun Lock?.lockTypeName(): String = when {
    this == null -> "free"
    this.type == 0 -> "free"
    this.type == 1 && !this.iapPrice.isNullOrEmpty() -> "iap"
    else -> "ad"
}

fun ZalleRioResouce?.zalleRioLockName(): String {
    // Only a non-null resource with isVip set is vip_ad.
    return if (this == null || !this.isVip) "free" else "vip_ad"
}

fun Lock?.simpleLockName(): String {
    // Unlike lockTypeName, this never reports iap: any non-zero type is ad.
    return if (this == null || this.type == 0) "free" else "ad"
}
