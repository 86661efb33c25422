/*
 * Builds the rows for a delegation detail screen from three sources: the delegation for the id
 * held in delegationId, the device setting for digital signing, and the current account. Each
 * source restarts whenever reloadTrigger fires, and annotateAsyncFlow wraps each one in a
 * Potential. items joins the three with combinePot3 and maps their values through createItems.
 * createItems assembles the title, period, applies-for and issued-by rows, and adds a signature
 * section when digital signing is on. The delegation is not fetched until delegationId holds a
 * non-null id, because its flow filters nulls out.
 */
package com.jalrinex.mcss2.ui.userprofile.delegation.delegationdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.AuthRepository
import com.jalrinex.mcss2.model.account.Account
import com.jalrinex.mcss2.model.account.AccountRepository
import com.jalrinex.mcss2.model.delegation.Delegation
import com.jalrinex.mcss2.model.delegation.DelegationRepository
import com.jalrinex.mcss2.model.delegation.DelegationStatus
import com.jalrinex.mcss2.model.delegation.SignatureType
import com.jalrinex.mcss2.model.delegation.SignedDocumentState
import com.jalrinex.mcss2.ui.common.HeaderItem
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListHeaderItem
import com.jalrinex.mcss2.ui.common.SimpleTitleCell
import com.jalrinex.mcss2.utils.Box
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.PatientFormatter
import com.jalrinex.mcss2.utils.ReloadTrigger
import com.jalrinex.mcss2.utils.boxDeferred
import com.jalrinex.mcss2.utils.combinePot3
import com.jalrinex.mcss2.utils.defaultStateIn
import com.jalrinex.mcss2.utils.mapPot
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.supervisorScope

