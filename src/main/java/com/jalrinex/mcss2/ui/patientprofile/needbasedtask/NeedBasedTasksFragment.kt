/*
 * Shows one patient's as-needed tasks and opens a task's detail when a row is tapped. onCreate
 * obtains the view model and seeds its patientRef from the navigation arguments. onViewCreated
 * attaches the toolbar to navigation and, while the view is at least STARTED, collects cellModels
 * into the list and patientFullName into the toolbar subtitle. The binding lives only between
 * onCreateView and onDestroyView, so every binding!! access must fall in that window.
 */
package com.jalrinex.mcss2.ui.patientprofile.needbasedtask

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
import com.jalrinex.mcss2.databinding.FragmentNeedbasedTaskBinding
import com.jalrinex.mcss2.defaultAppBarConfig
import com.jalrinex.mcss2.di.ViewModelFactory
import com.jalrinex.mcss2.model.timelinetask.TaskRef
import com.jalrinex.mcss2.ui.common.EmptyView
import com.jalrinex.mcss2.ui.externalIdentifier.PatientProfileNavigationTarget
import com.jalrinex.mcss2.utils.navigateSafe
import dagger.android.support.DaggerFragment
import kotlinx.coroutines.launch
import java.util.UUID
import javax.inject.Inject

class NeedBasedTasksFragment : DaggerFragment(), PatientProfileNavigationTarget {

    /**
     * Nullable because the view can be destroyed while the fragment instance survives.
     */
    private var binding: FragmentNeedbasedTaskBinding? = null

    /**
     * Assigned in onCreate, so currentTargetPatientId throws if read before then.
     */
    lateinit var viewModel: NeedBasedTasksViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Yields null whenever no patientRef has been set, for example when the fragment received no
     * arguments.
     */
    override val currentTargetPatientId: UUID? get() {
        return viewModel.patientRef.value?.id
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory)[NeedBasedTasksViewModel::class.java]
        // With no arguments, patientRef keeps whatever value the view model already held.
        arguments?.let {
            val safeArgs = NeedBasedTasksFragmentArgs.fromBundle(it)
            viewModel.patientRef.value = safeArgs.patientRef
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentNeedbasedTaskBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.toolbar.setupWithNavController(
            findNavController(),
            defaultAppBarConfig,
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and restarted when
            // it returns, so no updates reach a stopped view.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collect suspends indefinitely, so the two flows need separate child
                // coroutines to run side by side.
                launch {
                    viewModel.cellModels
                        .collect { cells ->
                            binding!!.patientTaskList.setContent(
                                content = cells,
                                emptyView = EmptyView(R.string.task_asNeededList_empty),
                                onClickListener = ::showPatientDetail,
                                onRetryListener = viewModel.reloadTrigger::reload,
                            )
                        }
                }
                launch {
                    viewModel.patientFullName
                        .collect { patientFullName ->
                            binding!!.toolbar.subtitle = patientFullName
                        }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    /**
     * Throws IllegalArgumentException if taskId is not a UUID string, and throws a
     * NullPointerException on patientRef.value!! if no patient has been set.
     */
    private fun showPatientDetail(taskId: String) {
        val ref = TaskRef.NeedBased(id = UUID.fromString(taskId))
        val currentPatientRef = viewModel.patientRef.value!!
        val directions = NeedBasedTasksFragmentDirections
            .actionNeedBasedTasksFragmentToTaskDetailFragment(
                patientId = currentPatientRef.id,
                taskRef = ref,
            )
        findNavController().navigateSafe(
            expectedCurrentDestinationId = R.id.needBasedTasksFragment,
            directions = directions
        )
    }
}
