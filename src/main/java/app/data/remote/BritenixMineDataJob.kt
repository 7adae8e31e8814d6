/*
 * Builds the list shown by the management fragment's adapter: saved profiles first, then emoticon
 * entries. Two async tasks on the caller's scope run at the same time on the IO dispatcher. One
 * queries profiles, and the other builds emoticon entities from the kaomoji store's two category
 * lists. Both results are awaited before the fragment is touched.
 */
package app.data.remote

import app.bootstrap.AppContextHolder
import app.data.db.BritenixDbHelper
import app.britenix.manage.BritenixFragmentHolder
import app.britenix.manage.BritenixManagementFragment
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.inputmethod.keyboard.ui.model.EmoticonEntity
import com.bralerix.ui.britenix.data.BritenixProfile
import emoticon.KaomojiStore
import britenix.ExtraDefaults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * 表情：加载"我的表情"数据 Job
 */
class BritenixMineDataJob(private val holder: BritenixFragmentHolder) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Started with async and not awaited here, so the profile query overlaps the emoticon work
        // below; the results are joined at the await calls.
        val britenixJob = scope.async {
            val database = BritenixDbHelper.database
            withContext(Dispatchers.IO) {
                // A null unlock list becomes an empty list. The profiles are listed themselves
                // (the adapter shows them and the delete job removes them), their content read
                // from contentJson.
                database.getWallpaperDao().queryProfiles(ExtraDefaults.BRITENIX.value)?.also {
                    // also returns the queried list itself, so decoding acts on those same profile
                    // objects and its return value is ignored.
                    BritenixDbHelper.decodeContentJson(it)
                } ?: emptyList<BritenixProfile>()
            }
        }

        val motionJob = scope.async {
            withContext(Dispatchers.IO) {
                val context = AppContextHolder.getInstance().context
                val resources = context.resources
                // A null result from either category query becomes an empty list, so the loop and
                // the branches below never see null.
                val category = KaomojiStore.getCategories(false) ?: arrayListOf()
                val locked = KaomojiStore.getCategories(true) ?: arrayListOf()
                val list = ArrayList<EmoticonEntity>()
                if (category.isNotEmpty()) {
                    category.forEach {
                        // Categories that are also in the second list get no header entry, but
                        // their entity from getEntity is still appended below.
                        if (!locked.contains(it)) {
                            var title: String? = null
                            var res = 0
                            var unlock = false

                            // Each check compares the category with a resource string upper-cased
                            // in the default locale. For example, if that string is "Face" and the
                            // category is "FACE", a header with title "Face", type 1 and the face
                            // drawable is queued.
                            if (it == resources.getString(R.string.gif_face).uppercase(Locale.getDefault())) {
                                title = resources.getString(R.string.gif_face)
                                res = R.drawable.emoticon_face
                                unlock = true
                            }

                            if (it == resources.getString(R.string.gif_angry).uppercase(Locale.getDefault())) {
                                title = resources.getString(R.string.gif_angry)
                                res = R.drawable.emoticon_angry
                                unlock = true
                            }


                            if (it == resources.getString(R.string.gif_sad).uppercase(Locale.getDefault())) {
                                title = resources.getString(R.string.gif_sad)
                                res = R.drawable.emoticon_sad
                                unlock = true
                            }
                            if (it == resources.getString(R.string.gif_animal).uppercase(Locale.getDefault())) {
                                title = resources.getString(R.string.gif_animal)
                                res = R.drawable.emoticon_animal
                                unlock = true
                            }

                            if (it == resources.getString(R.string.gif_kissing).uppercase(Locale.getDefault())) {
                                title = resources.getString(R.string.gif_kissing)
                                res = R.drawable.emoticon_kiss
                                unlock = true
                            }

                            // A category that matches none of the five strings adds no header
                            // here.
                            if (unlock) {
                                list.add(EmoticonEntity(title, 1, res))
                            }
                        }

                        // Runs for every category, whether it is in the second list or not. A null
                        // entity is skipped, so a category can add a header, an entity, both or
                        // nothing.
                        val gifs = KaomojiStore.getEntity(it)
                        if (gifs != null) {
                            list.add(gifs)
                        }
                    }
                }
                // When the second list is not empty, both lists are passed on; when only the first
                // is non-empty, null takes the place of the second argument.
                if (locked.isNotEmpty()) {
                    BritenixRepository.addGifEmoticons(list, resources, locked, category)
                } else if (category.isNotEmpty()) {
                    BritenixRepository.addGifEmoticons(list, resources, category, null)
                } else {
                    // When both queries return nothing, five fixed type-1 entries are added in
                    // this order: face, angry, sad, animal, kissing.
                    list.add(
                        EmoticonEntity(
                            resources.getString(R.string.gif_face),
                            1, R.drawable.emoticon_face
                        )
                    )
                    list.add(
                        EmoticonEntity(
                            resources.getString(R.string.gif_angry),
                            1, R.drawable.emoticon_angry
                        )
                    )
                    list.add(
                        EmoticonEntity(
                            resources.getString(R.string.gif_sad),
                            1, R.drawable.emoticon_sad
                        )
                    )
                    list.add(
                        EmoticonEntity(
                            resources.getString(R.string.gif_animal),
                            1, R.drawable.emoticon_animal
                        )
                    )
                    list.add(
                        EmoticonEntity(
                            resources.getString(R.string.gif_kissing),
                            1, R.drawable.emoticon_kiss
                        )
                    )
                }
                list
            }
        }

        // Awaiting the profiles first only sets their place at the front of the combined list;
        // both tasks are already running.
        val list1: List<BritenixProfile?> = britenixJob.await()
        val list2: List<EmoticonEntity?> = motionJob.await()

        val fragment = holder.fragment
        // This cast throws ClassCastException if the holder's fragment is of another type.
        fragment as BritenixManagementFragment
        // Skips the update when the fragment is not added; a null adapter also leaves the shown
        // list unchanged.
        if (fragment.isAdded) {
            val list: List<Any?> = ArrayList<Any?>().apply {
                addAll(list1)
                addAll(list2)
            }
            fragment.britenixAdapter?.setList(list)
        }
    }
}