class DelegationDetailViewModel @Inject constructor(
    delegationRepository: DelegationRepository,
    accountRepository: AccountRepository,
    authRepository: AuthRepository,
) : ViewModel() {

    /**
     * Starts as null, and the delegation flow skips nulls, so a caller must set an id before any
     * delegation is fetched; setting a new id restarts the fetch.
     */
    val delegationId: MutableStateFlow<UUID?> = MutableStateFlow(null)
    /**
     * Each emission restarts all three source flows, and flatMapLatest cancels any fetch still in
     * progress.
     */
    val reloadTrigger = ReloadTrigger()

    // Re-fetches the delegation for the current id whenever a reload is triggered
    val delegation: StateFlow<Potential<Box<Delegation?>, Exception>> = Potential.annotateAsyncFlow(
        reloadTrigger.asFlow.flatMapLatest {
            delegationId
                .filterNotNull()
                .flatMapLatest {
                    // flatMapLatest cancels the request for the previous id when the id changes,
                    // so a result for an older id is not emitted afterwards.
                    delegationRepository.getDelegation(it).boxDeferred()
                }
        }
    ).defaultStateIn(viewModelScope)
    /**
     * Unlike the other two sources, this one is not turned into a StateFlow, so it is collected as
     * part of items rather than held in viewModelScope.
     */
    private val isDigitalSigningEnabled: Flow<Potential<Boolean, Exception>> = Potential.annotateAsyncFlow(
        reloadTrigger.asFlow.flatMapLatest {
            authRepository
                .deviceSetting
                .transformLatest { deviceSetting ->
                    supervisorScope {
                        // The setting is read inside async under supervisorScope, so a failure in
                        // await() is kept in the emitted Deferred instead of cancelling the
                        // enclosing scope; supervisorScope returns only after the child finishes.
                        emit(async { deviceSetting.await().isDigitalSigningEnabled })
                    }
                }
        }
    )
    private val profile: StateFlow<Potential<Box<Account?>, Exception>> = Potential.annotateAsyncFlow(
        reloadTrigger.asFlow.flatMapLatest {
            accountRepository.getAccount().boxDeferred()
        }
    ).defaultStateIn(viewModelScope)
    val items: Flow<Potential<List<SimpleListBaseItem>, Exception>> = combinePot3(
        delegation,
        profile,
        isDigitalSigningEnabled,
    ).mapPot { (delegation, profile, isDigitalSigningEnabled) ->
        val delegationValue = delegation.value
        // A missing delegation produces an empty list rather than an error.
        if (delegationValue == null) {
            return@mapPot emptyList()
        }
        return@mapPot createItems(
            delegation = delegationValue,
            account = profile.value,
            isDigitalSigningEnabled = isDigitalSigningEnabled,
        )
    }

    private fun createItems(
        delegation: Delegation,
        account: Account?,
        isDigitalSigningEnabled: Boolean,
    ): List<SimpleListBaseItem> {
        val baseItems = listOf<SimpleListBaseItem>(
            DelegationDetailTitleItem(title = delegation.name),
            DelegationDetailPeriodItem(
                delegation = delegation,
                isDigitalSigningEnabled = isDigitalSigningEnabled
            ),
            DelegationDetailItem(titleRef = R.string.delegation_detail_labels_appliesFor, subtitle = getAppliesFor(delegation)),
            DelegationDetailItem(titleRef = R.string.delegation_detail_labels_issuedBy, subtitle = delegation.createdBy.fullName),
        )
        // With signing disabled the result is exactly the four base rows; with it enabled, a
        // section header and the signature rows follow them.
        return if (isDigitalSigningEnabled) {
            return baseItems + SimpleListHeaderItem(HeaderItem.Ref(R.string.delegation_detail_sections_signature)) + createSignatureItems(
                delegation,
                account
            )
        } else {
            return baseItems
        }
    }

    private fun createSignatureItems(
        delegation: Delegation,
        account: Account?,
    ): List<SimpleListBaseItem> {
        val type = delegation.signedDocument.type
        // Any signature type other than DIGITAL gives one title row, which reads as unsigned while
        // the delegation is PENDING and as signed on paper otherwise.
        return when (type) {
            SignatureType.DIGITAL -> {
                val issuerSignature = delegation.signedDocument.issuer!!
                // Only the date part of the issuer's signing timestamp is shown.
                val delegationIssuer = DelegationDetailItem(
                    titleRef = R.string.delegation_detail_labels_issuer,
                    subtitle = issuerSignature.signer.fullName,
                    detail = issuerSignature.timestamp.toLocalDate().toString(),
                )
                val recipientSignature = delegation.signedDocument.recipient
                // Before the recipient signs, the subtitle falls back to the current account's
                // first and last name, and to an empty string if there is no account either; the
                // detail then shows the fixed unsigned text.
                val recipient = DelegationDetailItem(
                    titleRef = R.string.delegation_recipient,
                    subtitle = recipientSignature?.signer?.fullName
                        ?: account?.run {
                            "$firstName $lastName"
                        }.orEmpty(),
                    detail = if (recipientSignature != null) {
                        recipientSignature.timestamp.toLocalDate().toString()
                    } else "Ej signerad",
                )
                // The sign action row is added only when the document state contains SIGNABLE;
                // listOfNotNull drops the null otherwise, leaving two rows.
                listOf(delegationIssuer, recipient) + listOfNotNull(
                    if (delegation.signedDocument.state.contains(SignedDocumentState.SIGNABLE)) {
                        DelegationDetailSignItem(delegation)
                    } else {
                        null
                    }
                )
            }

            else -> listOf(
                SimpleTitleCell(
                    titleRef = if (delegation.status == DelegationStatus.PENDING) {
                        R.string.delegation_detail_status_unsigned
                    } else {
                        R.string.delegation_signedOnPaper
                    }
                )
            )
        }
    }

    /**
     * A null or empty patient list falls back to the location name; otherwise each patient becomes
     * one line of name and personal identity number, so two patients give two lines joined by one
     * newline.
     */
    private fun getAppliesFor(delegation: Delegation): String {
        return if (delegation.validForPatients.isNullOrEmpty()) {
            delegation.validForLocation.name
        } else {
            delegation.validForPatients.joinToString(separator = "\n") { item ->
                PatientFormatter.fullNameAndPersonalIdentityNumber(item)
            }
        }
    }

}
