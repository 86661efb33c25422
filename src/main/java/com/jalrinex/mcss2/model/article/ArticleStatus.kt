/*
 * Lists an article's order status with its JSON names, and maps each status to a display string
 * resource.
 */
package com.jalrinex.mcss2.model.article

import androidx.annotation.StringRes

import com.jalrinex.mcss2.R

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ArticleStatus {
  @SerialName("notStarted")
  NOT_STARTED,

  @SerialName("refillRequested")
  REFILL_REQUESTED,

  @SerialName("orderedFromSupplier")
  ORDERED_FROM_SUPPLIER;

  @StringRes
  fun getLocalized(): Int? {
    return when (this) {
      NOT_STARTED -> null
      REFILL_REQUESTED -> R.string.orderList_status_refillRequested
      ORDERED_FROM_SUPPLIER -> R.string.orderList_status_ordered
    }
  }
}
