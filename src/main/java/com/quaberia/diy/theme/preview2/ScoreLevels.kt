package com.quaberia.diy.theme.preview2

import com.quaberia.diy.theme.preview2.data.DiyPreviewStyle
import com.quaberia.diy.theme.preview2.data.DiyTabScore

/**
 * The DIY theme rating. Each resource section (0 background, 3 font, ...) adds its score; the
 * total is graded with the style's list, whose entries name a grade ("S", "A", "B", "C") and the
 * least score it needs. Without a configured style ("diy_rating_style") the rating is off.
 */
class ScoreLevels {

    var style: DiyPreviewStyle? = null

    /** Score per resource section. */
    val scores = HashMap<Int, Int>()

    /** The sum of [scores] as of the last [applyScores]. */
    var totalScore = 0
        private set

    /** The score of a section that the style gives no own score. */
    val defaultScore: Int
        get() = style?.value ?: 0

    /** The score of a library background that the style gives no own score. */
    val defaultBgScore: Int
        get() = defaultScore

    /** Entry types of a section's score list, after the background select types. */
    val colorScoreType = 2
    val bgScoreType = 3
    val patternScoreType = 4

    /** Takes the rating style, prefetched by the main screen or read from the remote config now. */
    suspend fun load() {
        style = DiyPreviewRepository.getStyle()
        applyScores()
    }

    fun isReady(): Boolean = style != null

    fun isScoreEnabled(): Boolean = isReady()

    fun applyScores() {
        totalScore = scores.values.sum()
    }

    /**
     * The grade reached by the total and the total. The grade is the entry with the highest least
     * score that the total reaches, or the lowest entry when it reaches none.
     */
    fun getScorePair(): Pair<String, Int> {
        val levels = style?.list.orEmpty().sortedByDescending { it.score }
        val level = levels.firstOrNull { totalScore >= it.score } ?: levels.lastOrNull()
        return Pair(level?.name.orEmpty(), totalScore)
    }

    /**
     * One entry per tab (0 image, 1 button, 2 sound, 3 font, 4 effect): a tab whose part is not
     * set yet ([setTabs] not true) is still to add; each carries its section's score.
     */
    fun buildTabScoreList(setTabs: Map<Int, Boolean>): List<DiyTabScore> =
        (0..4).map { DiyTabScore(it, setTabs[it] != true, scores[it] ?: 0) }
}
