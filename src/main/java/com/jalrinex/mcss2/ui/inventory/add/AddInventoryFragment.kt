/*
 * A dialog fragment for entering an amount to add to an inventory item and signing it. onCreate
 * gets the view model and seeds the patient id and inventory reference from the navigation
 * arguments. While the view is STARTED, three collectors run: the inventory, patient and account
 * state sets up the decimal input and labels; the inventory plus the entered amount drives the
 * sign card; and the sign action state drives the sign button. An entered amount goes into
 * viewModel.addAmount, which shows the sign card and makes back navigation ask for confirmation.
 */
package com.jalrinex.mcss2.ui.inventory.add

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentAddInventoryBinding
import com.jalrinex.mcss2.di.ViewModelFactory
import com.jalrinex.mcss2.model.inventory.InventoryTransaction
import com.jalrinex.mcss2.ui.common.BaseDaggerDialogFragment
import com.jalrinex.mcss2.ui.common.InjectableDialogFragment
import com.jalrinex.mcss2.utils.Box
import com.jalrinex.mcss2.utils.DecimalFilter
import com.jalrinex.mcss2.utils.DecimalFormatUtils
import com.jalrinex.mcss2.utils.Event
import com.jalrinex.mcss2.utils.PatientFormatter
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.combinePot
import com.jalrinex.mcss2.utils.combinePot3
import com.jalrinex.mcss2.utils.event
import com.jalrinex.mcss2.utils.onBackButtonPressed
import com.jalrinex.mcss2.utils.presentException
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.matomo.sdk.Tracker

