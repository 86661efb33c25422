/*
 * A list row that binds a title and a subtitle into base_task_item, using taskId as its uniqueId.
 */
package com.jalrinex.mcss2.ui.common

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.BaseTaskItemBinding

/**
 * A basic task with title and subtitle
 */
class BaseTaskCellData(
  private val title: String,
  private val subTitle: String,
  val taskId: String,
) : SimpleListBaseItem(), DividerItem {

  override val layoutId = R.layout.base_task_item
  override val uniqueId: String = taskId

  override fun bind(holder: SimpleListViewHolder) {
    with(BaseTaskItemBinding.bind(holder.itemView)) {
      // The this@ qualifier is needed because the binding has title and subTitle views that shadow
      // these properties.
      this.title.text = this@BaseTaskCellData.title
      this.subTitle.text = this@BaseTaskCellData.subTitle
    }
  }
}
