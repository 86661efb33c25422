/*
 * Opens a URL with a view intent from a fragment; if starting the activity throws, it shows an
 * alert dialog with the given title and message instead.
 */
package com.jalrinex.mcss2.ui.common

import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.jalrinex.mcss2.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

object IntentUtils {
    fun openAppLink(fragment: Fragment, url: String, @StringRes failureTitle: Int, @StringRes failureMsg: Int) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            fragment.startActivity(intent)
        } catch (e: Exception) {
            val dialog = MaterialAlertDialogBuilder(fragment.requireContext())
                .setTitle(failureTitle)
                .setMessage(failureMsg)
                .setNegativeButton(R.string.common_buttons_ok) { _, _ -> }
                .create()
            // The dialog is wrapped in InjectableDialogFragment and shown through the fragment's
            // child fragment manager, tagged with this object's simple class name.
            val dialogFrag = InjectableDialogFragment(dialog)
            dialogFrag.show(fragment.childFragmentManager, this::class.java.simpleName)
        }
    }
}
