/*
 * Shows a dialog in which a user checks an inventory item's recorded balance for a patient, either
 * confirming it or entering a new count, and then signs the result. onCreate copies the navigation
 * arguments into the view model. onViewCreated starts collectors that run while the view is
 * STARTED: one renders the patient, inventory, account and yes/no buttons, one turns the chosen
 * answer into controlCount, and others drive the sign card, the formatted count and the sign
 * result. Back presses and the toolbar both go through tryBackNavigation. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.jalrinex.mcss2.ui.inventory.controlcount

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
import com.jalrinex.mcss2.databinding.FragmentControlCountInventoryBinding
import com.jalrinex.mcss2.di.ViewModelFactory
import com.jalrinex.mcss2.model.inventory.InventoryTransaction
import com.jalrinex.mcss2.ui.common.BaseDaggerDialogFragment
import com.jalrinex.mcss2.ui.common.ButtonValue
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
import com.jalrinex.mcss2.utils.scrollToBottomOfView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.matomo.sdk.Tracker

class ControlCountInventoryFragment : BaseDaggerDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Injected through its setter and nullable, so sign events are only tracked when a tracker was
     * provided.
     */
    @set:Inject
    var tracker: Tracker? = null

    /**
     * Created in onCreate before any view callback runs, so every listener and collector below can
     * read it.
     */
    lateinit var viewModel: ControlCountInventoryViewModel

    /**
     * Non-null only from onCreateView until onDestroyView; the collectors use viewLifecycleOwner,
     * so their binding!! calls run while the view exists.
     */
    private var binding: FragmentControlCountInventoryBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentControlCountInventoryBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses are routed through tryBackNavigation instead of closing the dialog
        // directly, so an answered or counted form asks before leaving.
        return super.onCreateDialog(savedInstanceState).apply {
            onBackButtonPressed {
                tryBackNavigation()
                true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model survives configuration changes;
        // rewriting the arguments on recreation sets the same ids again.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ControlCountInventoryViewModel::class.java)
        arguments?.let {
            val args = ControlCountInventoryFragmentArgs.fromBundle(it)
            viewModel.patientId.value = args.patientId
            viewModel.inventoryRef.value = args.inventoryRef
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.toolbar.setNavigationOnClickListener {
            tryBackNavigation()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each collector below is cancelled when the view drops below STARTED and is
            // relaunched when it starts again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                /*
                    Fetch the patient and inventory and set to the view. Also get the user and
                    card title with current balance.
                 */
                launch {
                    combinePot4(
                        viewModel.patient,
                        viewModel.inventory,
                        viewModel.account,
                        viewModel.selectedCountConfirmation.map {
                            // The chosen answer is a plain nullable value, so it is boxed into an
                            // already ready Potential so it can be combined with the loading
                            // flows; a null inside the Box means nothing has been chosen yet.
                            Potential.empty<Box<ControlCountInventoryViewModel.CountConfirmation?>, Exception>().toReady(Box(it))
                        }
                    ).collect { potential ->
                        binding!!.potentialCard.setState(potential) { (patientWrapped, inventoryWrapped, accountWrapped, countConfirmationWrapped) ->
                            binding!!.itemName.text = inventoryWrapped.value?.description ?: ""

                            binding!!.patientNamePid.text = patientWrapped.value?.let { patient ->
                                PatientFormatter.fullNameAndPersonalIdentityNumber(patient)
                            } ?: ""

                            // Null when the inventory or its current level is missing; otherwise
                            // the level is formatted with at most four fraction digits.
                            val currentLevelString = inventoryWrapped.value?.currentLevel?.let { DecimalFormatUtils.maxFourFractionDigits().format(it) }
                            binding!!.validateControlCountCardTitle.text =
                                requireContext().getString(R.string.consumptionJournal_reCount_section_countConfirmation_indexedTitle, 1)
                            val unit = inventoryWrapped.value?.unit
                            val context = context
                            // Without a unit, inventory or context the subtitle shows the bare
                            // level, and with no context at all the title becomes null; otherwise
                            // the level and unit are first joined by the value-unit string.
                            val title = if (inventoryWrapped.value == null || unit == null || context == null) {
                                context?.getString(R.string.consumptionJournal_reCount_section_countConfirmation_subtitle, currentLevelString)
                            } else {
                                context.getString(
                                    R.string.consumptionJournal_reCount_section_countConfirmation_subtitle,
                                    context.getString(R.string.observation_detail_valueUnit, currentLevelString, unit)
                                )
                            }
                            binding!!.validateControlCountCardSubtitle.text = title

                            // Count confirmation
                            binding!!.buttons.setLayoutContent(
                                listOf(
                                    ButtonValue.ControlCount(ControlCountInventoryViewModel.CountConfirmation.YES).apply {
                                        // Each button is marked selected only when it equals the
                                        // current answer, so both are unselected until the user
                                        // picks one.
                                        isSelected = value == countConfirmationWrapped.value
                                    },
                                    ButtonValue.ControlCount(ControlCountInventoryViewModel.CountConfirmation.NO).apply {
                                        isSelected = value == countConfirmationWrapped.value
                                    }
                                )
                            )
                            // Picking a button writes back into selectedCountConfirmation, which
                            // re-emits and re-runs both this block and the collector that sets
                            // controlCount.
                            binding!!.buttons.onSelectedItem = { buttonValue ->
                                (buttonValue as? ButtonValue.ControlCount)?.let { viewModel.selectedCountConfirmation.value = it.value }
                            }

                            // New balance
                            binding!!.inputCardTitle.text = context?.getString(R.string.consumptionJournal_reCount_modal_indexedEnterNewBalance, 2)
                            binding!!.inputCardSubtitle.text = context?.getString(R.string.consumptionJournal_recount_section_mismatch_subtitle)
                            binding!!.inputDecimalNumberComponent.setupComponent(
                                progression = InventoryTransaction.allowedValues,
                                decimalFilter = DecimalFilter.FourFractionDigits,
                                unit = inventoryWrapped.value?.unit ?: "",
                                inputHint = "0.0",
                                lifecycleOwner = this@ControlCountInventoryFragment
                            )
                            // A cleared field passes null, which also clears enteredInputValue.
                            binding!!.inputDecimalNumberComponent.setValueCallback = { newValue ->
                                // Convert via the string form of the double to avoid binary floating point artifacts.
                                viewModel.enteredInputValue.value = newValue?.let { BigDecimal(it.toDouble().toString()) }
                            }
                            // Enter removes focus, and scrolling to the bottom only happens once a
                            // count exists, so the sign area comes into view when there is
                            // something to sign.
                            binding!!.inputDecimalNumberComponent.onInputEnterAction = {
                                binding!!.inputDecimalNumberComponent.clearFocus()
                                if (viewModel.controlCount.value != null) {
                                    binding!!.scrollView.scrollToBottomOfView()
                                }
                            }

                            // Signee
                            binding!!.signee.text = accountWrapped.value?.fullName
                        }
                    }
                }
                /*
                    Render view specific components required for the inventories current state.
                 */
                launch {
                    combinePot3(
                        viewModel.inventory,
                        viewModel.selectedCountConfirmation.map {
                            Potential.empty<Box<ControlCountInventoryViewModel.CountConfirmation?>, Exception>().toReady(Box(it))
                        },
                        viewModel.enteredInputValue.map {
                            Potential.empty<Box<BigDecimal?>, Exception>().toReady(Box(it))
                        }
                    ).collect { potential ->
                        binding!!.potentialCard.setState(potential) { (inventoryWrapped, countConfirmationWrapped, enteredInputWrapped) ->
                            countConfirmationWrapped.value?.let {
                                // YES takes the recorded current level as the count and hides the
                                // input; NO uses the entered value, so each new entry re-emits and
                                // updates controlCount. While no answer is chosen, controlCount is
                                // left unchanged.
                                when (it) {
                                    ControlCountInventoryViewModel.CountConfirmation.YES -> {
                                        viewModel.controlCount.value = inventoryWrapped.value?.currentLevel
                                        binding!!.inputDecimalNumberComponent.hideSoftKeyBoard()
                                        binding!!.inventoryControlCountContainer.visibility = View.GONE
                                    }
                                    ControlCountInventoryViewModel.CountConfirmation.NO -> {
                                        viewModel.controlCount.value = enteredInputWrapped.value
                                        binding!!.inputDecimalNumberComponent.showSoftKeyBoard()
                                        binding!!.inventoryControlCountContainer.visibility = View.VISIBLE
                                    }
                                }
                            }
                        }
                    }
                }
                // The sign card is shown only while the view model reports the input as valid.
                launch {
                    viewModel.isValidInput().collect {
                        binding!!.signCard.visibility = if (it) View.VISIBLE else View.GONE
                    }
                }
                launch {
                    // A null controlCount still renders, with an empty value next to the unit.
                    combinePot(
                        viewModel.inventory,
                        viewModel.controlCount.map {
                            Potential.empty<Box<BigDecimal?>, Exception>().toReady(Box(it))
                        }
                    ).collect { potential ->
                        binding!!.potentialCard.setState(potential) { (inventory, controlCount) ->
                            val value = controlCount.value?.let { DecimalFormatUtils.maxFourFractionDigits().format(it) } ?: ""
                            binding!!.controlCountValue.text = context?.getString(
                                R.string.consumptionJournal_reCount_modal_balanceWithUnit, value, inventory.value?.unit ?: ""
                            )
                        }
                    }
                }
                launch {
                    // A successful sign pops the back stack and closes this dialog; a failure is
                    // shown to the user, and the button reflects loading through setState.
                    viewModel.signAction.state.collect { potential ->
                        binding!!.signButton.setState(
                            potential,
                            onValue = {
                                findNavController().popBackStack()
                            },
                            onException = {
                                this@ControlCountInventoryFragment.presentException(it)
                            }
                        )
                    }
                }
            }
        }
        // Set outside the lifecycle coroutine because it only needs the view; the tracking event
        // is sent on every click, whatever the sign result.
        binding!!.signButton.setOnClickListener {
            viewModel.sign()
            tracker?.event(Event.SIGN_CONTROL_COUNT)
        }
        // Retrying a failed card asks the view model's reload trigger to load its data again.
        binding!!.potentialCard.retryCallback = viewModel.reloadTrigger::reload
    }

    /**
     * Cancel closes only the alert and keeps this fragment open; Leave calls this fragment's
     * dismiss, dropping the unsigned count. The alert is wrapped in InjectableDialogFragment and
     * shown on the child fragment manager, so it is tied to this fragment.
     */
    private fun unfinishedInventoryAlert() {
        val dialog = MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(R.string.consumptionJournal_reCount_confirm_unsigned_title)
            setMessage(R.string.consumptionJournal_reCount_confirm_unsigned_message)
            setNegativeButton(R.string.common_buttons_cancel) { _, _ -> }
            setPositiveButton(R.string.common_buttons_leave) { _, _ -> dismiss() }
        }.create().let { InjectableDialogFragment(it) }
        dialog.show(childFragmentManager, javaClass.simpleName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the destroyed view hierarchy is not kept alive by the fragment.
        binding = null
    }

    private fun tryBackNavigation() {
        // Closes at once only when neither an answer nor a count exists; if either one is set, the
        // user is asked first.
        if (viewModel.controlCount.value == null && viewModel.selectedCountConfirmation.value == null) {
            dismiss()
        } else {
            unfinishedInventoryAlert()
        }
    }

    // Custom dialog theme
    override fun getTheme(): Int {
        // Makes the fragment use the app's dialog style for its window.
        return R.style.DialogTheme
    }
}
