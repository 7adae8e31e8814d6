/*
 * Builds and walks an ordered queue of first-launch guide screens from a remote launch-activation
 * config, and switches the keyboard language during that guide. loadGuideConfig fetches the
 * config, fills stepQueue and resourceQueue, and sets the flag fields and the configKey and
 * orderKey summary strings. getLaunchIntent then pops one step per call and maps it to an activity
 * intent. reportStepExposure reads the same queue without consuming it to load or show ad units,
 * so both depend on loadGuideConfig having run first. All state is held in mutable fields of one
 * singleton object that these methods share.
 */
package app.ixvafen

import com.bralerix.data.model.dataset.PageSectionItem
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import app.bootstrap.AppContextHolder
import app.data.remote.DatasetRemoteDataSource
import app.debug.DebugConfig
import app.dictionary.DictFileNames
import app.dictionary.DictionaryManager
import app.keyboard.util.InputMethodHelper
import app.remoteconfig.getLaunchActivateConfig
import app.launcher.event.LauncherActivatePageNa
import app.launcher.event.LauncherActivateStep1EnterI
import app.launcher.event.LauncherActivateStep2EnterI
import app.launcher.event.LauncherFullscreenNab
import app.launcher.event.LauncherResourceEnterI
import app.launcher.event.LauncherResourceNa
import app.launcher.event.LauncherResourceTest
import app.launcher.event.LauncherStylechooseEnterI
import text.LanguageLocaleMap
import remoteconfig.RemoteConfigStore
import scopes.AppScopes
import app.syneno.getSetupStep
import base.compat.BaseCompatActivity
import app.landefen.PackDictDownloadData
import com.bralerix.subtype.DictDownloader
import com.bralerix.subtype.Subtype
import com.bralerix.subtype.SubtypeContainer
import com.bralerix.ui.entry.guide.activity.AppInstallGuidActivateStep1Activity
import com.bralerix.ui.entry.guide.activity.AppInstallGuidActivateStep2Activity
import com.bralerix.ui.entry.guide.activity.AppInstallGuidLanguageActivity
import com.bralerix.ui.entry.guide.activity.AppInstallGuidLanguageActivity2
import com.bralerix.ui.entry.guide.activity.AppInstallGuidResourceActivity
import com.bralerix.ui.entry.guide.activity.AppInstallGuidResourceActivity2
import com.bralerix.ui.entry.guide.activity.AppInstallGuidStyleActivity
import com.bralerix.ui.entry.guide.activity.DalsaTraFullAdActivity
import com.bralerix.ui.entry.guide.data.LaunchActivateConfig
import com.bralerix.ui.main.MainActivity
import com.bralerix.utils.app.PrefUtils
import engine.Engine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

object DalsaTraManager {
    /**
     * Set only by loadGuideConfig. While it is null, isActivateClickAuto, isGuideEnabled and
     * shouldShowAds all return false.
     */
    var activateConfig: LaunchActivateConfig? = null
    /** Queue of pending guide step keys consumed by [getLaunchIntent] in order. */
    val stepQueue = ArrayList<String>()
    /**
     * Holds the enabled resource page keys in config order. Only the first key added puts a single
     * "resource" entry into stepQueue, so up to three resource pages count as one guide step.
     * Nothing in this object reads the contents back.
     */
    val resourceQueue = ArrayList<String>()
    /**
     * These flags are all recomputed on each loadGuideConfig run. Each is true only when its
     * config field is exactly 1.
     */
    var interAdsEnabled = false
    var languageNextEnabled = false
    var languageAdEnabled = false
    var resourceStyleEnabled = false
    /**
     * This flag is inverted compared with the others: it stays true unless resourceSlide is
     * exactly 1, and true is also its value before any config loads.
     */
    var resourceSlideOff = true
    /**
     * Holds the fourteen config values joined in a fixed order, with null written as 0. For
     * example, every field at 1 except a null ads gives "11011111111111".
     */
    var configKey = ""
    /**
     * Holds one id per entry of config.order, and an unknown key gives 0. For example, the order
     * [style_choose, activate_step_1, ads] gives "124".
     */
    var orderKey = ""
    /**
     * Filled by a coroutine started inside loadGuideConfig, which does not wait for it, so the
     * list can still be empty or hold the previous data when the style step opens.
     */
    val styleList: ArrayList<PageSectionItem> = ArrayList()

