/*
 * Shows a patient's risk assessments as a list driven by a view model built from an injected
 * factory. onCreate creates that view model and passes it the patient reference from the
 * navigation arguments. onCreateView inflates the binding, and onViewCreated then sets up the
 * toolbar, the adapter, the list decorations and two collectors that run only while the view is
 * started. The binding exists only between onCreateView and onDestroyView, so every binding!!
 * access depends on running inside that window.
 */
package com.jalrinex.mcss2.ui.riskassessment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentRiskAssessmentBinding
import com.jalrinex.mcss2.defaultAppBarConfig
import com.jalrinex.mcss2.di.ViewModelFactory
import com.jalrinex.mcss2.ui.common.FilteredDividerItemDecoration
import com.jalrinex.mcss2.ui.common.RoundedItemDecoration
import com.jalrinex.mcss2.ui.common.SimpleListAdapter
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.externalIdentifier.PatientProfileNavigationTarget
import dagger.android.support.DaggerFragment
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch

class RiskAssessmentFragment : DaggerFragment(), PatientProfileNavigationTarget {

    private var binding: FragmentRiskAssessmentBinding? = null

    /**
     * Assigned in onCreate, so any read before then, including currentTargetPatientId, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: RiskAssessmentViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentRiskAssessmentBinding.inflate(inflater, container, false).let {
            binding = it
            it.root
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping the provider to this fragment returns the same view model instance on later
        // onCreate calls for the same fragment entry.
        viewModel = ViewModelProvider(this, viewModelFactory)[RiskAssessmentViewModel::class.java]
        // When the fragment has no arguments, patientRef keeps whatever value the view model
        // already holds.
        arguments?.let {
            val args = RiskAssessmentFragmentArgs.fromBundle(it)
            viewModel.patientRef.value = args.patientRef
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.toolbar.setupWithNavController(findNavController(), defaultAppBarConfig)

        val adapter = SimpleListAdapter<SimpleListBaseItem> {  }
        binding!!.rvRiskAssessments.adapter = adapter

        // Dividers are drawn only between two adjacent risk assessment cells
        val decoration = FilteredDividerItemDecoration(
            requireContext(),
            DividerItemDecoration.VERTICAL
        ) { itemPosition, adjacentItemPosition ->
            adapter.currentList.getOrNull(itemPosition) is RiskAssessmentItemCell &&
                    adapter.currentList.getOrNull(adjacentItemPosition) is RiskAssessmentItemCell
        }
        decoration.setDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.divider_content_inset_68
            )!!
        )
        binding!!.rvRiskAssessments.addItemDecoration(decoration)

        binding!!.rvRiskAssessments.addItemDecoration(RoundedItemDecoration())

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on the next
            // start, so hidden views are not updated.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine because collect suspends, and a second
                // collect in the same coroutine would never start.
                launch {
                    // The state view receives each emitted value, with the adapter's submitList
                    // passed as the callback for list content.
                    viewModel.riskItems.collect { potential ->
                        binding!!.potentialRiskAssessments.setState(
                            potential,
                            adapter::submitList
                        )
                    }
                }
                launch {
                    viewModel.patientFullName.collect {
                        binding!!.toolbar.subtitle = it
                    }
                }
            }
        }

        // The retry action on the state view calls the view model's reload trigger.
        binding!!.potentialRiskAssessments.retryCallback = viewModel.reloadTrigger::reload
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding its views after they are destroyed,
        // for example while it sits on the back stack.
        binding = null
    }

    /**
     * This is null when patientRef has no value.
     */
    override val currentTargetPatientId: UUID? get() = viewModel.patientRef.value?.id
}
