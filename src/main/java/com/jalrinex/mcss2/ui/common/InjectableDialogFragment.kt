package com.jalrinex.mcss2.ui.common

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * A simple DialogFragment that shows the given dialog and dismisses itself when paused.
 */
open class InjectableDialogFragment(private val dialog: Dialog) : DialogFragment() {

    /**
     * Always returns the one injected Dialog instance.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return dialog
    }

    override fun onPause() {
        super.onPause()
        // The dialog is dismissed whenever the fragment pauses.
        dismiss()
    }
}
