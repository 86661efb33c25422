/*
 * Shows a patient's delayed tasks as a list and opens a task's detail screen when a cell is
 * tapped. onCreate builds the view model and copies the patientRef navigation argument into it.
 * While the view is started, the fragment collects the view model's cell models into the list and
 * the patient's name into the toolbar. The tap handler reads patientRef back to build the
 * navigation arguments. The binding exists only between onCreateView and onDestroyView.
 */
package com.jalrinex.mcss2.ui.patientprofile.delayedtask

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentDelayedTaskBinding
import com.jalrinex.mcss2.di.ViewModelFactory
import com.jalrinex.mcss2.defaultAppBarConfig
import com.jalrinex.mcss2.model.timelinetask.TaskRef
import com.jalrinex.mcss2.ui.common.EmptyView
import com.jalrinex.mcss2.ui.externalIdentifier.PatientProfileNavigationTarget
import com.jalrinex.mcss2.utils.navigateSafe
import dagger.android.support.DaggerFragment
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch

class DelayedTasksFragment : DaggerFragment(), PatientProfileNavigationTarget {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var binding: FragmentDelayedTaskBinding? = null
    lateinit var viewModel: DelayedTasksViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DaggerFragment injects in onAttach, so the factory is ready here; building the view
        // model in onCreate lets currentTargetPatientId work before any view exists.
        viewModel = ViewModelProvider(this, viewModelFactory)[DelayedTasksViewModel::class.java]
        // The argument is only copied when a bundle is present; otherwise patientRef keeps
        // whatever value the view model already holds.
        arguments?.let { viewModel.patientRef.value = DelayedTasksFragmentArgs.fromBundle(it).patientRef }
    }

    /**
     * Inflates without attaching to the container, since the fragment manager adds the root
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentDelayedTaskBinding.inflate(inflater, container, false)
            .also { binding = it }.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.toolbar.setupWithNavController(
            findNavController(),
            defaultAppBarConfig
        )
        // repeatOnLifecycle cancels both collectors on stop and restarts them on each start, so
        // they never touch the binding after onDestroyView clears it.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Each emission replaces the list content; a tapped cell's id goes to
                    // showPatientDetail, and the second callback asks the view model to reload.
                    viewModel.cellModels.collect { cells ->
                        binding!!.patientTaskList.setContent(
                            cells,
                            EmptyView(R.string.task_delayed_empty),
                            { showPatientDetail(it) },
                            { viewModel.reloadTrigger.reload() }
                        )
                    }
                }
                launch {
                    viewModel.patientFullName.collect { patientName ->
                        binding!!.toolbar.subtitle = patientName
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not hold a destroyed view hierarchy while it sits on the
        // back stack.
        binding = null
    }

    /**
     * Null until a patient reference has been set.
     */
    override val currentTargetPatientId: UUID?
        get() = viewModel.patientRef.value?.id

    private fun showPatientDetail(taskId: String) {
        // The cell id must be a UUID string; UUID.fromString throws IllegalArgumentException
        // otherwise.
        val taskRef = TaskRef.ById(UUID.fromString(taskId))
        val patientRef = viewModel.patientRef.value!!

        // For patient id P and task id T, this opens task detail with (P, ById(T)) from the
        // delayed tasks destination.
        findNavController().navigateSafe(
            R.id.delayedTasksFragment, DelayedTasksFragmentDirections
                .actionDelayedTasksFragmentToTaskDetailFragment(
                    patientRef.id,
                    taskRef
                )
        )
    }
}
