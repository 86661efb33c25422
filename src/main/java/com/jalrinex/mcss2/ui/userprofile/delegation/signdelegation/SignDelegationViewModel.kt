/*
 * Loads the signed-in account, turns it into a profile, and pairs that profile with the delegation
 * stored in `delegation` and an HTML page built from its signed document. Each reload signal
 * restarts the account fetch. The combined flow waits until a non-null delegation is set. `sign()`
 * submits the delegation's id, document version and signable content through an owned action, so
 * `delegation` must be set first.
 */
package com.jalrinex.mcss2.ui.userprofile.delegation.signdelegation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalrinex.mcss2.model.account.AccountRepository
import com.jalrinex.mcss2.model.delegation.Delegation
import com.jalrinex.mcss2.model.delegation.DelegationRepository
import com.jalrinex.mcss2.model.delegation.SignDelegationRequestModel
import com.jalrinex.mcss2.model.delegation.SignedDocument
import com.jalrinex.mcss2.ui.common.Action
import com.jalrinex.mcss2.ui.common.OwnedAction
import com.jalrinex.mcss2.ui.userprofile.UserProfile
import com.jalrinex.mcss2.utils.Box
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.ReloadTrigger
import com.jalrinex.mcss2.utils.boxDeferred
import com.jalrinex.mcss2.utils.defaultStateIn
import com.jalrinex.mcss2.utils.mapPot

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class SignDelegationViewModel @Inject constructor(
	private val delegationRepository: DelegationRepository,
	accountRepository: AccountRepository
) : ViewModel() {

	var delegation: MutableStateFlow<Delegation?> = MutableStateFlow(null)

	val reloadTrigger = ReloadTrigger()

	/**
	 * `transformLatest` cancels a fetch still in flight when a new reload signal arrives, then the
	 * result is shared within `viewModelScope`.
	 */
	private val profile: Flow<Potential<Box<UserProfile?>, Exception>> = Potential
		.annotateAsyncFlow(
			reloadTrigger
				.asFlow
				.transformLatest {
					emitAll(accountRepository.getAccount().boxDeferred())
				}
		)
		.defaultStateIn(viewModelScope)
		.mapPot { account ->
			val value = account.value
			Box(
				if (value != null) {
					// For example, first name "Anna" and last name "Berg" give the name "Anna
					// Berg" and the initials "AB". `first()` throws if either name is empty.
					UserProfile(
						value.firstName + " " + value.lastName,
						value.firstName.first().toString() +
								"" + value.lastName.first().toString(),
						value.personalIdentityNumber
					)
				} else {
					// A missing account still yields a `Box`, holding null, rather than no value.
					null
				}
			)
		}

	/**
	 * Every new profile value restarts the collection of `delegation`. Each non-null delegation
	 * after that is paired with the profile and rendered HTML inside the profile's `Potential`.
	 */
	var delegationAndHtmlAndProfile: Flow<Potential<Triple<Box<UserProfile?>, Delegation, String>, Exception>> = profile
		.transformLatest { potential ->
			emitAll(
				delegation.filterNotNull().map { delegation ->
					potential.map { Triple(it, delegation, getHtmlContent(delegation.signedDocument)) }
				}
			)
		}
	
	private val _signAction = OwnedAction<Delegation>()
	val signAction: Action<Delegation> 
		get() = _signAction

	fun sign() {
		_signAction.start {
			// The `!!` operators throw if no delegation is set or its document has no signable
			// content.
			delegationRepository.signDelegation(
				SignDelegationRequestModel(
					delegation.value!!.id,
					delegation.value!!.signedDocument.version,
					delegation.value!!.signedDocument.signableContent!!
				)
			)
		}
	}

	fun getHtmlContent(signedDocument: SignedDocument): String {
		// Definition lists stack on narrow screens. From 480px wide, terms and values float side
		// by side at 49% each, or use a two-column grid where grid is supported.
		val basicCss = "*{box-sizing:border-box;margin:0;outline:none}" +
				"dl{margin-bottom:24px}dl{max-width:800px}dl dt{margin-top:18px}" +
				"dl dd{margin-top:4px}dl dd + dd, dl dt+dt{margin-top:0px}dt{color:#637491;font-weight:700;" +
				"font-size: .8em;text-transform:uppercase;letter-spacing: .07rem}@media only screen and (min-width:480px)" +
				"{dl::after{display:block;clear:both;content:''}dl dt{display:inline-block;float:left;clear:both;width:49%}" +
				"dl dd{display:inline-block;float:right;clear:right;width:49%}@supports (display:grid)" +
				"{dl{display:grid;grid-template-columns:repeat(2,1fr)}dl dt{width:100%;grid-column-start:1}" +
				"dl dd{width:100%;grid-column-start:2}}}"
		return "<!doctype html>" +
				"<html lang=\"sv\">" +
				"<head>" +
				"<meta charset=\"UTF-8\">" +
				"<style>$basicCss</style>" +
				"</head>" +
				"<body>" +
				"${signedDocument.html}" +
				"</body>" +
				"</html>"
	}
}
