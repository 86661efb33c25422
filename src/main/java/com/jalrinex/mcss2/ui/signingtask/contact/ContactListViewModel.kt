package com.jalrinex.mcss2.ui.signingtask.contact

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentContactlistItemBinding
import com.jalrinex.mcss2.databinding.FragmentContactlistSectionBinding
import com.jalrinex.mcss2.model.account.Account
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListViewHolder
import com.jalrinex.mcss2.utils.capitalized
import com.jalrinex.mcss2.utils.containsDigits
import com.jalrinex.mcss2.utils.digits
import com.jalrinex.mcss2.utils.toStringSafe

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * The view model of the contact list fragment
 */
class ContactListViewModel(accounts: List<Account>) {

  /**
   * An empty query matches every account, because every name contains the empty string.
   */
  private val _searchQuery = MutableStateFlow("")

  /*
   * Keeps track of the current search query.
   * If the search is empty, all cell data are returned
   */
  val searchQuery: StateFlow<String> = _searchQuery

  /*
   * Used when searching to filter cell data based on desired criteria
   */
  private fun matchesSearchQuery(account: Account, searchQuery: String): Boolean {
    // The number check runs only when the query contains digits, so a query of letters alone is
    // matched on the name only.
    return account.fullName.contains(searchQuery, ignoreCase = true) ||
        searchQuery.containsDigits && account.personalIdentityNumber.digits.contains(searchQuery.digits)
  }

  /**
   * Updates the current search query.
   */
  fun setSearchQuery(query: String) {
    _searchQuery.value = query
  }

  /**
   * Each new list pushed here is rebuilt into cells using the current query.
   */
  internal val account = MutableStateFlow(accounts)

  /*
   * Makes data from given list of accounts, filtered by the search query
   * and grouped by first letter of full name.
   * This will also include an indicator for each new letter group
   */
  internal fun makeDataFrom(accounts: List<Account>, searchQuery: String): List<SimpleListBaseItem> {
    // The first character of an empty full name would throw here. Groups are case-sensitive and
    // sorted by character, and each group keeps its input order. For example, "Bo", "Anna", "Axel"
    // give A, Anna, Axel, B, Bo.
    return accounts
      .filter { account -> matchesSearchQuery(account, searchQuery) }
      .groupBy { it.fullName.first() }
      .toList()
      .sortedBy { it.first }
      .flatMap { pair -> listOf(ContactListSectionData(pair.first)) + pair.second.map { account -> ContactListCellData(account) } }
  }

  /*
   * Constructs the contact name list
   */
  @ExperimentalCoroutinesApi
  val cellmodels: Flow<List<SimpleListBaseItem>> = searchQuery.flatMapLatest { searchQuery ->
    account.map { accounts ->
      makeDataFrom(accounts, searchQuery)
    }
  }

  class ContactListCellData(
    val account: Account
  ) : SimpleListBaseItem() {
    override val uniqueId = account.id.toStringSafe()
    override val layoutId = R.layout.fragment_contactlist_item
    override fun bind(holder: SimpleListViewHolder) {
      FragmentContactlistItemBinding.bind(holder.itemView).apply {
        contactName.text = account.fullName
      }
    }
  }

  class ContactListSectionData(
    val title: Char
  ) : SimpleListBaseItem() {
    /**
     * Each section is identified by its letter, so there is one id per group.
     */
    override val uniqueId = title.toString()
    override val layoutId = R.layout.fragment_contactlist_section
    override fun bind(holder: SimpleListViewHolder) {
      FragmentContactlistSectionBinding.bind(holder.itemView).apply {
        this.title.text = this@ContactListSectionData.title.toString().capitalized()
      }
    }

  }
}
