/*
 * Renders one delegation as a list row: its name, a subtitle saying whom it covers, and a status
 * text whose wording and color depend on the status. The remaining days are computed once, when
 * the cell is built, so every bind reuses the count from construction time. The row's unique id
 * comes from the delegation id.
 */
package com.jalrinex.mcss2.ui.userprofile.delegation

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentDelegationItemBinding
import com.jalrinex.mcss2.model.delegation.Delegation
import com.jalrinex.mcss2.model.delegation.DelegationStatus
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListViewHolder
import com.jalrinex.mcss2.utils.toStringSafe
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit

/**
 * List Item that displays a [Delegation].
 */
class DelegationListCellData(
        val delegation: Delegation,
        private val isDigitalSigningEnabled: Boolean
) :
        SimpleListBaseItem() {

    override val uniqueId: String = delegation.id.toStringSafe()

    override val layoutId = R.layout.fragment_delegation_item

    /**
     * Counts whole days between now and the end, truncated: an end 2 days 23 hours away gives 2,
     * and a past end gives a negative value.
     */
    private val daysLeft = OffsetDateTime.now().until(delegation.endOffsetDateTime, ChronoUnit.DAYS).toInt()

    override fun bind(holder: SimpleListViewHolder) {
        val bind = FragmentDelegationItemBinding.bind(holder.itemView)

        bind.title.text = delegation.name
        bind.subTitle.text = with (delegation) {
            when {
                // With no patients the location names the delegation, and one patient is named
                // directly. More than one shows a plural count, so 3 patients passes 3 as both
                // quantity and argument.
                validForPatients.isEmpty() -> validForLocation.name
                validForPatients.size == 1 -> validForPatients.first().fullName
                else -> holder.context.resources.getQuantityString(R.plurals.delegation_numberOfPatients, validForPatients.size, validForPatients.size)
            }
        }
        bind.disclosure.text = when (delegation.status) {
            // Pending reads as unsigned only when digital signing is enabled, and as inactive
            // otherwise.
            DelegationStatus.PENDING -> if(isDigitalSigningEnabled)
                holder.context.getString(R.string.delegation_detail_status_unsigned)
            else holder.context.getString(R.string.delegation_detail_status_inactive)

            // Active and expiring rows both use daysLeft as the plural quantity and as the format
            // argument.
            DelegationStatus.ACTIVE -> holder.context.resources.getQuantityString(R.plurals.date_numberOf_days, daysLeft, daysLeft)

            DelegationStatus.EXPIRED ->
                holder.context.getString(R.string.delegation_hasExpired)

            DelegationStatus.EXPIRING ->
                holder.context.resources.getQuantityString(R.plurals.delegation_expiresIn, daysLeft, daysLeft)
        }

        bind.disclosure.setTextColor(
                if(delegation.status == DelegationStatus.EXPIRING || delegation.status == DelegationStatus.EXPIRED ){
                    AppCompatResources.getColorStateList(holder.context, R.color.error)
                }else{
                    AppCompatResources.getColorStateList(holder.context, R.color.disclosureText)
                }
        )

        // INVISIBLE keeps the icon's space, so active rows stay aligned with the others.
        bind.image.visibility = when (delegation.status) {
            DelegationStatus.ACTIVE -> View.INVISIBLE
            DelegationStatus.PENDING, DelegationStatus.EXPIRED, DelegationStatus.EXPIRING -> View.VISIBLE
        }
        // The ACTIVE branch only keeps this when exhaustive, since that icon is invisible.
        bind.image.setColorFilter(ContextCompat.getColor(holder.context, when (delegation.status) {
            DelegationStatus.ACTIVE -> R.color.error
            DelegationStatus.PENDING -> R.color.textDisabled
            DelegationStatus.EXPIRED, DelegationStatus.EXPIRING -> R.color.error
        }))
    }
}
