/*
 * Describes how an ad is drawn, as an immutable set of optional overrides where null means "not
 * set". The isChange… checks group the fields by area of the ad (background, info block, media,
 * title, description, tag, call-to-action), so a caller can tell which areas carry an override.
 * merge lays this style over a fallback one field by field. equals, hashCode and toString are
 * written out by hand over the constructor properties. EMPTY and create build a style that has
 * only an id and a base template id.
 */
package com.kk.valtara.config

import android.text.TextUtils
import androidx.annotation.Keep

/**
 * 广告的渲染样式配置。
 * baseId：AdStyle 基于的模板 id
 */
@Keep
data class AdStyle(
    val id: String,
    val baseId: Int = 1,
    val bgColor: String? = null,
    val bgRadius: Int? = null,
    val bgStrokeWidth: Int? = null,
    val bgStrokeColor: String? = null,
    val bgAngle: Int? = null,
    val bgStartColor: String? = null,
    val bgCenterColor: String? = null,
    val bgEndColor: String? = null,
    val infoBgColor: String? = null,
    val infoBgAngle: Int? = null,
    val infoBgRadius: Int? = null,
    val infoBgStartColor: String? = null,
    val infoBgCenterColor: String? = null,
    val infoBgEndColor: String? = null,
    val mediaBgColor: String? = null,
    val titleColor: String? = null,
    val titleSize: Int? = null,
    val descColor: String? = null,
    val descSize: Int? = null,
    val tagTextColor: String? = null,
    val tagSize: Int? = null,
    val tagBgColor: String? = null,
    val tagRadius: Int? = null,
    val ctaText: String? = null,
    val ctaTextColor: String? = null,
    val ctaSize: Int? = null,
    val ctaBgColor: String? = null,
    val ctaRadius: Int? = null,
    val ctaAngle: Int? = null,
    val ctaStartColor: String? = null,
    val ctaCenterColor: String? = null,
    val ctaEndColor: String? = null,
    val ctaStrokeWidth: Int? = null,
    val ctaStrokeColor: String? = null,
    val ctaAnimType: Int? = null,

    // 选择按钮的自定义位置：0 左上，1 右上，2 右下，3 左下
    val choiceLocation: Int? = null,

    // 跳过时长与提前跳过开关（1 为开启）
    val skipDuration: Int? = null,
    val skipAdvance: Int? = null,

    // 折叠广告的折叠风格
    val foldStyle: AdFoldStyle? = null,

    val shimmer: AdShimmer? = null
) {

    /**
     * True only when id is "" and baseId is 1, which is what create() gives with its default. The
     * style fields are not checked. AdStyle(id = "", bgColor = "#000") still counts as empty,
     * while create(baseId = 2) does not.
     */
    fun isEmpty(): Boolean {
        return id.isEmpty() && baseId == 1
    }

    fun isNotEmpty(): Boolean {
        return !isEmpty()
    }

    /**
     * Covers background colour, corner radius, stroke and gradient. String fields go through
     * TextUtils.isEmpty, so "" counts as unset. Int fields count as set whenever they are
     * non-null, including 0. The first set field returns true, so the order has no effect on the
     * result.
     */
    fun isChangeBgStyle(): Boolean {
        if (!TextUtils.isEmpty(bgColor)) return true
        if (bgRadius != null) return true
        if (bgStrokeWidth != null) return true
        if (!TextUtils.isEmpty(bgStrokeColor)) return true
        if (bgAngle != null) return true
        if (!TextUtils.isEmpty(bgStartColor)) return true
        if (!TextUtils.isEmpty(bgCenterColor)) return true
        if (!TextUtils.isEmpty(bgEndColor)) return true
        return false
    }

    /**
     * Same rule as the background check: a colour counts only if it is non-empty, and a size
     * counts whenever it is non-null.
     */
    fun isChangeTitleStyle(): Boolean {
        if (!TextUtils.isEmpty(titleColor)) return true
        if (titleSize != null) return true
        return false
    }

    /**
     * Uses the same empty-versus-null rule for the description colour and size.
     */
    fun isChangeDescStyle(): Boolean {
        if (!TextUtils.isEmpty(descColor)) return true
        if (descSize != null) return true
        return false
    }

    /**
     * Covers the tag's text colour, text size, background colour and radius. Colours need a
     * non-empty string, and sizes and radius need only a non-null value.
     */
    fun isChangeTagStyle(): Boolean {
        if (!TextUtils.isEmpty(tagTextColor)) return true
        if (tagSize != null) return true
        if (!TextUtils.isEmpty(tagBgColor)) return true
        if (tagRadius != null) return true
        return false
    }

    /**
     * Looks only at the call-to-action button's background, gradient and stroke. Its text colour
     * and size belong to isChangeCtaTextStyle, and its label belongs to isChangeCtaTextContent, so
     * each can be tested on its own.
     */
    fun isChangeCtaBgStyle(): Boolean {
        if (!TextUtils.isEmpty(ctaBgColor)) return true
        if (ctaRadius != null) return true
        if (ctaAngle != null) return true
        if (!TextUtils.isEmpty(ctaStartColor)) return true
        if (!TextUtils.isEmpty(ctaCenterColor)) return true
        if (!TextUtils.isEmpty(ctaEndColor)) return true
        if (ctaStrokeWidth != null) return true
        if (!TextUtils.isEmpty(ctaStrokeColor)) return true
        return false
    }

    /**
     * An empty ctaText counts as no change. merge uses the same empty check when it picks ctaText.
     */
    fun isChangeCtaTextContent(): Boolean {
        if (!TextUtils.isEmpty(ctaText)) return true
        return false
    }

    /**
     * The call-to-action label's colour counts only if it is non-empty, and its size counts
     * whenever it is non-null.
     */
    fun isChangeCtaTextStyle(): Boolean {
        if (!TextUtils.isEmpty(ctaTextColor)) return true
        if (ctaSize != null) return true
        return false
    }

    /**
     * Covers the info block's background colour, angle, radius and gradient, with the same
     * empty-versus-null rule as the background.
     */
    fun isChangeInfoStyle(): Boolean {
        if (!TextUtils.isEmpty(infoBgColor)) return true
        if (infoBgAngle != null) return true
        if (infoBgRadius != null) return true
        if (!TextUtils.isEmpty(infoBgStartColor)) return true
        if (!TextUtils.isEmpty(infoBgCenterColor)) return true
        if (!TextUtils.isEmpty(infoBgEndColor)) return true
        return false
    }

    /**
     * The media area has only one override, its background colour.
     */
    fun isChangeMediaStyle(): Boolean {
        if (!TextUtils.isEmpty(mediaBgColor)) return true
        return false
    }

    /**
     * ctaAnimType holds one code: 1 means scale, 2 means translate and 3 means rotate, as read by
     * this method and the next two. Because there is one field, at most one of the three returns
     * true. Null or any other value, such as 0 or 4, makes all three false.
     */
    fun isCtaOpenScaleAnimation(): Boolean {
        if (ctaAnimType != null) {
            if (ctaAnimType == 1) return true
        }
        return false
    }

    /**
     * Matches only code 2 of ctaAnimType.
     */
    fun isCtaOpenTranslateAnimation(): Boolean {
        if (ctaAnimType != null) {
            if (ctaAnimType == 2) return true
        }
        return false
    }

    /**
     * Matches only code 3 of ctaAnimType.
     */
    fun isCtaOpenRotateAnimation(): Boolean {
        if (ctaAnimType != null) {
            if (ctaAnimType == 3) return true
        }
        return false
    }

    /**
     * Only the value 1 turns advance skip on. Null, 0 and every other value leave it off.
     * skipDuration is not read here.
     */
    fun isEnabledSkipAdvance(): Boolean {
        if (skipAdvance != null) {
            if (skipAdvance == 1) return true
        }
        return false
    }

    /**
     * Gives a short text for logs. It always has id and baseId, and adds ctaAnimType, ctaText and
     * choiceLocation only when they are non-null. For example, choiceLocation = 2 appends ",
     * choice=2 bottom_right", and 7 appends ", choice=7 unknown". ctaText is tested for null
     * rather than emptiness, so "" prints as ctaText=''.
     */
    fun simpleToString(): String {
        val sb = StringBuilder()
        sb.append("id='${id}', baseId=${baseId}")
        if (ctaAnimType != null) sb.append(", ctaAnimType=${ctaAnimType}")
        if (ctaText != null) sb.append(", ctaText='${ctaText}'")
        if (choiceLocation != null) {
            sb.append(", choice=$choiceLocation ${
                when (choiceLocation) {
                    0 -> "top_left"
                    1 -> "top_right"
                    2 -> "bottom_right"
                    3 -> "bottom_left"
                    else -> "unknown"
                }
            }")
        }
        return "AdStyle($sb)"
    }

    /**
     * Values in this style win, and target only fills fields that are null here. id and baseId
     * always come from this style. A null target returns this same instance. ctaText is the one
     * field where an empty string also falls back to target. For the other strings ?: catches only
     * null, so this.bgColor = "" with target.bgColor = "#FFF" gives "", which isChangeBgStyle then
     * treats as unset. foldStyle and shimmer are taken whole from one side and are not merged
     * inside.
     */
    fun merge(target: AdStyle?): AdStyle {
        if (target == null) return this
        return AdStyle(
            id = this.id,
            baseId = this.baseId,
            bgColor = this.bgColor ?: target.bgColor,
            bgRadius = this.bgRadius ?: target.bgRadius,
            bgStrokeWidth = this.bgStrokeWidth ?: target.bgStrokeWidth,
            bgStrokeColor = this.bgStrokeColor ?: target.bgStrokeColor,
            bgAngle = this.bgAngle ?: target.bgAngle,
            bgStartColor = this.bgStartColor ?: target.bgStartColor,
            bgCenterColor = this.bgCenterColor ?: target.bgCenterColor,
            bgEndColor = this.bgEndColor ?: target.bgEndColor,
            infoBgColor = this.infoBgColor ?: target.infoBgColor,
            infoBgAngle = this.infoBgAngle ?: target.infoBgAngle,
            infoBgRadius = this.infoBgRadius ?: target.infoBgRadius,
            infoBgStartColor = this.infoBgStartColor ?: target.infoBgStartColor,
            infoBgCenterColor = this.infoBgCenterColor ?: target.infoBgCenterColor,
            infoBgEndColor = this.infoBgEndColor ?: target.infoBgEndColor,
            mediaBgColor = this.mediaBgColor ?: target.mediaBgColor,
            titleColor = this.titleColor ?: target.titleColor,
            titleSize = this.titleSize ?: target.titleSize,
            descColor = this.descColor ?: target.descColor,
            descSize = this.descSize ?: target.descSize,
            tagTextColor = this.tagTextColor ?: target.tagTextColor,
            tagSize = this.tagSize ?: target.tagSize,
            tagBgColor = this.tagBgColor ?: target.tagBgColor,
            tagRadius = this.tagRadius ?: target.tagRadius,
            ctaText = if (!TextUtils.isEmpty(this.ctaText)) this.ctaText else target.ctaText,
            ctaTextColor = this.ctaTextColor ?: target.ctaTextColor,
            ctaSize = this.ctaSize ?: target.ctaSize,
            ctaBgColor = this.ctaBgColor ?: target.ctaBgColor,
            ctaRadius = this.ctaRadius ?: target.ctaRadius,
            ctaAngle = this.ctaAngle ?: target.ctaAngle,
            ctaStartColor = this.ctaStartColor ?: target.ctaStartColor,
            ctaCenterColor = this.ctaCenterColor ?: target.ctaCenterColor,
            ctaEndColor = this.ctaEndColor ?: target.ctaEndColor,
            ctaStrokeWidth = this.ctaStrokeWidth ?: target.ctaStrokeWidth,
            ctaStrokeColor = this.ctaStrokeColor ?: target.ctaStrokeColor,
            ctaAnimType = this.ctaAnimType ?: target.ctaAnimType,
            choiceLocation = this.choiceLocation ?: target.choiceLocation,
            skipDuration = this.skipDuration ?: target.skipDuration,
            skipAdvance = this.skipAdvance ?: target.skipAdvance,
            foldStyle = this.foldStyle ?: target.foldStyle,
            shimmer = this.shimmer ?: target.shimmer
        )
    }

    /**
     * Replaces the data class's generated text with fullToString, so logs and string templates
     * show the longer form.
     */
    override fun toString(): String {
        return fullToString()
    }

    /**
     * Lists fields in constructor order. Unset values print as null, and only id is wrapped in
     * quotes.
     */
    fun fullToString(): String {
        return "AdStyle(id='$id'," +
                " baseId=$baseId," +
                " bgColor=$bgColor," +
                " bgRadius=$bgRadius," +
                " bgStrokeWidth=$bgStrokeWidth," +
                " bgStrokeColor=$bgStrokeColor," +
                " bgAngle=$bgAngle," +
                " bgStartColor=$bgStartColor," +
                " bgEndColor=$bgEndColor," +
                " infoBgColor=$infoBgColor," +
                " infoBgAngle=$infoBgAngle," +
                " infoBgRadius=$infoBgRadius," +
                " infoBgStartColor=$infoBgStartColor," +
                " infoBgEndColor=$infoBgEndColor," +
                " mediaBgColor=$mediaBgColor," +
                " titleColor=$titleColor," +
                " titleSize=$titleSize," +
                " descColor=$descColor," +
                " descSize=$descSize," +
                " tagTextColor=$tagTextColor," +
                " tagSize=$tagSize," +
                " tagBgColor=$tagBgColor," +
                " tagRadius=$tagRadius," +
                " ctaText=$ctaText," +
                " ctaTextColor=$ctaTextColor," +
                " ctaSize=$ctaSize," +
                " ctaBgColor=$ctaBgColor," +
                " ctaRadius=$ctaRadius," +
                " ctaAngle=$ctaAngle," +
                " ctaStartColor=$ctaStartColor," +
                " ctaEndColor=$ctaEndColor," +
                " ctaStrokeWidth=$ctaStrokeWidth," +
                " ctaStrokeColor=$ctaStrokeColor," +
                " ctaAnimType=$ctaAnimType," +
                " choiceLocation=$choiceLocation," +
                " shimmer=$shimmer)"
    }

    /**
     * Compares every constructor property, using each value's own equality, including foldStyle
     * and shimmer. None of equals, hashCode or merge is generated, so a new property has to be
     * added to all three by hand. Otherwise two styles that merge differently could still compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdStyle) return false

        if (id != other.id) return false
        if (baseId != other.baseId) return false
        if (bgColor != other.bgColor) return false
        if (bgRadius != other.bgRadius) return false
        if (bgStrokeWidth != other.bgStrokeWidth) return false
        if (bgStrokeColor != other.bgStrokeColor) return false
        if (bgAngle != other.bgAngle) return false
        if (bgStartColor != other.bgStartColor) return false
        if (bgCenterColor != other.bgCenterColor) return false
        if (bgEndColor != other.bgEndColor) return false
        if (infoBgColor != other.infoBgColor) return false
        if (infoBgAngle != other.infoBgAngle) return false
        if (infoBgRadius != other.infoBgRadius) return false
        if (infoBgStartColor != other.infoBgStartColor) return false
        if (infoBgCenterColor != other.infoBgCenterColor) return false
        if (infoBgEndColor != other.infoBgEndColor) return false
        if (mediaBgColor != other.mediaBgColor) return false
        if (titleColor != other.titleColor) return false
        if (titleSize != other.titleSize) return false
        if (descColor != other.descColor) return false
        if (descSize != other.descSize) return false
        if (tagTextColor != other.tagTextColor) return false
        if (tagSize != other.tagSize) return false
        if (tagBgColor != other.tagBgColor) return false
        if (tagRadius != other.tagRadius) return false
        if (ctaText != other.ctaText) return false
        if (ctaTextColor != other.ctaTextColor) return false
        if (ctaSize != other.ctaSize) return false
        if (ctaBgColor != other.ctaBgColor) return false
        if (ctaRadius != other.ctaRadius) return false
        if (ctaAngle != other.ctaAngle) return false
        if (ctaStartColor != other.ctaStartColor) return false
        if (ctaCenterColor != other.ctaCenterColor) return false
        if (ctaEndColor != other.ctaEndColor) return false
        if (ctaStrokeWidth != other.ctaStrokeWidth) return false
        if (ctaStrokeColor != other.ctaStrokeColor) return false
        if (ctaAnimType != other.ctaAnimType) return false
        if (choiceLocation != other.choiceLocation) return false
        if (skipDuration != other.skipDuration) return false
        if (skipAdvance != other.skipAdvance) return false
        if (foldStyle != other.foldStyle) return false
        if (shimmer != other.shimmer) return false

        return true
    }

    /**
     * Uses the usual multiply-by-31 chain over the same properties as equals, in the same order,
     * and a null field adds 0. For example, with id "" (hash 0) and baseId 1, the result after the
     * second step is 31 * 0 + 1 = 1. Each null field after that only multiplies by 31. Int
     * overflow wraps around, and the result is still a valid hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + baseId
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + (bgRadius?.hashCode() ?: 0)
        result = 31 * result + (bgStrokeWidth?.hashCode() ?: 0)
        result = 31 * result + (bgStrokeColor?.hashCode() ?: 0)
        result = 31 * result + (bgAngle?.hashCode() ?: 0)
        result = 31 * result + (bgStartColor?.hashCode() ?: 0)
        result = 31 * result + (bgCenterColor?.hashCode() ?: 0)
        result = 31 * result + (bgEndColor?.hashCode() ?: 0)
        result = 31 * result + (infoBgColor?.hashCode() ?: 0)
        result = 31 * result + (infoBgAngle?.hashCode() ?: 0)
        result = 31 * result + (infoBgRadius?.hashCode() ?: 0)
        result = 31 * result + (infoBgStartColor?.hashCode() ?: 0)
        result = 31 * result + (infoBgCenterColor?.hashCode() ?: 0)
        result = 31 * result + (infoBgEndColor?.hashCode() ?: 0)
        result = 31 * result + (mediaBgColor?.hashCode() ?: 0)
        result = 31 * result + (titleColor?.hashCode() ?: 0)
        result = 31 * result + (titleSize?.hashCode() ?: 0)
        result = 31 * result + (descColor?.hashCode() ?: 0)
        result = 31 * result + (descSize?.hashCode() ?: 0)
        result = 31 * result + (tagTextColor?.hashCode() ?: 0)
        result = 31 * result + (tagSize?.hashCode() ?: 0)
        result = 31 * result + (tagBgColor?.hashCode() ?: 0)
        result = 31 * result + (tagRadius?.hashCode() ?: 0)
        result = 31 * result + (ctaText?.hashCode() ?: 0)
        result = 31 * result + (ctaTextColor?.hashCode() ?: 0)
        result = 31 * result + (ctaSize?.hashCode() ?: 0)
        result = 31 * result + (ctaBgColor?.hashCode() ?: 0)
        result = 31 * result + (ctaRadius?.hashCode() ?: 0)
        result = 31 * result + (ctaAngle?.hashCode() ?: 0)
        result = 31 * result + (ctaStartColor?.hashCode() ?: 0)
        result = 31 * result + (ctaCenterColor?.hashCode() ?: 0)
        result = 31 * result + (ctaEndColor?.hashCode() ?: 0)
        result = 31 * result + (ctaStrokeWidth?.hashCode() ?: 0)
        result = 31 * result + (ctaStrokeColor?.hashCode() ?: 0)
        result = 31 * result + (ctaAnimType?.hashCode() ?: 0)
        result = 31 * result + (choiceLocation?.hashCode() ?: 0)
        result = 31 * result + (skipDuration?.hashCode() ?: 0)
        result = 31 * result + (skipAdvance?.hashCode() ?: 0)
        result = 31 * result + (foldStyle?.hashCode() ?: 0)
        result = 31 * result + (shimmer?.hashCode() ?: 0)
        return result
    }

    companion object {

        /**
         * One shared instance with id "" and baseId 1, so isEmpty() returns true for it. All
         * properties are val, so callers can compare against it or return it without making
         * copies.
         */
        @JvmField
        val EMPTY = create()

        /**
         * Sets only id, as "", and baseId. Every style field stays null, so each isChange… check
         * and merge treat the result as carrying no overrides. isEmpty() is true only when baseId
         * is left at 1.
         */
        fun create(baseId: Int = 1): AdStyle {
            return AdStyle(id = "", baseId = baseId)
        }

    }

}
