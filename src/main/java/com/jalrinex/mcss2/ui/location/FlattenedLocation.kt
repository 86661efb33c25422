/*
 * Sealed base for picker rows, keyed by the location id as text, which is "null" when item is
 * null.
 */
package com.jalrinex.mcss2.ui.location

import com.jalrinex.mcss2.model.Location
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem

sealed class FlattenedLocation : SimpleListBaseItem() {
  abstract val item: Location?
  override val uniqueId: String get() = "${item?.id}"
}
