/*
 * Mutable load options: a banner width margin, a deprecated expandable flag and a parent oid, with
 * a static builder for the margin and a static copy helper.
 */
package ads.request

class LoadParams {
    /**
     * 自适应横幅的宽度边距。
     */
    var adaptiveBannerWidthMargin: Int = 0

    /**
     * 是否启用可展开（Expandable）的自适应横幅广告样式。
     */
    @JvmField
    @Deprecated("后续会废弃")
    var expandable: Boolean = false
    /**
     * 记录当前广告请求所属的父级 AdUnit ID (OID)
     */
    var parentOid: String? = null
    /**
     * Prints only the margin and parentOid from the fields; the other entries are fixed text.
     */
    override fun toString(): String {
        return "LoadParams(" +
                "adaptiveBannerWidthMargin=$adaptiveBannerWidthMargin, " +
                "adaptiveOrientation=0, " +
                "parentOid=$parentOid, " +
                "collapsibleOrientation=0, " +
                "collapsibleExpandable=true, " +
                "collapsibleRequestId=null" +
                ")"
    }

    companion object {
        @JvmStatic
        @Deprecated(
            "使用 new LoadParams() 并设置相关属性",
        )
        fun ofBannerMargin(margin: Int): LoadParams {
            return LoadParams().also {
                it.adaptiveBannerWidthMargin = margin
            }
        }

        @JvmStatic
        fun copyOf(params: LoadParams?): LoadParams {
            if (params == null) {
                return LoadParams()
            }
            return LoadParams().also {
                it.expandable = params.expandable
                it.adaptiveBannerWidthMargin = params.adaptiveBannerWidthMargin
                it.parentOid = params.parentOid
            }
        }
    }


}
