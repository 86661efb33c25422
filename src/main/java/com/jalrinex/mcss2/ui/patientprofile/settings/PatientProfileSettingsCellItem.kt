/*
 * Builds one provider row in the patient profile settings list. It shows the connection status, a
 * connected icon, and an action button whose label, colour, visibility, enabled state and trailing
 * icon all come from two values: whether any identifiers exist, and the inactivate permission. A
 * click passes either a RemoveConnection or an OpenProvider action to onSelectItem. uniqueId is
 * random, so two items for the same provider still count as distinct.
 */
package com.jalrinex.mcss2.ui.patientprofile.settings

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.LayoutPatientProfileSettingsItemBinding
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifier
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierProvider
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListViewHolder
import com.jalrinex.mcss2.utils.toStringSafe
import java.util.UUID

/**
 * Represents a provider cell item in the patient profile settings.
 *
 * @property identifiers the external identifiers connected to the provider.
 * @property provider the external identifier provider.
 * @property hasInactivatePermission indicates if the user has permission to inactivate a patient or not.
 * @property onSelectItem action to perform.
 */
class PatientProfileSettingsCellItem(
    private val identifiers: List<ExternalIdentifier>,
    val provider: ExternalIdentifierProvider,
    private var hasInactivatePermission: Boolean,
    var onSelectItem: (PatientSettingAction) -> Unit
) : SimpleListBaseItem() {

    /**
     * @see [SimpleListBaseItem.layoutId]
     */
    override val layoutId: Int = R.layout.layout_patient_profile_settings_item

    /**
     * @see [SimpleListBaseItem.uniqueId]
     */
    override val uniqueId: String = UUID.randomUUID().toStringSafe()

    /**
     * @see [SimpleListBaseItem.bind]
     */
    override fun bind(holder: SimpleListViewHolder) {
        // The base bind runs before the row's own views are filled in.
        super.bind(holder)
        // Connected means at least one identifier, so an empty list gives the not-connected state
        // everywhere below.
        val isConnected = identifiers.isNotEmpty()

        // Binds to the holder's existing itemView instead of inflating one, so that view must come
        // from layoutId's layout.
        val b = LayoutPatientProfileSettingsItemBinding.bind(holder.itemView)
        b.statusText.text = holder.context.getString(
            if (isConnected) {
                R.string.patient_settings_connection_status_connected
            } else {
                R.string.patient_settings_connection_status_notConnected
            }
        )
        // takeIf gives null when not connected, which falls back to GONE, so the icon takes no
        // space.
        b.connectedImage.visibility = View.VISIBLE.takeIf { isConnected } ?: View.GONE

        b.actionButton.setTextColor(
            ContextCompat.getColor(
                holder.context, when {
                    // The permission check comes first, so a connected row without permission
                    // shows textDisabled, not error.
                    !hasInactivatePermission -> R.color.textDisabled
                    isConnected -> R.color.error
                    else -> R.color.information
                }
            )
        )
        b.actionButton.text = holder.context.getString(
            if (isConnected) {
                R.string.patient_settings_removeConnection
            } else {
                R.string.patient_settings_openProvider
            }, provider.displayName
        )
        // The listener captures isConnected from this bind. first() cannot fail here because the
        // connected branch only runs with a non-empty list.
        b.actionButton.setOnClickListener {
            onSelectItem.invoke(
                if (isConnected) {
                    PatientSettingAction.RemoveConnection(identifiers.first().id, provider)
                } else {
                    PatientSettingAction.OpenProvider(provider.appUrl)
                }
            )
        }
        // The button is hidden only when the row is not connected and appUrl is null or empty, so
        // a visible OpenProvider button always carries a non-empty URL.
        b.actionButton.isVisible = isConnected || !provider.appUrl.isNullOrEmpty()
        // Enabling depends only on permission, so an unconnected row with a URL is still disabled
        // without it.
        b.actionButton.isEnabled = hasInactivatePermission

        // The open-in-new drawable goes in the right slot only when not connected. Passing null
        // clears it when a reused view is bound to a connected row.
        b.actionButton.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            if (!isConnected) AppCompatResources.getDrawable(
                holder.context,
                R.drawable.baseline_open_in_new_24
            ) else null,
            null
        )
    }
}
