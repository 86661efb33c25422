package com.jalrinex.mcss2.utils

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.ui.common.ErrorViewDialogBuilder
import com.jalrinex.mcss2.ui.common.InjectableDialogFragment
import com.jalrinex.mcss2.ui.common.SilentException
import java.net.UnknownHostException

/**
 * Reports an [Exception] and presents it as either a toast message or a error view dialog.
 * - If [Exception] is an [UnknownHostException] it will be presented as a toast message
 * - If [Exception] is a [SilentException] it will not be presented
 * - Otherwise it will be presented as a error view dialog built by [ErrorViewDialogBuilder]
 * @see ErrorViewDialogBuilder.create
 */
fun FragmentActivity.presentException(exception: Exception) {
    // The error is reported before any presentation, even for exceptions that are never shown.
    exception.reportSilentError(javaClass.simpleName, this.baseContext)

    if (exception is UnknownHostException) {
        // A failed host lookup shows a short generic internal-error toast instead of a dialog.
        presentAsToast(this.baseContext)
    } else if (exception !is SilentException) {
        presentAsDialog(exception, this.baseContext, this.supportFragmentManager, javaClass.simpleName)
    }
}

/**
 * Reports an [Exception] and presents it as either a toast message or a error view dialog.
 * - If [Exception] is an [UnknownHostException] it will be presented as a toast message
 * - If [Exception] is a [SilentException] it will not be presented
 * - Otherwise it will be presented as a dialog built by [ErrorViewDialogBuilder]
 * @see ErrorViewDialogBuilder.create
 */
fun Fragment.presentException(exception: Exception) {
    // requireContext throws if the fragment is not attached.
    exception.reportSilentError(javaClass.simpleName, requireContext())

    if (exception is UnknownHostException) {
        presentAsToast(this.requireContext())
    } else if (exception !is SilentException) {
        // childFragmentManager makes the dialog belong to this fragment, and the class's simple
        // name is the dialog tag.
        presentAsDialog(exception, this.requireContext(), this.childFragmentManager, javaClass.simpleName)
    }
}

fun Throwable.reportSilentError(tag: String, context: Context) {
    // Wrapping adds a "Failed to load:" prefix to the logged message and keeps the original as the
    // cause.
    Log.e(tag, "Uncaught exception!", Exception("Failed to load: ${message}", this))
    LoggerUtil.sendSentryLog(this, context)
}

private fun presentAsToast(context: Context) = Toast.makeText(context, R.string.error_internalError, Toast.LENGTH_SHORT).show()

private fun presentAsDialog(exception: Exception, context: Context, fragmentManager: FragmentManager, tag: String) {
    // This repeats the caller's checks, so silent and host-lookup exceptions never get a dialog
    // from here.
    if (exception !is SilentException && exception !is UnknownHostException) {
        InjectableDialogFragment(ErrorViewDialogBuilder(context, exception).create()).show(fragmentManager, tag)
    }
}
