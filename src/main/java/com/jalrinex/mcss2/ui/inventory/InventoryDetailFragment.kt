/*
 * Shows one inventory item of a patient: its description, the patient's name and identity number,
 * the current level with unit, permission-gated action buttons and a paged transaction history.
 * onCreate copies the navigation arguments into the view model. onViewCreated sets up the toolbar,
 * list adapters and decorations, then collects five view model flows combined by combinePot5 while
 * the view is at least STARTED, redrawing the card and list on each emission. The binding lives
 * from onCreateView to onDestroyView. Button clicks navigate with the patient id and inventory
 * reference held by the view model.
 */
package com.jalrinex.mcss2.ui.inventory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentInventoryDetailBinding
import com.jalrinex.mcss2.defaultAppBarConfig
import com.jalrinex.mcss2.di.ViewModelFactory
import com.jalrinex.mcss2.model.patient.PermissionType
import com.jalrinex.mcss2.ui.common.FilteredDividerItemDecoration
import com.jalrinex.mcss2.ui.common.LoadMorePagerAdapter
import com.jalrinex.mcss2.ui.common.RoundedItemDecoration
import com.jalrinex.mcss2.ui.common.SimpleListAdapter
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.externalIdentifier.PatientProfileNavigationTarget
import com.jalrinex.mcss2.utils.DecimalFormatUtils
import com.jalrinex.mcss2.utils.PatientFormatter
import com.jalrinex.mcss2.utils.combinePot5
import com.jalrinex.mcss2.utils.navigateSafe
import dagger.android.support.DaggerFragment
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Fulfils PatientProfileNavigationTarget by reporting the view model's patient id through
 * currentTargetPatientId.
 */
class InventoryDetailFragment : DaggerFragment(), PatientProfileNavigationTarget {

    /**
     * DaggerFragment injects this in onAttach, so it is ready when onCreate builds the view model.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory
    /**
     * Assigned in onCreate; as a lateinit, reading it earlier throws.
     */
    lateinit var viewModel: InventoryDetailViewModel

