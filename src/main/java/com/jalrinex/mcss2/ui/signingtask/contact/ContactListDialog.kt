/*
 * Shows a searchable, sectioned contact list in a dialog and hands the chosen contact's account id
 * to a caller-supplied callback. The view model feeds both the search text and the list cells as
 * flows, and each keystroke goes back to it as the new query. The view model must be passed
 * through the secondary constructor before showing, and a restored instance without one closes
 * itself.
 */
package com.jalrinex.mcss2.ui.signingtask.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentContactlistDialogBinding
import com.jalrinex.mcss2.ui.common.BaseDaggerDialogFragment
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleSectionedListAdapter
import com.jalrinex.mcss2.ui.common.StickyHeaderItemDecoration
import com.jalrinex.mcss2.ui.common.removePlate
import com.jalrinex.mcss2.utils.toStringSafe
import kotlinx.coroutines.launch

/**
 * Dialog listing contacts with a search field. The id of the selected
 * contact's account is passed to [onSelectAction].
 */
class ContactListDialog() : BaseDaggerDialogFragment() {
  lateinit var viewModel: ContactListViewModel

  /**
   * Creating the dialog needs this constructor, since the no-argument one leaves viewModel unset
   * and onCreate would then dismiss the dialog.
   */
  constructor(viewModel: ContactListViewModel) : this() {
    this.viewModel = viewModel
  }

  /**
   * Holds a value only between onCreateView and onDestroyView, so the forced unwraps below are
   * only valid while the view exists.
   */
  private var binding: FragmentContactlistDialogBinding? = null

  /**
   * Receives the selected account id as a string; while it is null, tapping a contact neither
   * reports anything nor closes the dialog.
   */
  var onSelectAction: ((String) -> Unit)? = null

  override fun getTheme(): Int {
    return R.style.DialogTheme
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The fragment manager restores the dialog without its view model and callback, so the
    // restored copy closes.
    if (!::viewModel.isInitialized) dismiss()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    this.binding = FragmentContactlistDialogBinding.inflate(inflater, container, false)
    return this.binding!!.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val adapter = SimpleSectionedListAdapter(this::didSelect)
    this.binding!!.rvContactlist.adapter = adapter

    binding!!.rvContactlist.addItemDecoration(StickyHeaderItemDecoration(
      R.layout.fragment_contactlist_section
    ))

    binding!!.textSearch.removePlate()

    viewLifecycleOwner.lifecycleScope.launch {
      // Both collectors stop when the dialog drops below STARTED and restart on the next start, so
      // the query and list resync after returning.
      this@ContactListDialog.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch {
          this@ContactListDialog.viewModel.searchQuery.collect {
            binding!!.textSearch.setQuery(it, false)
          }
        }

        launch {
          this@ContactListDialog.viewModel.cellmodels.collect {
            adapter.submitList(it)
          }
        }
      }
    }

    this.binding!!.textSearch.setOnQueryTextListener(object: SearchView.OnQueryTextListener {
      override fun onQueryTextSubmit(query: String): Boolean {
        return false
      }

      override fun onQueryTextChange(newText: String): Boolean {
        this@ContactListDialog.viewModel.setSearchQuery(newText)
        // Returning true marks the text change as handled by this listener.
        return true
      }
    })

    this.binding!!.toolbar.setNavigationOnClickListener {
      dismiss()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    this.binding = null
  }

  /**
   * Section headers and any other non-contact items fall through without effect.
   */
  private fun didSelect(item: SimpleListBaseItem) {
    if (item is ContactListViewModel.ContactListCellData) {
      this.onSelectAction?.let {
        it(item.account.id.toStringSafe())
        dismiss()
      }
    }
  }
}
