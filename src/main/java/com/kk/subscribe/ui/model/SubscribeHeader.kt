package com.kk.subscribe.ui.model

import com.bralerix.data.model.Item

/** The header row at the top of the subscription list. */
class SubscribeHeader : Item