    /**
     * Pops the head step and skips steps that cannot run right now: "ads" when the fullscreen unit
     * is not ready, or an activate step when the input method needs no setup. After one skip of
     * either kind, the next popped step is tested only for the other kind. For example, with the
     * queue [ads, activate_step_1, resource], an unready ad and the keyboard already set up, both
     * are dropped and the resource page is returned.
     */
    fun getLaunchIntent(context: Context): Intent {
        // removeAt(0) runs only when an element exists. On an empty queue the step is null, which
        // leads to the main screen.
        var step = stepQueue.firstOrNull()?.also { stepQueue.removeAt(0) }
        if (step == "ads") {
            if (!LauncherFullscreenNab.FULLSCREEN_NAB.isReady()) {
                if (DebugConfig.enabled) {
                    Log.d("DalsaTraManager", "getLaunchStep: ads not loaded")
                }
                step = stepQueue.firstOrNull()?.also { stepQueue.removeAt(0) }
                // After the ad step is dropped, an activate step that follows it is also dropped
                // when no setup is needed.
                if ((step == "activate_step_1" || step == "activate_step_2") &&
                    !InputMethodHelper.needsInputMethodSetup(context)
                ) {
                    if (DebugConfig.enabled) {
                        Log.d("DalsaTraManager", "getLaunchStep: activate not setup")
                    }
                    step = stepQueue.firstOrNull()?.also { stepQueue.removeAt(0) }
                }
            }
        } else if (step == "activate_step_1" || step == "activate_step_2") {
            // When needsInputMethodSetup returns false, the activate pages are skipped.
            if (!InputMethodHelper.needsInputMethodSetup(context)) {
                if (DebugConfig.enabled) {
                    Log.d("DalsaTraManager", "getLaunchStep: activate not setup")
                }
                step = stepQueue.firstOrNull()?.also { stepQueue.removeAt(0) }
                if (step == "ads" && !LauncherFullscreenNab.FULLSCREEN_NAB.isReady()) {
                    if (DebugConfig.enabled) {
                        Log.d("DalsaTraManager", "getLaunchStep: ads not loaded")
                    }
                    step = stepQueue.firstOrNull()?.also { stepQueue.removeAt(0) }
                }
            }
        }
        // The page variant for "resource" and "lan" is chosen by flags that loadGuideConfig set.
        return when (step) {
            "resource" -> {
                if (resourceStyleEnabled) {
                    Intent(context, AppInstallGuidResourceActivity2::class.java)
                } else {
                    Intent(context, AppInstallGuidResourceActivity::class.java)
                }
            }

            "ads" -> {
                // Records that the guide ad was shown. shouldShowAds reads this flag, so the
                // fullscreenShow == 0 case does not queue the ad again on later loads.
                PrefUtils.putBoolean("pref_guid_ads_is_show", true)
                Intent(context, DalsaTraFullAdActivity::class.java)
            }

            "lan" -> {
                if (languageNextEnabled) {
                    Intent(context, AppInstallGuidLanguageActivity2::class.java)
                } else {
                    Intent(context, AppInstallGuidLanguageActivity::class.java)
                }
            }

            "style_choose" -> Intent(context, AppInstallGuidStyleActivity::class.java)
            "activate_step_1" -> Intent(context, AppInstallGuidActivateStep1Activity::class.java)
            "activate_step_2" -> Intent(context, AppInstallGuidActivateStep2Activity::class.java)
            else -> MainActivity.createIntentWithDefaultTab(context)
        }
    }

    /**
     * Returns true only when activateClickAuto is exactly 0. A null config or a null field gives
     * false.
     */
    fun isActivateClickAuto(): Boolean {
        return activateConfig?.let { config ->
            config.activateClickAuto != null && config.activateClickAuto == 0
        } == true
    }

    /** True only when the config turns the activation guide on (activate is exactly 1). */
    fun isGuideEnabled(): Boolean {
        return activateConfig?.let { config -> config.activate != null && config.activate == 1 } == true
    }

