package com.kk.subscribe.ui.model

import com.bralerix.data.model.Item

/** The row shown in place of the products once the subscription is active. */
class SubscribeSuccessFul : Item