    /**
     * Nullable so onDestroyView can drop it; every !! on it relies on the view still existing.
     */
    private var binding: FragmentInventoryDetailBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInventoryDetailBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment itself may live on, for example on the
        // back stack.
        binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same instance and its state come back after a
        // configuration change.
        viewModel = ViewModelProvider(this, viewModelFactory)[InventoryDetailViewModel::class.java]
        arguments?.let {
            with(InventoryDetailFragmentArgs.fromBundle(it)) {
                // The click handlers below and currentTargetPatientId read these values.
                // Without arguments they keep whatever the view model already held.
                viewModel.patientId.value = patientId
                viewModel.inventoryRef.value = inventoryRef
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView has just assigned the binding, so the assertion holds here.
        val binding = this.binding!!
        binding.toolbar.setupWithNavController(
            navController = findNavController(),
            configuration = defaultAppBarConfig
        )

        // item clicks are ignored
        val simpleListAdapter = SimpleListAdapter<SimpleListBaseItem> { _ -> }
        // The wrapper, not simpleListAdapter, is what the RecyclerView receives below; it is given
        // the view model's loadNextPage and a string resource for the final page.
        val loadMorePageAdapter = LoadMorePagerAdapter(
            adapter = simpleListAdapter,
            finalPageRef = R.string.consumptionJournal_section_history_olderJournalsNotAvailable,
            loadNextPage = this.viewModel::loadNextPage,
        )
        binding.recyclerView.setAdapter(loadMorePageAdapter.adapter)
        // The predicate is true only when both neighbouring rows are InventoryTransactionItem;
        // getOrNull yields null past the end, so the last row never matches. For example,
        // positions 3 and 4 as transactions give true, while a non-transaction row at 4 gives
        // false. The divider drawable is asserted to exist.
        binding.recyclerView.addItemDecoration(FilteredDividerItemDecoration(context = requireContext(), orientation = FilteredDividerItemDecoration.VERTICAL, filterPredicate = { position, nextPosition ->
            simpleListAdapter.currentList.getOrNull(position) is InventoryTransactionItem &&
                simpleListAdapter.currentList.getOrNull(nextPosition) is InventoryTransactionItem
        }).apply { setDrawable(ContextCompat.getDrawable(/* context = */ requireContext(), R.drawable.divider_content_inset_16)!!) })
        binding.recyclerView.addItemDecoration(RoundedItemDecoration())

        viewLifecycleOwner.lifecycleScope.launch {
            // The block starts on each move to STARTED and is cancelled on STOPPED, so nothing is
            // collected in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Emissions are destructured in updateContent in this same argument order:
                    // patient, inventory, permissions, enabled flag, transactions.
                    combinePot5(
                        this@InventoryDetailFragment.viewModel.patient,
                        this@InventoryDetailFragment.viewModel.inventory,
                        this@InventoryDetailFragment.viewModel.userPermissions,
                        this@InventoryDetailFragment.viewModel.isPatientInventoryEnabled,
                        this@InventoryDetailFragment.viewModel.transactions
                    ).collect { potential ->
                        val binding = this@InventoryDetailFragment.binding!!

                        // Visibility rules: recount needs only RECOUNT_INVENTORY; add and withdraw
                        // also need the patient inventory to be enabled. The action section is
                        // computed after the three buttons because it shows only if some child is
                        // not gone. The history needs the enabled flag plus both READ permissions.
                        // The potential's pendingReason and error also go to the pager adapter.
                        binding.potentialCard.setState(
                            newState = potential,
                            updateContent = { (finalPatient, finalInventory, finalPermissions, finalIsPatientInventoryEnabled, finalTransactions) ->
                                binding.itemName.text = finalInventory.value?.description
                                binding.patientNamePid.text =
                                    finalPatient.value?.let(PatientFormatter::fullNameAndPersonalIdentityNumber) ?: ""
                                val formattedLevel = finalInventory.value?.currentLevel?.let {
                                    // A null level or unit is replaced with an empty string, so
                                    // the value-and-unit string is still formatted.
                                    DecimalFormatUtils.maxFourFractionDigits().format(it)
                                }
                                binding.currentValue.text = context?.getString(
                                    /* stringResId = */ R.string.common_valueAndUnit,
                                    /* ...arguments = */ formattedLevel ?: "",
                                    finalInventory.value?.unit ?: ""
                                )

                                binding.controlCountAmountButton.isVisible =
                                    finalPermissions.contains(PermissionType.RECOUNT_INVENTORY)
                                binding.addAmountButton.isVisible =
                                    finalIsPatientInventoryEnabled &&
                                    finalPermissions.contains(PermissionType.ADD_INVENTORY)
                                binding.withdrawAmountButton.isVisible =
                                    finalIsPatientInventoryEnabled &&
                                    finalPermissions.contains(PermissionType.WITHDRAW_INVENTORY)

                                binding.actionSection.isVisible =
                                    binding.actionSection.children.any { !it.isGone }
                                binding.recyclerView.isVisible =
                                    finalIsPatientInventoryEnabled &&
                                    finalPermissions.contains(PermissionType.READ_INVENTORY_TRANSACTION) &&
                                    finalPermissions.contains(PermissionType.READ_INVENTORY)

                                loadMorePageAdapter.submitState(pagerState = finalTransactions, pendingReason = potential.pendingReason, exception = potential.error)
                            }
                        )
                    }
                }
            }
        }

        // Each click asserts patientId and inventoryRef are non-null; they normally come from the
        // arguments in onCreate. navigateSafe receives this screen's destination id along with the
        // direction.
        binding.controlCountAmountButton.setOnClickListener {
            findNavController().navigateSafe(R.id.inventoryDetailFragment, InventoryDetailFragmentDirections.actionInventoryDetailFragmentToControlCountInventoryFragment(patientId = viewModel.patientId.value!!, inventoryRef = viewModel.inventoryRef.value!!))
        }
        // Same arguments as the recount action, leading to the add screen.
        binding.addAmountButton.setOnClickListener {
            findNavController().navigateSafe(R.id.inventoryDetailFragment, InventoryDetailFragmentDirections.actionInventoryDetailToAddInventoryFragment(patientId = viewModel.patientId.value!!, inventoryRef = viewModel.inventoryRef.value!!))
        }
        // Same arguments as the recount action, leading to the withdraw screen.
        binding.withdrawAmountButton.setOnClickListener {
            findNavController().navigateSafe(R.id.inventoryDetailFragment, InventoryDetailFragmentDirections.actionInventoryDetailToWithdrawInventoryFragment(patientId = viewModel.patientId.value!!, inventoryRef = viewModel.inventoryRef.value!!))
        }
        // The method reference is bound to the reloadTrigger instance as it is when this line
        // runs.
        binding.potentialCard.retryCallback = this.viewModel.reloadTrigger::reload
    }

    /**
     * Null until the view model's patientId has been set.
     */
    override val currentTargetPatientId: UUID? get() = this.viewModel.patientId.value
}