class AddInventoryFragment : BaseDaggerDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, and every binding!! access relies on
     * that window.
     */
    private var binding: FragmentAddInventoryBinding? = null

    lateinit var viewModel: AddInventoryViewModel

    @Inject lateinit var viewModelFactory: ViewModelFactory

    /**
     * Injected through its setter and nullable, so while it is null the SIGN_ADD event is skipped
     * by the safe call.
     */
    @set:Inject
    var tracker: Tracker? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Sends the system back key through tryBackNavigation, so an unsigned amount brings up
            // the confirmation instead of closing straight away.
            onBackButtonPressed {
                tryBackNavigation()
                true
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddInventoryBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model instance is returned for this fragment
        // while it is retained.
        viewModel = ViewModelProvider(this, viewModelFactory)[AddInventoryViewModel::class.java]
        // With no arguments, patientId and inventoryRef keep whatever the view model already
        // holds.
        arguments?.let {
            val args = AddInventoryFragmentArgs.fromBundle(it)
            viewModel.patientId.value = args.patientId
            viewModel.inventoryRef.value = args.inventoryRef
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.toolbar.setNavigationOnClickListener { tryBackNavigation() }

        // The numbers 1 and 2 are passed as format arguments to number the two sections.
        binding!!.addAmountSectionTitle.text = context?.getString(R.string.consumptionJournal_indexedAmount, 1)
        binding!!.signSectionTitle.text = context?.getString(R.string.consumptionJournal_add_section_indexedSignAddedAmount, 2)

        viewLifecycleOwner.lifecycleScope.launch {
            // Repeats against the fragment's own lifecycle
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // The content lambda runs for each emission, so the input component is set up
                    // again and its callbacks are replaced each time.
                    combinePot3(viewModel.inventory, viewModel.patient, viewModel.account)
                        .collect { potential ->
                            binding!!.potentialView.setState(potential) { (inventory, patient, account) ->
                                binding!!.inputDecimalNumberComponent.setupComponent(
                                    InventoryTransaction.allowedValues,
                                    DecimalFilter.FourFractionDigits,
                                    inventory.value?.unit ?: "",
                                    "0.0",
                                    this@AddInventoryFragment
                                )
                                with(binding!!.inputDecimalNumberComponent) {
                                    visibility = View.VISIBLE
                                    showSoftKeyBoard()
                                    setValueCallback = { amount ->
                                        viewModel.addAmount.value = amount?.let {
                                            // Converts through the Double's string form, so 1.5
                                            // becomes BigDecimal("1.5") and not the exact binary
                                            // expansion. A null amount clears addAmount.
                                            BigDecimal(amount.toDouble().toString())
                                        }
                                    }
                                    // Scrolls only when an amount exists, bringing the sign card
                                    // into view. post defers the scroll until after layout.
                                    onInputEnterAction = {
                                        if (viewModel.addAmount.value != null) {
                                            binding!!.scrollView.post {
                                                binding!!.scrollView.fullScroll(View.FOCUS_DOWN)
                                            }
                                        }
                                    }
                                }
                                binding!!.inventoryPatient.text = patient.value?.let {
                                    PatientFormatter.fullNameAndPersonalIdentityNumber(it)
                                }
                                binding!!.inventoryTitle.text = inventory.value?.description
                                binding!!.inventorySignCardTitle.text = inventory.value?.description
                                binding!!.signee.text = account.value?.fullName
                            }
                        }
                }
                launch {
                    // The amount is wrapped in a ready Potential holding a Box, so a null amount
                    // still counts as a value and can combine with the inventory.
                    combinePot(
                        viewModel.inventory,
                        viewModel.addAmount.map { Potential.empty<Box<BigDecimal?>, Exception>().toReady(Box(it)) }
                    )
                        .collect { potential ->
                            binding!!.potentialView.setState(potential) { (inventory, amount) ->
                                binding!!.signCard.visibility = when (amount.value) {
                                    // INVISIBLE rather than GONE keeps the card's space, so the
                                    // layout does not jump when an amount is entered.
                                    null -> View.INVISIBLE
                                    else -> View.VISIBLE
                                }
                                // Formats to at most four fraction digits, and a missing amount
                                // gives an empty string.
                                val amountFormatted = amount.value
                                    ?.let { DecimalFormatUtils.maxFourFractionDigits().format(it) }
                                    .orEmpty()
                                binding!!.inventorySignCardValue.text = context?.getString(
                                    R.string.consumptionJournal_add_section_addedAmount,
                                    amountFormatted,
                                    inventory.value?.unit.orEmpty()
                                )
                            }
                        }
                }
                launch {
                    // The button is given a lambda that pops the back stack and one that presents
                    // the exception.
                    viewModel.signAction.state.collect { potential ->
                        binding!!.signButton.setState(
                            potential,
                            { findNavController().popBackStack() },
                            { this@AddInventoryFragment.presentException(it) }
                        )
                    }
                }
            }
        }
        // Registered outside the lifecycle block, so it is set once per view rather than on each
        // restart.
        binding!!.signButton.setOnClickListener {
            viewModel.sign()
            tracker?.event(Event.SIGN_ADD)
        }
        // The potential view's retry action calls the view model's reload trigger.
        binding!!.potentialView.retryCallback = viewModel.reloadTrigger::reload
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view's binding. Any binding!! after this point would throw.
        binding = null
    }

    /**
     * Alerts the user that their changes haven't been saved.
     */
    private fun unfinishedInventoryAlert() {
        // Cancel does nothing, which leaves this dialog open, while Leave dismisses this fragment.
        // The alert is shown in the child fragment manager, tagged with this class's simple name.
        InjectableDialogFragment(
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.consumptionJournal_add_confirm_unsigned_title)
                .setMessage(R.string.consumptionJournal_add_confirm_unsigned_message)
                .setNegativeButton(R.string.common_buttons_cancel) { _, _ -> }
                .setPositiveButton(R.string.common_buttons_leave) { _, _ -> dismiss() }
                .create()
        ).show(childFragmentManager, this::class.java.simpleName)
    }

    /**
     * A pending amount triggers the confirmation; with no amount the dialog closes at once.
     */
    private fun tryBackNavigation() {
        if (viewModel.addAmount.value != null) {
            unfinishedInventoryAlert()
        } else {
            dismiss()
        }
    }

    /**
     * Gives the dialog the app's DialogTheme style.
     */
    override fun getTheme(): Int {
        return R.style.DialogTheme
    }
}
