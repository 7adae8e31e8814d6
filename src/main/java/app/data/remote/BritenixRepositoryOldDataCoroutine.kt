/*
 * Builds the emoticon section models for one category id from the names KaomojiStore returns, and
 * pairs them with a map from uppercase title to string-array resource. Each stored name becomes
 * one TEXT_OLD_EMOTICON model, in store order. A built-in title found in neither name list is then
 * appended, in the fixed order face, angry, sad, animal, kissing. No call inside invoke suspends,
 * so the whole build runs where it is invoked.
 */
package app.data.remote

import android.text.TextUtils
import app.bootstrap.AppContextHolder
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.inputmethod.keyboard.ui.model.`fun`.FunCategoryModel
import java.util.Locale
import emoticon.KaomojiStore
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend function object that builds this category's britenix sections from the stored names plus
 * five built-in sections. It also maps each built-in uppercase title to its emoticon array.
 */
class BritenixRepositoryOldDataCoroutine(val category:Int): suspend (CoroutineScope) -> Pair<ArrayList<FunCategoryModel>, HashMap<String, Int>> {
    override suspend fun invoke(scope: CoroutineScope): Pair<ArrayList<FunCategoryModel>, HashMap<String, Int>> {
        val res = AppContextHolder.getInstance().context.resources
        var emoticonSectionList = KaomojiStore.getCategories(false)
        // A null result from either store call is treated as no names, so the loop and contains
        // checks below run on empty lists.
        if (emoticonSectionList == null) {
            emoticonSectionList = ArrayList()
        }
        var extraEmoticonSectionList = KaomojiStore.getCategories(true)
        if (extraEmoticonSectionList == null) {
            extraEmoticonSectionList = ArrayList()
        }
        val britenixLocalList = ArrayList<FunCategoryModel>()
        val oldListMap = HashMap<String, Int>()
        for (name in emoticonSectionList) {
            var displayResId = 0
            var dataListResId = 0
            // Names are compared uppercased with the default locale. An empty name passes through
            // unchanged, while a null one reaches !! and throws NullPointerException.
            val emoticonName = if (!TextUtils.isEmpty(name)) name.uppercase(Locale.getDefault()) else name!!
            // Each branch sets both ids together, and the display id is always the face array.
            // After the five checks both ids are either 0 or nonzero.
            if (emoticonName == res.getString(R.string.gif_face).uppercase(Locale.getDefault())) {
                dataListResId = R.array.emoticon_face
                displayResId = R.array.emoticon_face
            }
            if (emoticonName == res.getString(R.string.gif_angry).uppercase(Locale.getDefault())) {
                dataListResId = R.array.emoticon_angry
                displayResId = R.array.emoticon_face
            }
            if (emoticonName == res.getString(R.string.gif_sad).uppercase(Locale.getDefault())) {
                dataListResId = R.array.emoticon_sad
                displayResId = R.array.emoticon_face
            }
            if (emoticonName == res.getString(R.string.gif_animal).uppercase(Locale.getDefault())) {
                dataListResId = R.array.emoticon_animal
                displayResId = R.array.emoticon_face
            }
            if (emoticonName == res.getString(R.string.gif_kissing).uppercase(Locale.getDefault())) {
                dataListResId = R.array.emoticon_kissing
                displayResId = R.array.emoticon_face
            }
            // Example: stored names ["Sad", "Cats"], with gif_sad resolving to "Sad". SAD gets a
            // model plus a map entry to emoticon_sad, and CATS gets only a model. A name stored
            // twice yields two models but one map entry.
            if (displayResId != 0 && dataListResId != 0) {//取本地的，不需要拉取数据的
                oldListMap[emoticonName] = dataListResId
                //取本地的，不需要拉取数据的
                val localModel =
                    FunCategoryModel(FunCategoryModel.PresentType.TEXT_OLD_EMOTICON, 0, emoticonName,emoticonName, category)
                britenixLocalList.add(localModel)
            }
            //显示
            if (displayResId == 0) {
                val model = FunCategoryModel(FunCategoryModel.PresentType.TEXT_OLD_EMOTICON, 0, emoticonName, emoticonName,category)
                britenixLocalList.add(model)
            }
        }
        // The loop left the list unchanged, so it is uppercased again for the contains checks. The
        // extra list is compared as stored, so an extra name suppresses a built-in only if it
        // already equals the uppercased title.
        emoticonSectionList = ArrayList(emoticonSectionList.map { if (!TextUtils.isEmpty(it)) it.uppercase(Locale.getDefault()) else it!! })
        val face = res.getString(R.string.gif_face).uppercase(Locale.getDefault())
        // Example continued: with neither list holding them, FACE, ANGRY, ANIMAL and KISSING are
        // appended after the stored names and mapped to their arrays. SAD is skipped because it is
        // already stored.
        if(!emoticonSectionList.contains(face) && !extraEmoticonSectionList.contains(face)){
            val model = FunCategoryModel(FunCategoryModel.PresentType.TEXT_OLD_EMOTICON, face,face,category)
            britenixLocalList.add(model)
            oldListMap[face] = R.array.emoticon_face
        }
        val angry = res.getString(R.string.gif_angry).uppercase(Locale.getDefault())
        if(!emoticonSectionList.contains(angry) && !extraEmoticonSectionList.contains(angry)){
            val model = FunCategoryModel(FunCategoryModel.PresentType.TEXT_OLD_EMOTICON, angry,angry,category)
            britenixLocalList.add(model)
            oldListMap[angry] = R.array.emoticon_angry
        }
        val sad = res.getString(R.string.gif_sad).uppercase(Locale.getDefault())
        if(!emoticonSectionList.contains(sad) && !extraEmoticonSectionList.contains(sad)){
            val model = FunCategoryModel(FunCategoryModel.PresentType.TEXT_OLD_EMOTICON, sad,sad,category)
            britenixLocalList.add(model)
            oldListMap[sad] = R.array.emoticon_sad
        }
        val gif_animal = res.getString(R.string.gif_animal).uppercase(Locale.getDefault())
        if(!emoticonSectionList.contains(gif_animal) && !extraEmoticonSectionList.contains(gif_animal)){
            val model = FunCategoryModel(FunCategoryModel.PresentType.TEXT_OLD_EMOTICON, gif_animal,gif_animal,category)
            britenixLocalList.add(model)
            oldListMap[gif_animal] = R.array.emoticon_animal
        }
        val kissing = res.getString(R.string.gif_kissing).uppercase(Locale.getDefault())
        if(!emoticonSectionList.contains(kissing) && !extraEmoticonSectionList.contains(kissing)){
            val model = FunCategoryModel(FunCategoryModel.PresentType.TEXT_OLD_EMOTICON, kissing,kissing,category)
            britenixLocalList.add(model)
            oldListMap[kissing] = R.array.emoticon_kissing
        }
        // Both collections are created inside this call, so each invocation returns new instances.
        return Pair(britenixLocalList,oldListMap)
    }

}