    /**
     * Returns without doing anything when the subtype has no language tag or the tag maps to no
     * locale. The dictionary list is loaded before the file name lookup, and a download starts
     * only when the lookup for this engine type and locale returns an empty name. The completed
     * data is saved with the flag true.
     */
    fun downloadDictIfMissing(engineType: Int, loader: Int, subtype: Subtype) {
        val languageTag = subtype.languageTag ?: return
        val locale = LanguageLocaleMap.toLocale(languageTag) ?: return
        val dictionaryManager = DictionaryManager.getInstance(AppContextHolder.getInstance().context)
        dictionaryManager.loadDictionaries()
        if (TextUtils.isEmpty(DictFileNames.getDictFileName(dictionaryManager.appContext, engineType, locale))) {
            DictDownloader.download(
                engineType,
                loader,
                languageTag,
                object : DictDownloader.DownloadListener2 {
                    override fun onDownloadComplete(downloadData: PackDictDownloadData) {
                        DictDownloader.saveDictData(downloadData, true)
                    }
                },
            )
        }
    }

    /**
     * Returns false unless ads is exactly 1. After that, fullscreenShow == 1 always returns true,
     * while fullscreenShow == 0 returns true only until the guide ad is recorded as shown. For
     * example, with ads=1 and fullscreenShow=0, the result turns false after the "ads" step has
     * been taken once.
     */
    fun shouldShowAds(): Boolean {
        if (activateConfig?.let { config ->
                config.ads != null && config.ads == 1
            } != true
        ) return false
        if (!PrefUtils.getBoolean("pref_guid_ads_is_show", false) &&
            activateConfig?.let { config ->
                config.fullscreenShow != null && config.fullscreenShow == 0
            } == true
        ) return true
        return activateConfig?.let { config ->
            config.fullscreenShow != null && config.fullscreenShow == 1
        } == true
    }

