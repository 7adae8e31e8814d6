package diystore

import com.quaberia.diy.theme.complete.model.DiyCompleteTheme

/**
 * Keeps the made theme that the DIY result page was left with before it was saved (the page's
 * back handling, DetailStateLambda 3).
 */
class DiyDraftStore {

    /** The last theme handed to [save]; null until then. */
    var draft: DiyCompleteTheme? = null
        private set

    fun save(draft: DiyCompleteTheme) {
        this.draft = draft
    }

    object Holder {
        val instance = DiyDraftStore()
    }
}
