/*
 * Records a withdrawal from one inventory item for a patient, shown as a dialog. Navigation
 * arguments are written into WithdrawInventoryViewModel in onCreate. While the view is at least
 * STARTED, onViewCreated collects several of its flows to fill the item card, warn when the amount
 * exceeds stock, preview the signature text, show the sign card and react to signing. The amount
 * input and reason picker write back into the view model's withdrawal and description. Both system
 * back and the toolbar arrow go through tryBackNavigation, which asks for confirmation once an
 * amount has been entered.
 */
package com.jalrinex.mcss2.ui.inventory.withdraw

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentWithdrawInventoryBinding
import com.jalrinex.mcss2.di.ViewModelFactory
import com.jalrinex.mcss2.model.inventory.InventoryTransaction
import com.jalrinex.mcss2.ui.common.AccordionButton
import com.jalrinex.mcss2.ui.common.BaseDaggerDialogFragment
import com.jalrinex.mcss2.ui.common.Debouncer
import com.jalrinex.mcss2.ui.common.InjectableDialogFragment
import com.jalrinex.mcss2.utils.Box
import com.jalrinex.mcss2.utils.DecimalFilter
import com.jalrinex.mcss2.utils.DecimalFormatUtils
import com.jalrinex.mcss2.utils.Event
import com.jalrinex.mcss2.utils.PatientFormatter
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.combinePot
import com.jalrinex.mcss2.utils.combinePot3
import com.jalrinex.mcss2.utils.combinePot4
import com.jalrinex.mcss2.utils.event
import com.jalrinex.mcss2.utils.onBackButtonPressed
import com.jalrinex.mcss2.utils.presentException
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.matomo.sdk.Tracker

class WithdrawInventoryFragment : BaseDaggerDialogFragment() {

  /**
   * Set in onCreateView and cleared in onDestroyView. The many !! uses rely on them running only
   * while the view exists, which the viewLifecycleOwner-scoped collectors and listeners ensure.
   */
  private var binding: FragmentWithdrawInventoryBinding? = null
  lateinit var viewModel: WithdrawInventoryViewModel
  @Inject lateinit var viewModelFactory: ViewModelFactory
  /**
   * Optional: every tracking call uses a safe call, so a null tracker just skips the event.
   */
  @set:Inject var tracker: Tracker? = null

  override fun getTheme() = R.style.DialogTheme