    suspend fun loadGuideConfig() {
        // The config is fetched on the IO dispatcher. The queue work that follows runs back on the
        // caller's context.
        activateConfig = withContext(Dispatchers.IO) {
            getLaunchActivateConfig()
        }
        // Both queues are cleared before the null check, so a missing config leaves no old steps
        // behind and getLaunchIntent goes straight to the main screen.
        stepQueue.clear()
        resourceQueue.clear()

        val config = activateConfig ?: return
        val configBuilder = StringBuilder()
        val orderBuilder = StringBuilder()
        // The language step goes first, ahead of every ordered key. It is added unless the remote
        // launcher_set value matches "2" or the language page has already been recorded as shown.
        if (!RemoteConfigStore.isValueMatched(
                "launcher_set",
                "key",
                "launcher_set",
                "2",
                true
            )
        ) {
            if (!PrefUtils.getBoolean("pref_guid_language_is_show", false)) {
                stepQueue.add("lan")
            }
        }
        // The append order here fixes the position of each value in configKey. Reordering these
        // lines changes the key.
        configBuilder.append(config.styleChoose ?: 0)
        configBuilder.append(config.activate ?: 0)
        configBuilder.append(config.ads ?: 0)
        configBuilder.append(config.activateClickAuto ?: 0)
        configBuilder.append(config.activateShow ?: 0)
        configBuilder.append(config.fullscreenShow ?: 0)
        configBuilder.append(config.resource1 ?: 0)
        configBuilder.append(config.resource2 ?: 0)
        configBuilder.append(config.resource3 ?: 0)
        configBuilder.append(config.interAds ?: 0)
        configBuilder.append(config.languageNext ?: 0)
        configBuilder.append(config.languageAd ?: 0)
        configBuilder.append(config.resourceStyle ?: 0)
        configBuilder.append(config.resourceSlide ?: 0)
        interAdsEnabled = config.interAds != null && config.interAds == 1
        languageNextEnabled = config.languageNext != null && config.languageNext == 1
        languageAdEnabled = config.languageAd != null && config.languageAd == 1
        resourceStyleEnabled = config.resourceStyle != null && config.resourceStyle == 1
        // resourceSlide is null-safe because the comparison is skipped when the value is null,
        // which leaves the flag true.
        resourceSlideOff = config.resourceSlide == null || config.resourceSlide != 1

        val context = AppContextHolder.getInstance().context
        // Only the setupStep values 0, 1 and 2 are used below. A value of 0 keeps both activate
        // steps out of the queue. A value of 1 admits step 1. A value of 2 admits step 1 only when
        // activateShow is on.
        val setupStep = context.getSetupStep()
        val activateEnabled = config.activate != null && config.activate == 1
        val activateShowEnabled = config.activateShow != null && config.activateShow == 1

        // Each key first adds its id to orderKey, then goes through the checks in turn. The first
        // check that matches queues the key and moves on to the next key, and a key that matches
        // no check is left out of the guide.
        config.order?.forEach { key ->
            val id = when (key) {
                "activate_step_1" -> 2
                "activate_step_2" -> 3
                "resource_1" -> 5
                "resource_2" -> 6
                "resource_3" -> 7
                "style_choose" -> 1
                "ads" -> 4
                else -> 0
            }
            orderBuilder.append(id)
            if (key == "style_choose" && config.styleChoose != null && config.styleChoose == 1 && !PrefUtils.getBoolean(
                    "pref_guid_style_is_show",
                    false
                )
            ) {
                stepQueue.add(key)
                // The style data is fetched on the app scope in the background. The queue is
                // returned before this fetch completes.
                AppScopes.appScope.launch {
                    val keyboardPageData =
                        DatasetRemoteDataSource.getKeyboardPageData("style_choose")
                    styleList.clear()
                    styleList.addAll(keyboardPageData)
                }
                return@forEach
            }
            // Step 1 is queued when activation is on and setupStep is 1, or when setupStep is 2
            // and activateShow is also on.
            if (key == "activate_step_1" && activateEnabled && (setupStep == 1 ||
                        (setupStep == 2 && activateShowEnabled))
            ) {
                stepQueue.add(key)
                return@forEach
            }
            // Step 2 needs only activation on and a nonzero setupStep.
            if (key == "activate_step_2" && activateEnabled && setupStep != 0) {
                stepQueue.add(key)
                return@forEach
            }
            if (key == "resource_1" && config.resource1 != null && config.resource1 == 1 && !PrefUtils.getBoolean(
                    "pref_guide_resource_is_show",
                    false
                )
            ) {
                // Only the first enabled resource key adds the shared "resource" step. The check
                // depends on resourceQueue having been cleared at the start of the load.
                if (resourceQueue.isEmpty()) {
                    stepQueue.add("resource")
                }
                resourceQueue.add(key)
                return@forEach
            }
            if (key == "resource_2" && config.resource2 != null && config.resource2 == 1 && !PrefUtils.getBoolean(
                    "pref_guide_resource_is_show",
                    false
                )
            ) {
                if (resourceQueue.isEmpty()) {
                    stepQueue.add("resource")
                }
                resourceQueue.add(key)
                return@forEach
            }
            if (key == "resource_3" && config.resource3 != null && config.resource3 == 1 && !PrefUtils.getBoolean(
                    "pref_guide_resource_is_show",
                    false
                )
            ) {
                if (resourceQueue.isEmpty()) {
                    stepQueue.add("resource")
                }
                resourceQueue.add(key)
                return@forEach
            }
            // The ad's place in the queue follows its place in config.order.
            if (key == "ads" && shouldShowAds()) {
                stepQueue.add(key)
                return@forEach
            }
            // This is a second way in for step 1 when the first check failed. For example, with
            // setupStep 2, activateShow 0 and activateClickAuto 0, the step is still queued.
            if (key == "activate_step_1" && isActivateClickAuto() && activateEnabled && setupStep != 0) {
                stepQueue.add(key)
                return@forEach
            }
            if (key == "ads" && shouldShowAds() && stepQueue.size > 0) {
                stepQueue.add(key)
            }
        }
        configKey = configBuilder.toString()
        orderKey = orderBuilder.toString()
    }

