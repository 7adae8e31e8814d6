package app.ui.binding

// Names under which callers reach bindings that stand in this package under another name: each
// screen inflates the binding on the right, and its callbacks cast to the name on the left.

/** CreateThemeActivity's binding (statusPage). */
typealias CreateThemeBinding = MainTabBinding

/** AiChooseStyleActivity's binding (rightIcon). */
typealias AiChooseStyleBinding = AdListBinding2

/** BritenixDetailActivity's binding (headerPanel, btnApply, btnDownload, btnUnlock). */
typealias BritenixDetailBinding = AdStatusListBinding

/** BritenixDetailActivity's binding (flContentLayout, viewDetailStatus, emptyText). */
typealias ActivityBritenixDetailBinding = AdStatusListBinding

/** DiscoverHomeActivity's binding (cardView, bannerIndicator, bannerView). */
typealias DiscoverHomeBinding = BannerBinding

/** UnlockMultiRewardDialog's binding, under the name its callbacks cast to. */
typealias DialogUnlockMultiRewardBinding = ThemeUnlockBinding

/** BoardNewThemeModule's binding: TabPagerBinding's RelativeLayout form (root, progressBar, tabLayout, viewPager). */
typealias TabPagerBinding3 = TabPagerBinding
