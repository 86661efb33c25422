/*
 * Builds the update-available alert dialog and wraps it in a dialog fragment; the companion holds
 * the most recent instance, so asking for a new one dismisses the old.
 */
package com.jalrinex.mcss2.ui.common

import android.app.Dialog
import android.content.Context
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.AppliveryReleaseDetails
import com.jalrinex.mcss2.model.UpdateRepository
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class UpdateDialogFragment private constructor(
    dialog: Dialog
) : InjectableDialogFragment(dialog) {

    companion object {
        /**
         * Volatile together with the synchronized block lets every caller see the latest instance.
         */
        @Volatile
        private var instance: UpdateDialogFragment? = null

        /**
         * Dismisses any previously created update dialog and returns a new one for [release].
         */
        fun get(
            updateRepository: UpdateRepository,
            release: AppliveryReleaseDetails,
            context: Context,
        ) = synchronized(this) {
            // Dismissing first keeps two update prompts from stacking when get is called again.
            instance?.dismiss()
            instance = null

            // Download calls installUpdate and the negative button calls postponeUpdate; the title
            // is formatted with the release's version name and code.
            instance = UpdateDialogFragment(
                dialog = MaterialAlertDialogBuilder(context)
                    .setPositiveButton(
                        R.string.about_updateApp_updateAvailable_download
                    ) { _, _ ->
                        updateRepository.installUpdate()
                    }
                    .setNegativeButton(
                        R.string.about_updateApp_updateAvailable_postPone
                    ) { _, _ ->
                        updateRepository.postponeUpdate()
                    }
                    .setCancelable(true)
                    .setTitle(
                        context.getString(
                            R.string.about_updateApp_updateAvailable,
                            release.versionName,
                            release.versionCode,
                        )
                    )
                    .create()
            )

            instance!!
        }
    }
}
