/*
 * Base row type: layout to inflate, diff identity, optional view binding.
 */
package com.jalrinex.mcss2.ui.common

abstract class SimpleListBaseItem {
  abstract val layoutId: Int
  abstract val uniqueId: String
  open fun bind(holder: SimpleListViewHolder) { }
}
