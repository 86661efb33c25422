/*
 * Builds an alert dialog whose title and message come from ErrorViewState's mapping of the
 * exception, with a single OK button that only closes it.
 */
package com.jalrinex.mcss2.ui.common

import android.content.Context
import com.jalrinex.mcss2.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ErrorViewDialogBuilder(
  context: Context,
  exception: Exception
) : MaterialAlertDialogBuilder(context) {
  init {
    val errorState = ErrorViewState.createErrorViewState(exception, context)

    setTitle(errorState.title)
    setMessage(errorState.message)
    setNeutralButton(R.string.common_buttons_ok) { dialogInterface, i ->  }

    create()
  }
}
