package app.nativead

/**
 * 每种样式的广告 实现的接口 管理 UI界面 修改样式 的管理类
 */
interface NativeAdProvider {
    /**
     * 每种样式的广告的布局id [layoutId] 、 media的容器id [mediaContentViewGroupId]、
     * call-to-action按钮id [ctaButtonId]、
     * 选项视图容器id [optionsContentViewGroupId]
     */
    val viewConfig: NativeAdLayoutConfig
}
