/*
 * Outcomes that a supporting-info item can trigger: open a browser URI, report a problem, or do
 * nothing.
 */
package com.jalrinex.mcss2.model.supportinginfo

import android.net.Uri

sealed class Action {
    class OpenBrowser(val url: Uri) : Action()
    class Error(val problem: Problem) : Action()
    data object None : Action()
}
