/*
 * Loads a theme's aperture settings off the main thread. It picks a JSON config under res/raw and
 * parses it with Gson, then resolves the drawable, text color and effect images that the config
 * names, relative to the same folder. The public function gathers everything into one
 * ApertureLoadResult, and the private helper decodes and scales the effect bitmaps.
 */
package app.aperture

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import com.bralerix.keyboardtheme.pack.ApertureConfig
import java.io.File
import json2.GsonHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 从主题目录 /res/raw/ 下读取光圈配置及其引用的按键背景、特效图资源，合并为一个结果对象。
 * 优先查找 general_business_config.json，不存在时再查找 animationcolors.json。
 *
 * 配置文件缺失或无法读取时返回空结果。
 */
internal suspend fun buildApertureConfig(themeDir: String): ApertureLoadResult = withContext(Dispatchers.IO) {
    val configFile = File("$themeDir/res/raw/general_business_config.json").let {
        // If neither file exists, the first File is kept, so the check below fails and the empty
        // result with white color is returned.
        if (it.exists()) it else File("$themeDir/res/raw/animationcolors.json").takeIf { c -> c.exists() } ?: it
    }
    if (!configFile.exists()) {
        return@withContext ApertureLoadResult(null, null, Color.WHITE, emptyList(), null, emptyList())
    }

    val configJson = try {
        configFile.readText()
    } catch (e: Exception) {
        return@withContext ApertureLoadResult(null, null, Color.WHITE, emptyList(), null, emptyList())
    }

    // A parse failure leaves config null but does not return early. The steps below then produce
    // null, -1 (the same int as Color.WHITE) and empty lists.
    val config = try {
        GsonHolder.gson.fromJson(configJson, ApertureConfig::class.java)
    } catch (e: Exception) {
        null
    }

    val buttonBackground = when {
        // isNullOrEmpty is true for a null config, so the !! below is reached only when config is
        // non-null.
        config?.numberButtonsBackground.isNullOrEmpty() -> null
        else -> {
            val bgFile = "$themeDir/res/raw/${config!!.numberButtonsBackground}".let { File(it) }
            if (bgFile.exists()) Drawable.createFromPath(bgFile.absolutePath) else null
        }
    }

    // A missing color string and an unparsable one both yield -1.
    val numericColor = config?.numericCharacterColor?.let {
        try {
            Color.parseColor(it)
        } catch (e: IllegalArgumentException) {
            -1
        }
    } ?: -1

    // Null and empty names are dropped here. Missing files are filtered later by each consumer.
    val effectDefs = config?.effectBgList.orEmpty().filterNotNull().filter(String::isNotEmpty)
    val buttonEffectBitmaps = decodeButtonEffectBitmaps(
        effectDefs.map { File("$themeDir/res/raw/$it").absolutePath }
    )
    // Only existing .png files become icon paths, so this list can differ in length from the
    // bitmap list, which keeps any existing file that decodes.
    val buttonEffectIconPaths = effectDefs
        .mapNotNull { name ->
            File("$themeDir/res/raw/$name").takeIf { it.exists() && name.endsWith(".png") }?.absolutePath
        }

    ApertureLoadResult(
        config = config,
        buttonBackground = buttonBackground,
        numericColor = numericColor,
        buttonEffectBitmaps = buttonEffectBitmaps,
        createContext = config?.effectType,
        buttonEffectIconPaths = buttonEffectIconPaths,
    )
}

/** 解码特效图并缩放为统一边长；缺失或解码失败的文件会被跳过，缩放失败时保留原图。 */
private fun decodeButtonEffectBitmaps(paths: List<String>): List<Bitmap> {
    if (paths.isEmpty()) return emptyList()
    // This forces the lazy value, which must be a Number or the cast throws. The result is used as
    // both width and height.
    val size = (ApertureLoaderHolder.dispatcher.value as Number).toInt()
    val bitmaps = ArrayList<Bitmap>(paths.size)
    for (path in paths) {
        val file = File(path)
        if (!file.exists()) continue
        val bitmap = try {
            BitmapFactory.decodeFile(file.absolutePath)
        } catch (e: Exception) {
            null
        } catch (e: OutOfMemoryError) {
            null
        }
        if (bitmap == null) continue
        val scaled = try {
            Bitmap.createScaledBitmap(bitmap, size, size, true)
        } catch (e: Exception) {
            bitmap
        } catch (e: OutOfMemoryError) {
            bitmap
        }
        // The source is recycled only when scaling made a new bitmap. When scaling failed, scaled
        // is the source itself and is kept unscaled.
        if (scaled != bitmap) {
            bitmap.recycle()
        }
        bitmaps.add(scaled)
    }
    return bitmaps
}