    /**
     * Loops over the pending steps without removing them, loading or showing the ad units linked
     * to each step. The resource native unit matches the page variant that getLaunchIntent will
     * choose. Interstitials are shown only when interAdsEnabled is true.
     */
    fun reportStepExposure(activity: BaseCompatActivity<*>) {
        // This is read once, so both activate steps use the same setup state.
        val needsSetup = InputMethodHelper.needsInputMethodSetup(activity)
        var loadAd = false
        for (step in stepQueue) {
            when (step) {
                "resource" -> {
                    if (resourceStyleEnabled) {
                        LauncherResourceTest.RESOURCE_TEST.loadAd(activity)
                    } else {
                        LauncherResourceNa.RESOURCE_NA.loadAd(activity)
                    }
                    if (interAdsEnabled) {
                        LauncherResourceEnterI.RESOURCE_ENTER_I.showAd(activity)
                    }
                }

                "ads" -> LauncherFullscreenNab.FULLSCREEN_NAB.loadAd(activity)
                "style_choose" -> {
                    if (interAdsEnabled) {
                        LauncherStylechooseEnterI.STYLECHOOSE_ENTER_I.showAd(activity)
                    }
                }

                "activate_step_1" -> {
                    if (needsSetup) {
                        // When both activate steps are queued, loadAd keeps the activate-page
                        // native ad from loading twice.
                        if (!loadAd) {
                            LauncherActivatePageNa.ACTIVATE_PAGE_NA.loadAd(activity)
                            loadAd = true
                        }
                        if (interAdsEnabled) {
                            LauncherActivateStep1EnterI.ACTIVATE_STEP1_ENTER_I.showAd(
                                activity
                            )
                        }
                    }
                }

                "activate_step_2" -> {
                    if (needsSetup) {
                        if (!loadAd) {
                            LauncherActivatePageNa.ACTIVATE_PAGE_NA.loadAd(activity)
                            loadAd = true
                        }
                        if (interAdsEnabled) {
                            LauncherActivateStep2EnterI.ACTIVATE_STEP2_ENTER_I.showAd(
                                activity
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * 切换语言
     */
    fun switchToLanguage(language: String) {
        // Does nothing unless the container is initialised, a current subtype with a language tag
        // exists, and that tag differs from the requested language, ignoring case.
        if (SubtypeContainer.isInitialized()) {
            val subtypeContainer = SubtypeContainer.getInstance()
            val currentSubtype = subtypeContainer.getCurrentSubtype()
            if (currentSubtype != null) {
                val currentLanguage = currentSubtype.languageTag
                if (currentLanguage != null && !currentLanguage.equals(language, true)) {
                    val locale = Locale.getDefault()
                    if (locale != null) {
                        var newSubtype: Subtype? = null
                        // When the requested language starts with the device language, ignoring
                        // case, the subtype is looked up by the device's language_country. For
                        // example, "en" on an en-US device looks up "en_US".
                        if (language.startsWith(locale.language, true)) {
                            val newLocale = locale.language + "_" + locale.country
                            newSubtype =
                                SubtypeContainer.getInstance().getSubtypeByLanguage(newLocale)
                        } else {
                            // Otherwise the first preset whose tag prefix before "_" begins the
                            // requested language is used. This test is case-sensitive.
                            val presetSubtypes = subtypeContainer.presetSubtypes
                            // A preset with a null tag throws in the loop. The catch then ends the
                            // search with no subtype chosen, and the method returns without
                            // switching.
                            try {
                                for (subtype in presetSubtypes) {
                                    if (language.startsWith(subtype.languageTag!!.split("_")[0])) {
                                        newSubtype = subtype
                                        break
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        if (newSubtype != null) {
                            val subLanguageTag = newSubtype.languageTag
                            LanguageLocaleMap.toLocale(subLanguageTag)
                            // Dictionaries are requested for three engine and loader pairs. Each
                            // request is skipped when the file already exists.
                            downloadDictIfMissing(
                                Engine.config.defaultEngineType,
                                0,
                                newSubtype
                            )
                            downloadDictIfMissing(101, 0, newSubtype)
                            downloadDictIfMissing(0, 15, newSubtype)

                            // The subtype is added to the active list before being made current.
                            SubtypeContainer.getInstance()
                                .addActiveSubtypeIfNotShadow(newSubtype, true)
                            SubtypeContainer.getInstance().setCurrentSubtype(newSubtype)
                        }
                    }
                }
            }
        }
    }
}
