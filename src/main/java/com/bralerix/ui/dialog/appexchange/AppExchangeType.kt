package com.bralerix.ui.dialog.appexchange

import android.os.Parcelable

/**
 * Which app-exchange dialog to show: the one after applying ([AppExchangeApply]) or the one
 * asking the user to stay ([AppExchangeStay]). Passed to the dialog as a Parcelable argument.
 */
sealed class AppExchangeType : Parcelable
