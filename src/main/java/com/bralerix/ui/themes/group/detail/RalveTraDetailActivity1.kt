package com.bralerix.ui.themes.group.detail

/** The pack detail page under the name its tab-building and unlock callbacks use. */
typealias RalveTraDetailActivity1 = RalveTraDetailActivity
