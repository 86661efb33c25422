/*
 * Shows a dialog where the user picks a withdrawal reason from a collapsible list and an amount
 * from a picker, then passes both to onSaveAction. Each selection goes into the view model. While
 * the view is started, two coroutines copy the view model's selected amount into the picker and
 * its validity flag into the save action. Saving reads the view model's current reason and amount,
 * and only then calls the callback and dismisses.
 */
package com.jalrinex.mcss2.ui.signingtask.withdrawal.addwithdrawal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentAddWithdrawalDialogBinding
import com.jalrinex.mcss2.ui.common.AccordionButton
import com.jalrinex.mcss2.ui.common.BaseDaggerDialogFragment
import com.jalrinex.mcss2.ui.signingtask.PickerViewModel
import kotlinx.coroutines.launch

/**
 * The dialog receives its view model through the constructor, and the caller must set onSaveAction
 * before showing it. A copy that the fragment manager restores has neither, and closes.
 */
class NewWithdrawalDialog() : BaseDaggerDialogFragment() {
    lateinit var viewModel: NewWithdrawalViewModel

    constructor(viewModel: NewWithdrawalViewModel) : this() {
        this.viewModel = viewModel
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the dialog keeps no views after its
     * view is gone; every !! below assumes a call between those two points.
     */
    private var binding: FragmentAddWithdrawalDialogBinding? = null
    var onSaveAction: ((amount: Double, reason: String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checking the property reference reads the lateinit field without throwing.
        if (!::viewModel.isInitialized) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddWithdrawalDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sections are numbered in screen order: the reason is 1 and the amount is 2.
        binding!!.withdrawalReasonsSectionTitle.text = context?.getString(
            R.string.consumptionJournal_withdraw_section_indexedReason,
            1
        )

        binding!!.addWithdrawalReason.setLayoutContent(viewModel.reasons)
        // Picking a reason puts its text in the button title, toggles the list through the
        // accordion button, and records the choice in the view model.
        binding!!.addWithdrawalReason.onSelectedItem = {
            binding!!.accordionButton.title = it
            binding!!.accordionButton.toggle(binding!!.addWithdrawalReason)
            viewModel.selectReason(it)
        }
        binding!!.accordionButton.setLayoutContent(
            AccordionButton.State.COLLAPSED,
            binding!!.addWithdrawalReason
        )
        // Shows the first reason, or the generic select text when there are no reasons; orEmpty
        // gives an empty title when context is null.
        binding!!.accordionButton.title =
            viewModel.reasons.firstOrNull() ?: context?.getString(R.string.common_select).orEmpty()

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors stop when the view drops below STARTED and start again when it
            // returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.selectedAmount.collect {
                        // The picker is rebuilt on every emitted amount, with that amount
                        // selected; changes in the picker go back through selectAmount.
                        binding!!.addWithdrawalPickerValue.setLayoutContent(
                            PickerViewModel(
                                sectionTitle = R.string.consumptionJournal_indexedAmount,
                                sectionNumber = 2,
                                list = viewModel.amountsAsString,
                                selectedValue = it,
                                unit = viewModel.unit,
                                pickerValueChanged = { viewModel.selectAmount(it) },
                                setScrollingIsActive = {
                                    viewModel.setScrollingIsActive(it)
                                }
                            )
                        )
                    }
                }
                launch {
                    viewModel.isValidWithdrawal.collect {
                        // Save stays disabled while the view model reports the withdrawal as
                        // invalid.
                        binding!!.toolbar.menu.setGroupEnabled(R.id.group_save, it)
                    }
                }
            }
        }

        binding!!.toolbar.setNavigationOnClickListener {
            dismiss()
        }
        binding!!.toolbar.setOnMenuItemClickListener {
            // True marks the save click as handled; other items are left unhandled.
            return@setOnMenuItemClickListener when (it.itemId) {
                R.id.action_save -> {
                    saveAndExit()
                    true
                }
                else -> false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun saveAndExit() {
        // A missing reason, or an amount that does not parse (for example "abc"), returns without
        // saving and leaves the dialog open; "2.5" becomes 2.5.
        val reason = viewModel.selectedReason.value ?: return
        val amount = viewModel.selectedAmount.value?.toDoubleOrNull() ?: return

        // With no callback set, nothing is saved and the dialog stays open.
        onSaveAction?.let {
            it.invoke(amount, reason)
            dismiss()
        }
    }

    override fun getTheme(): Int = R.style.DialogTheme
}
