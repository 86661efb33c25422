/*
 * Shows a list of SimpleListBaseItem rows in a RecyclerView: each item names its own layout, which
 * also serves as the view type, and binds its own views into a shared SimpleListViewHolder.
 * Diffing runs off the main thread, matches rows by uniqueId and compares contents with equals.
 */
package com.jalrinex.mcss2.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * Generic adapter for simple lists of [SimpleListBaseItem]s.
 */
open class SimpleListAdapter<T : SimpleListBaseItem>(
    private val itemClickCallback: (T) -> Unit
) : ListAdapter<T, SimpleListViewHolder>(AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<T>() {
  override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem.uniqueId == newItem.uniqueId
  override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}).build()), ClearableAdapter {

  var onListChanged: (List<T>) -> Unit = {}

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleListViewHolder {
    return SimpleListViewHolder(parent.context, LayoutInflater.from(parent.context).inflate(viewType, parent, false))
  }

  // The layout resource id is the view type, so onCreateViewHolder inflates viewType directly, and
  // only items with the same layout share recycled holders.
  override fun getItemViewType(position: Int): Int {
    return getItem(position).layoutId
  }

  override fun onBindViewHolder(holder: SimpleListViewHolder, position: Int) {
    val item = getItem(position)
    // The listener is set again on every bind so a recycled holder reports its current item, not
    // the one it showed before.
    holder.itemView.setOnClickListener {
      itemClickCallback(item)
    }
    item.bind(holder)
  }

  override fun clear() {
    submitList(emptyList())
  }

  // Runs after each submitted list is committed, including the empty list from clear, and hands it
  // to onListChanged, which does nothing by default.
  override fun onCurrentListChanged(previousList: List<T>, currentList: List<T>) {
    onListChanged(currentList)
  }
}
