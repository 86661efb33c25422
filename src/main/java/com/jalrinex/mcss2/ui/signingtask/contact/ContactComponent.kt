/*
 * Shows one contact section of a signing task as a vertical list. setLayoutContent sets the
 * section title, adds a divider decoration and submits the rows that makeDataFrom builds. Row taps
 * come back from the adapter into didSelect, which turns them into calls to the two public
 * callbacks. Callers assign those callbacks; until then a tap does nothing.
 */
package com.jalrinex.mcss2.ui.signingtask.contact

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.LayoutContactComponentBinding
import com.jalrinex.mcss2.ui.common.FilteredDividerItemDecoration
import com.jalrinex.mcss2.ui.common.SimpleListAdapter
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem

class ContactComponent(
  context: Context,
  attrs: AttributeSet
) : FrameLayout(context, attrs) {

  var performedContactTapped: (Boolean) -> Unit = { }

  var addContactTapped: () -> Unit = { }

  /**
   * Every row tap is routed to didSelect.
   */
  private val listAdapter = SimpleListAdapter<SimpleListBaseItem>(::didSelect)

  private val binding = LayoutContactComponentBinding
      .inflate(LayoutInflater.from(context), this, true)
      .also { binding ->
        binding.rvContact.adapter = listAdapter
      }

  fun setLayoutContent(
    viewModel: ContactComponentViewModel
  ) {
    binding.contactSectionTitle.text = context.getString(
        R.string.task_signature_deviation_indexedTitle,
        viewModel.sectionNumber,
        viewModel.deviationContactRequest.title
    )
    // Draw a divider only between two existing items
    binding.rvContact.addItemDecoration(FilteredDividerItemDecoration(
        context = context,
        orientation = RecyclerView.VERTICAL,
        filterPredicate = { position, nextPosition ->
          listAdapter.currentList.getOrNull(position) != null
              && listAdapter.currentList.getOrNull(nextPosition) != null
        }
    ).apply { setDrawable(AppCompatResources.getDrawable(
        context,
        R.drawable.divider_content_inset_16
    )!!) })

    listAdapter.submitList(makeDataFrom(viewModel))
  }

  private fun makeDataFrom(
    viewModel: ContactComponentViewModel
  ): List<SimpleListBaseItem> {

    // Yields the information cell plus exactly one more row. That row is the checkbox when there
    // are no deviation contacts. Otherwise it is the add cell when no contact is selected, or the
    // selected cell when one is. For example, contacts [a] with selectedContactId null give
    // [information, add].
    return listOfNotNull(
        ContactInformationCell(viewModel.deviationContactRequest.text),
        CheckboxContactCellData(viewModel.selectedContactId != null)
            .takeIf { viewModel.deviationContactRequest.deviationContacts.isNullOrEmpty() },
        AddContactCellData()
            .takeIf { viewModel.deviationContactRequest.deviationContacts.isNullOrEmpty().not()
                && viewModel.selectedContactId == null},
        SelectedContactCellData(viewModel.deviationContactRequest, viewModel.selectedContactId)
            .takeIf { viewModel.deviationContactRequest.deviationContacts.isNullOrEmpty().not()
                && viewModel.selectedContactId != null}
    )
  }

  /**
   * The add row and the selected-contact row both trigger addContactTapped; the checkbox reports
   * its new checked state.
   */
  private fun didSelect(item: SimpleListBaseItem) {
    when(item) {
      is CheckboxContactCellData -> {
        performedContactTapped(item.isChecked)
      }

      is AddContactCellData -> {
        addContactTapped()
      }

      is SelectedContactCellData -> {
        addContactTapped()
      }
    }
  }
}