  /**
   * Sends the system back press through the same check as the toolbar arrow. Returning true marks
   * the press as handled, so the dialog is not dismissed directly.
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState)
    .apply {
      onBackButtonPressed {
        tryBackNavigation()
        true
      }
    }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
    FragmentWithdrawInventoryBinding.inflate(inflater, container, false).run {
      binding = this
      root
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Created in onCreate so the view model exists before onViewCreated and the back handler read
    // it.
    viewModel = ViewModelProvider(this, viewModelFactory).get(WithdrawInventoryViewModel::class.java)
    arguments?.let { args ->
      WithdrawInventoryFragmentArgs.fromBundle(args).run {
        // Copied only when arguments exist. Without them these values are left as the view model
        // has them.
        viewModel.patientId.value = patientId
        viewModel.inventoryRef.value = inventoryRef
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding!!.toolbar.setNavigationOnClickListener { tryBackNavigation() }

    // Shows the mismatch warning while the withdrawal exceeds the current level, hides it otherwise
    val mismatchDebouncer = Debouncer(
      Handler(Looper.getMainLooper()),
      600L.toDuration(DurationUnit.MILLISECONDS),
      { binding?.withdrawalMismatchContainer?.visibility = View.VISIBLE },
      { binding?.withdrawalMismatchContainer?.visibility = View.GONE }
    )

    binding!!.apply {
      // Each section title gets a running number (1, 2, 3) through a formatted string resource.
      withdrawalReasonsSectionTitle.text = context?.getString(R.string.consumptionJournal_withdraw_section_indexedReason, 1)
      withdrawalValueSectionTitle.text = context?.getString(R.string.consumptionJournal_indexedAmount, 2)
      signSectionTitle.text = context?.getString(R.string.consumptionJournal_withdrawal_section_indexedSignWithdrawal, 3)
      // The accordion starts collapsed. The block passed here hides the soft keyboard and clears
      // focus from the amount field.
      accordionButton.setLayoutContent(AccordionButton.State.COLLAPSED, withdrawalReasonsComponent) {
        binding!!.inputDecimalNumberComponent.hideSoftKeyBoard()
        binding!!.inputDecimalNumberComponent.clearFocus()
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      // The collectors below are cancelled when the view drops below STARTED and relaunched when
      // it returns.
      repeatOnLifecycle(Lifecycle.State.STARTED) {

        launch {
          // The card renders content only from the combined value of all four sources. Each part
          // is destructured in the setState block.
          combinePot4(
            potential1 = viewModel.patient,
            potential2 = viewModel.inventory,
            potential3 = viewModel.withdrawalOptions,
            potential4 = viewModel.account
          ).collect { potential ->
            binding!!.potentialCard.setState(potential) { (patient, inventory, options, account) ->
              binding!!.apply {
                itemName.text = inventory.value?.description ?: ""
                patientNamePid.text = patient.value?.let { PatientFormatter.fullNameAndPersonalIdentityNumber(it) } ?: ""

                withdrawalReasonsComponent.setLayoutContent(options.map { it.name })

                // Runs on every emission of this combination, so a re-emission resets the reason
                // to the first option, or to null when there are none.
                viewModel.description.value = options.firstOrNull()?.name
                accordionButton.title = options.firstOrNull()?.name ?: getString(R.string.common_select)

                // Picking a reason updates the accordion title, toggles the accordion closed and
                // stores the reason as the description.
                withdrawalReasonsComponent.onSelectedItem = { selectedItem ->
                  binding!!.accordionButton.title = selectedItem
                  binding!!.accordionButton.toggle(binding!!.withdrawalReasonsComponent)
                  viewModel.description.value = selectedItem
                }

                inputDecimalNumberComponent.apply {
                  setupComponent(
                    progression = InventoryTransaction.allowedValues,
                    decimalFilter = DecimalFilter.FourFractionDigits,
                    unit = inventory.value?.unit ?: "",
                    inputHint = "0.0",
                    lifecycleOwner = this@WithdrawInventoryFragment,
                  )
                  showSoftKeyBoard()
                  // Input is normalised through Double, so "1.50" is stored as BigDecimal 1.5. A
                  // null input clears the withdrawal.
                  setValueCallback = { input ->
                    viewModel.withdrawal.value = input?.run { input.toDouble().toString().toBigDecimal() }
                  }
                  // Scrolls only when an amount is set. The post defers the scroll until after the
                  // pending layout pass.
                  onInputEnterAction = {
                    viewModel.withdrawal.value?.let {
                      binding!!.scrollView.post { binding!!.scrollView.fullScroll(View.FOCUS_DOWN) }
                    }
                  }
                }

                signee.text = account.value?.fullName
              }
            }
          }
        }

        launch {
          // The amount is wrapped as an already-ready Box, so a null amount still lets the
          // combination emit.
          viewModel.inventory.combinePot(
            viewModel.withdrawal.map { Potential.empty<Box<BigDecimal?>, Exception>().toReady(Box(it)) }
          ).collectLatest { potential ->
            binding!!.potentialCard.setState(potential) { (inventory, withdrawal) ->
              (withdrawal.value?.let { it - (inventory.value?.currentLevel ?: BigDecimal.ZERO) > BigDecimal.ZERO } ?: false)
                .also { if (it) mismatchDebouncer.bounce(true) else mismatchDebouncer.bounce(false) }
            }
          }
        }

        launch {
          // Rebuilds the signature preview whenever the inventory, amount or reason changes. The
          // amount is formatted with at most four fraction digits.
          combinePot3(
            potential1 = viewModel.inventory,
            potential2 = viewModel.withdrawal.map { Potential.empty<Box<BigDecimal?>, Exception>().toReady(Box(it)) },
            potential3 = viewModel.description.map { Potential.empty<Box<String?>, Exception>().toReady(Box(it)) }
          ).collect { potential ->
            potential.map { (inventory, withdrawal, description) ->
              binding!!.apply {
                signItemName.text = description.value ?: ""
                newWithdrawalValue.text = context?.getString(
                  R.string.consumptionJournal_withdraw_withdrawReasonAmountUnit,
                  description.value,
                  withdrawal.value?.let { DecimalFormatUtils.maxFourFractionDigits().format(it) } ?: "",
                  inventory.value?.unit ?: ""
                )
              }
            }
          }
        }

        launch {
          // The sign card stays hidden until this flow reports a valid withdrawal.
          viewModel.isValidWithdrawal.collect { isValid ->
            binding!!.signCard.visibility = if (isValid) View.VISIBLE else View.GONE
          }
        }

        launch {
          // The sign button shows the progress of the action started in the click listener. On
          // success it pops back, and on failure the exception is presented.
          viewModel.signAction.state.collect { potential ->
            binding!!.signButton.setState(
              newState = potential,
              onValue = { findNavController().popBackStack() },
              onException = { this@WithdrawInventoryFragment.presentException(it) }
            )
          }
        }
      }
    }

    // Starts signing and logs the event. The outcome arrives through signAction.state collected
    // above.
    binding!!.signButton.setOnClickListener {
      viewModel.sign()
      tracker?.event(Event.SIGN_WITHDRAWAL)
    }

    // A retry on the card only fires the reload trigger. The card's flows then re-emit and the
    // card is rendered again.
    binding!!.potentialCard.retryCallback = viewModel.reloadTrigger::reload
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the binding so the fragment holds no reference to the destroyed view.
    binding = null
  }

  /**
   * Confirmation before leaving with an entered amount. Cancel keeps the dialog open, and Leave
   * dismisses this fragment.
   */
  private fun unfinishedInventoryAlert() {
    InjectableDialogFragment(
      MaterialAlertDialogBuilder(requireContext())
        .setTitle(R.string.consumptionJournal_withdraw_confirm_unsigned_title)
        .setMessage(R.string.consumptionJournal_withdraw_confirm_unsigned_message)
        .setNegativeButton(R.string.common_buttons_cancel) { _, _ ->
          // aborted
        }
        .setPositiveButton(R.string.common_buttons_leave) { _, _ ->
          dismiss()
        }
        .create()
    ).show(childFragmentManager, javaClass.simpleName)
  }

  /**
   * Any entered amount, including zero, asks for confirmation. Only a null amount dismisses at
   * once.
   */
  private fun tryBackNavigation() {
    if (viewModel.withdrawal.value != null) {
      unfinishedInventoryAlert()
    } else {
      dismiss()
    }
  }
}
