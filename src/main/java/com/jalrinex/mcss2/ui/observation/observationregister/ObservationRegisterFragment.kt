/*
 * Shows a dialog for recording one new observation value for a patient and signing it. onCreate
 * copies the navigation arguments into the view model. onViewCreated then starts four collectors
 * under the view lifecycle. The first builds the input form that fits the observation type's value
 * set. The second turns the chosen value into the sign card's visibility and the summary text. The
 * third shows the chosen performed-at time, and the fourth reacts to the sign result. Every input
 * component writes into the single selectedValue flow, which links the first two collectors. The
 * binding is null outside the onCreateView to onDestroyView window.
 */
package com.jalrinex.mcss2.ui.observation.observationregister

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentObservationRegisterBinding
import com.jalrinex.mcss2.di.ViewModelFactory
import com.jalrinex.mcss2.model.observation.AbsentReason
import com.jalrinex.mcss2.model.observation.Observation
import com.jalrinex.mcss2.model.observation.ObservationType
import com.jalrinex.mcss2.model.observation.ObservationValueSet
import com.jalrinex.mcss2.ui.common.BaseDaggerDialogFragment
import com.jalrinex.mcss2.ui.common.InjectableDialogFragment
import com.jalrinex.mcss2.ui.observation.bristol.name
import com.jalrinex.mcss2.ui.observation.observationitemlist.ObservationItemsFragment
import com.jalrinex.mcss2.ui.observation.tena.description
import com.jalrinex.mcss2.utils.DateHelper
import com.jalrinex.mcss2.utils.DecimalFilter
import com.jalrinex.mcss2.utils.PatientFormatter
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.combinePot4
import com.jalrinex.mcss2.utils.onBackButtonPressed
import com.jalrinex.mcss2.utils.presentException
import com.jalrinex.mcss2.utils.scrollToBottomOfView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.time.OffsetDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ObservationRegisterFragment : BaseDaggerDialogFragment() {

    /**
     * Must be injected before onCreate runs, because onCreate builds the view model from it
     * straight away.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Assigned in onCreate, so any earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ObservationRegisterViewModel
    /**
     * Set in onCreateView and cleared in onDestroyView. Code reached after the view is gone must
     * use binding?. rather than binding!!.
     */
    private var binding: FragmentObservationRegisterBinding? = null
    /**
     * Holds the last gating result from the selection collector. When the form collector rebuilds
     * the layout, it reapplies this value instead of resetting the card.
     */
    private var isSignCardAllowed = false

    override fun getTheme(): Int = R.style.DialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // The system back key goes through the same check as the toolbar arrow, so an unsigned
            // observation cannot be left without the confirmation. The block yields true.
            onBackButtonPressed {
                tryBackNavigation()
                true
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment attaches the root view itself, so attachToParent is false.
        binding = FragmentObservationRegisterBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ObservationRegisterViewModel::class.java)
        // With no arguments, observation stays null. The filterNotNull in the form collector then
        // holds back the observation stream, so the form is never built.
        arguments?.let {
            val safeArgs = ObservationRegisterFragmentArgs.fromBundle(it)
            viewModel.observation.value = safeArgs.observation
            viewModel.patientId.value = safeArgs.patientId
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //set callbacks
        binding!!.toolbar.setNavigationOnClickListener {
            tryBackNavigation()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps these collectors running for the whole life of the view. They are
            // cancelled with the view lifecycle, so none of them outlives the binding.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    // The four sources are merged into one potential that the potential view
                    // renders. The observation is a plain value, so it is wrapped as an
                    // already-ready potential to fit alongside the three loaded ones.
                    combinePot4(
                        viewModel.patient,
                        viewModel.observation.filterNotNull().map { Potential.empty<Observation, Exception>().toReady(it) },
                        viewModel.account,
                        viewModel.isPerformedAtEnabled,
                    ).collect { pot ->
                        binding!!.potentialView.setState(pot) {
                            // Gives the ready values of the four merged sources in the order they
                            // were passed in.
                            val (patient, observation, account, isPerformedAtEnabled) = it
                            // Every optional component is hidden before the matching one is shown.
                            // A re-emission, for example after a retry, then never leaves two
                            // input components visible at once.
                            binding!!.performedAtSectionTitle.isVisible = false
                            binding!!.performedAtComponent.isVisible = false
                            binding!!.intNumberComponent.isVisible = false
                            binding!!.inputDecimalNumberComponent.isVisible = false
                            binding!!.buttonSelectIntComponent.isVisible = false
                            binding!!.buttonSelectStringComponent.isVisible = false
                            binding!!.bristolComponent.isVisible = false
                            binding!!.tenaComponent.isVisible = false
                            binding!!.bloodPressureComponent.isVisible = false
                            binding!!.abbeyPainScaleComponent.isVisible = false
                            binding!!.absentReasonCard.isVisible = false

                            // The picker starts at the current time. Its callback only clears
                            // focus, and the chosen time reaches the view model through
                            // onSelectedPerformedAt.
                            if (isPerformedAtEnabled) {
                                binding!!.performedAtComponent.setupComponent(
                                    ZonedDateTime.now(),
                                    this@ObservationRegisterFragment.childFragmentManager
                                ) { binding?.root?.clearFocus() }
                                binding!!.performedAtComponent.onSelectedPerformedAt = { zdt ->
                                    viewModel.selectedPerformedAt(zdt)
                                }
                                // The Abbey pain scale gets an unnumbered section title, while
                                // every other type gets the numbered title with index 1.
                                binding!!.performedAtSectionTitle.text = if (observation.valueType == ObservationType.ABBEY_PAIN_SCALE){
                                    requireContext().getString(R.string.observations_create_section_performedAt)
                                } else {
                                    requireContext().getString(R.string.observations_create_sections_indexedPerformedAt, 1)
                                }
                                binding!!.performedAtSectionTitle.isVisible = true
                                binding!!.performedAtComponent.isVisible = true
                            }
                            // Section numbers shift when the performed-at section is shown.
                            // Without it the value section is 1 and the sign section is 2; with it
                            // they are 2 and 3.
                            binding!!.valueSectionTitle.text = requireContext().getString(R.string.observations_create_sections_IndexedNewValue, if (!isPerformedAtEnabled) 1 else 2)
                            binding!!.signSectionTitle.text = requireContext().getString(R.string.common_indexedSign, if (!isPerformedAtEnabled) 2 else 3)
                            // Each branch sets up and shows exactly one input component for the
                            // value set's kind. It routes that component's result into
                            // selectedValue, which has type Any, so an Int, Double, String, blood
                            // pressure or Abbey value all share one flow.
                            when (val valueSet = observation.valueType.valueSet) {
                                is ObservationValueSet.IntRangeValues -> when (valueSet.intSamplingStyle) {
                                    ObservationValueSet.IntRangeValues.IntSamplingStyle.EDIT_TEXT -> {
                                        binding!!.intNumberComponent.setupComponent(valueSet.range, observation.valueType.unitDisplayName(requireContext()), observation.valueType.unitHintValue(), this@ObservationRegisterFragment.viewLifecycleOwner)
                                        binding!!.intNumberComponent.isVisible = true
                                        // Each number the component reports replaces the previous
                                        // selection. The selection collector then re-checks
                                        // whether signing is allowed.
                                        binding!!.intNumberComponent.setValueCallback = { _int -> viewModel.selectedValue.value = _int }
                                        binding!!.intNumberComponent.onInputEnterAction = {
                                            binding!!.intNumberComponent.clearFocus()
                                            binding?.scrollView?.scrollToBottomOfView()
                                        }
                                    }
                                    ObservationValueSet.IntRangeValues.IntSamplingStyle.BUTTON_SELECT -> {
                                        binding!!.buttonSelectIntComponent.setLayoutContent(valueSet)
                                        binding!!.buttonSelectIntComponent.isVisible = true
                                        binding!!.buttonSelectIntComponent.onSelectedItem = { _int -> viewModel.selectedValue.value = _int  }
                                        // The 300 ms delay lets the selection layout settle before
                                        // the scroll view is moved to its bottom.
                                        binding!!.buttonSelectIntComponent.onScroll = { binding?.scrollView?.scrollToBottomOfView(300.milliseconds) }
                                    }
                                }
                                is ObservationValueSet.StringSet -> {
                                    binding!!.buttonSelectStringComponent.setLayoutContent(valueSet)
                                    binding!!.buttonSelectStringComponent.isVisible = true
                                    binding!!.buttonSelectStringComponent.onSelectedItem = { _string -> viewModel.selectedValue.value = _string }
                                    binding!!.buttonSelectStringComponent.onScroll = { binding?.scrollView?.scrollToBottomOfView(300.milliseconds) }
                                }
                                is ObservationValueSet.BristolList -> {
                                    binding!!.bristolComponent.setupComponent(valueSet)
                                    binding!!.bristolComponent.isVisible = true
                                    binding!!.bristolComponent.onSelectedItem = { _string -> viewModel.selectedValue.value = _string}
                                    binding!!.bristolComponent.onScroll = { binding?.scrollView?.scrollToBottomOfView(300.milliseconds) }
                                }
                                is ObservationValueSet.TenaList -> {
                                    binding!!.tenaComponent.setLayoutContent(valueSet.tenas)
                                    binding!!.tenaComponent.onSelectedItem = { _tena -> viewModel.selectedValue.value = _tena }
                                    binding!!.tenaComponent.onScroll = { binding?.scrollView?.scrollToBottomOfView() }
                                    binding!!.tenaComponent.isVisible = true
                                }
                                is ObservationValueSet.DoubleProgressionSet -> {
                                    // This inner when is a statement and has only the EDIT_TEXT
                                    // branch. Any other sampling style leaves every value
                                    // component hidden.
                                    when (valueSet.doubleSamplingStyle) {
                                        ObservationValueSet.DoubleProgressionSet.DoubleSamplingStyle.EDIT_TEXT -> {
                                            // The last argument, canEnterAbsentReason, controls
                                            // whether the component may offer the absent-reason
                                            // path. Values are limited to one fractional digit.
                                            binding!!.inputDecimalNumberComponent.setupComponent(valueSet.progression, DecimalFilter.SingleFractionDigit, observation.valueType.unitDisplayName(requireContext()), observation.valueType.unitHintValue(), this@ObservationRegisterFragment.viewLifecycleOwner, valueSet.canEnterAbsentReason)
                                            binding!!.inputDecimalNumberComponent.isVisible = true
                                            // The sign title is renumbered here to make room for
                                            // the reason section. With both the reason and
                                            // performed-at shown it becomes 4. With only one of
                                            // them it becomes 3, and with neither it becomes 2.
                                            // The reason title itself is 2, or 3 when performed-at
                                            // is shown.
                                            binding!!.inputDecimalNumberComponent.absentReasonCallback = { canOpenAbsentReason ->
                                                binding!!.signSectionTitle.text = requireContext().getString(R.string.observations_create_section_indexedSign, if (canOpenAbsentReason && isPerformedAtEnabled) 4 else if (canOpenAbsentReason || isPerformedAtEnabled) 3 else 2)
                                                binding!!.absentSectionTitle.text = requireContext().getString(R.string.task_signature_sections_indexedReason, if (!isPerformedAtEnabled) 2 else 3)
                                                if (canOpenAbsentReason) {
                                                    binding!!.absentReasonCard.isVisible = true
                                                    binding!!.absentReasonComponent.setupComponent(observation.valueType)
                                                    // A chosen reason replaces any typed number in
                                                    // selectedValue. From then on the summary shows the
                                                    // reason text without a unit.
                                                    binding!!.absentReasonComponent.setValueCallback = { reason ->
                                                        viewModel.selectedValue.value = reason
                                                        binding?.scrollView?.scrollToBottomOfView(300.milliseconds)
                                                    }
                                                } else {
                                                    binding!!.absentReasonCard.isVisible = false
                                                }
                                            }
                                            binding!!.inputDecimalNumberComponent.setValueCallback = { _double -> viewModel.selectedValue.value = _double }
                                            binding!!.inputDecimalNumberComponent.onInputEnterAction = {
                                                binding!!.inputDecimalNumberComponent.clearFocus()
                                                binding?.scrollView?.scrollToBottomOfView()
                                            }
                                            // The keyboard is opened so a number can be typed at
                                            // once.
                                            binding!!.inputDecimalNumberComponent.showSoftKeyBoard()
                                        }
                                    }
                                }
                                is ObservationValueSet.BloodPressureSet -> {
                                    binding!!.bloodPressureComponent.setupComponent(valueSet.pressureRange, observation.valueType.unitDisplayName(requireContext()))
                                    binding!!.bloodPressureComponent.setValueCallback = { _bloodPressure -> viewModel.selectedValue.value = _bloodPressure }
                                    binding!!.bloodPressureComponent.onInputEnterAction = {
                                        binding!!.bloodPressureComponent.clearFocus()
                                        binding?.scrollView?.scrollToBottomOfView()
                                    }
                                    binding!!.bloodPressureComponent.isVisible = true
                                }
                                is ObservationValueSet.AbbeyPainScaleSteps -> {
                                    // The Abbey component brings its own layout, so both numbered
                                    // section titles are hidden for it.
                                    binding!!.valueSectionTitle.isVisible = false
                                    binding!!.signSectionTitle.isVisible = false
                                    binding!!.abbeyPainScaleComponent.setLayoutContent(valueSet.steps)
                                    binding!!.abbeyPainScaleComponent.isVisible = true
                                    binding!!.abbeyPainScaleComponent.setValueCallback = { abbeyPainScale ->
                                        viewModel.selectedValue.value = abbeyPainScale
                                    }
                                    binding!!.abbeyPainScaleComponent.onScrollCallback = {
                                        binding!!.scrollView.scrollToBottomOfView()
                                    }
                                }
                            }
                            // If the patient potential has no value, both patient labels are set
                            // to an empty string.
                            binding!!.observationPatient.text =
                                patient.value?.let { safePatient ->
                                    PatientFormatter.fullNameAndPersonalIdentityNumber(
                                        safePatient
                                    )
                                } ?: ""
                            binding!!.observationTitle.text = observation.name
                            binding!!.observationDesc.text = observation.instruction
                            // The description is shown only when the instruction text is
                            // non-empty. A null or empty instruction hides it.
                            binding!!.observationDesc.isVisible =
                                (binding!!.observationDesc.text?.isNotEmpty() == true)
                            binding!!.observationUnit.text = observation.name
                            binding!!.patientName.text =
                                patient.value?.let { safePatient ->
                                    PatientFormatter.fullNameAndPersonalIdentityNumber(
                                        safePatient
                                    )
                                } ?: ""
                            // The signee is null while the account holds no value.
                            binding!!.signee.text =
                                account.value?.fullName
                            // The sign card keeps the visibility last decided by the selection
                            // collector below, which shows it once a valid value exists.
                            binding!!.signCard.isVisible = isSignCardAllowed

                        }
                    }
                }
                launch {
                    // Pairs the latest selection with the future-time flag, so a change to either
                    // one re-runs the gating and the summary.
                    viewModel.selectedValue.combine(
                        viewModel.isFutureDateTimeSelected,
                    ) { any, isFutureDateTimeSelected ->
                        any to isFutureDateTimeSelected
                    }.collect { (any, isFutureDateTimeSelected) ->
                        val isValueSelected =
                            if(any is AbbeyPainScale) any.isAllSelected() else any != null

                        // For example, if the value 37 is chosen but the performed-at time is in
                        // the future, the result is false and the sign card stays hidden until an
                        // earlier time is picked.
                        isSignCardAllowed = isValueSelected && !isFutureDateTimeSelected
                        binding!!.signCard.isVisible = isSignCardAllowed

                        // Builds the summary text by type. An absent reason shows its string
                        // resource, and a Double under a DoubleProgressionSet uses that set's
                        // numberFormat. A blood pressure of 120 and 80 reads "120/80", and any
                        // other type reads as an empty string. The unit from the observation type
                        // is appended for every value except an absent reason.
                        val value = when (any) {
                            is AbsentReason -> requireContext().getString(any.descriptionStringRef)
                            is Int -> any.toString()
                            is Double -> {
                                val safeValue = this@ObservationRegisterFragment.viewModel.observation.value!!.valueType.valueSet
                                if (safeValue is ObservationValueSet.DoubleProgressionSet) safeValue.numberFormat.format(any) else any.toString()
                            }
                            is String -> {
                                val safeValue = this@ObservationRegisterFragment.viewModel.observation.value!!.valueType.valueSet
                                // A String is matched against the list's items by their value
                                // field. For Bristol the item's name is shown. For Tena a value
                                // with no match gives null.
                                when (safeValue) {
                                    is ObservationValueSet.BristolList -> safeValue.bristols.firstOrNull { it.value == any }!!.name(requireContext())
                                    is ObservationValueSet.TenaList -> safeValue.tenas.firstOrNull { it.value == any }?.description(requireContext())
                                    else -> any.toString()
                                }
                            }
                            is BloodPressure -> "${any.systolic}/${any.diastolic}"
                            is AbbeyPainScale -> any.evaluatedEffect(requireContext())
                            else -> ""
                        }
                        //set summary texts
                        binding!!.observationValue.text = context?.getString(
                            R.string.observation_detail_valueUnit,
                            value,
                            if (any is AbsentReason) "" else {this@ObservationRegisterFragment.viewModel.observation.value!!.valueType.unitDisplayName(requireContext())}
                        )
                    }
                }
                launch {
                    // The performed-at summary is hidden while no time is chosen. Once one is
                    // chosen it reads as a date relative to now, plus a short localized time.
                    viewModel.performedAt.collect { zdt ->
                        binding!!.performedAtContainer.isVisible = zdt != null
                        binding!!.performedAtSubtitle.text = zdt?.run {
                            requireContext().getString(
                                R.string.task_signature_summary_scheduledAt_DateTime,
                                DateHelper.formatRelativeDate(
                                    this.toOffsetDateTime(),
                                    OffsetDateTime.now(),
                                    requireContext().resources
                                ),
                                this.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
                            )
                        }
                    }
                }
                launch {
                    // The sign button renders the sign action's state. On success it hands the
                    // created item to the previous screen, and on failure the exception is
                    // presented.
                    viewModel.signAction.state.collect { potential ->
                        with(binding!!.signButton) {
                            setState(
                                potential,
                                { newObservationItem ->
                                    findNavController().previousBackStackEntry?.savedStateHandle?.set(ObservationItemsFragment.CREATED_OBSERVATION_ITEM_KEY, newObservationItem)
                                    findNavController().popBackStack()
                                },
                                { exception ->
                                    this@ObservationRegisterFragment.presentException(exception)
                                })
                        }
                    }
                }
            }
        }
        // A click only starts signing. Its progress and result come back through the
        // signAction.state collector above.
        binding!!.signButton.setOnClickListener {
            viewModel.sign()
        }
        // Retrying a failed load calls reloadTrigger.reload, which is the only retry path wired to
        // the potential view.
        binding!!.potentialView.retryCallback = viewModel.reloadTrigger::reload
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared after the base call. Any callback that runs later must reach the
        // views through binding?.
        binding = null
    }

    /**
     * Asks whether to leave without signing. Cancel keeps the form, and Leave dismisses this
     * dialog fragment. The alert is wrapped in InjectableDialogFragment and shown on the child
     * fragment manager, tagged with this class's simple name.
     */
    private fun unfinishedObservationAlert() {
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.observations_create_confirm_unsigned_title)
            .setMessage(R.string.observations_create_confirm_unsigned_message)
            .setNegativeButton(R.string.common_buttons_cancel) { _, _ -> }
            .setPositiveButton(R.string.common_buttons_leave) { _, _ -> dismiss() }
            .create()
        InjectableDialogFragment(dialog).show(childFragmentManager, javaClass.simpleName)
    }

    private fun tryBackNavigation() {
        // Once signing has begun, leaving needs confirmation. Otherwise the dialog closes straight
        // away.
        if (viewModel.hasBegunSigning.value) {
            unfinishedObservationAlert()
        } else {
            dismiss()
        }
    }
}
