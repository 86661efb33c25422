/*
 * A sealed button payload with one subclass per value kind; isSelected sits outside the data-class
 * constructors, so equals and copy ignore it.
 */
package com.jalrinex.mcss2.ui.common

import com.jalrinex.mcss2.model.observation.ScaleValue
import com.jalrinex.mcss2.ui.inventory.controlcount.ControlCountInventoryViewModel

sealed class ButtonValue {

  var isSelected: Boolean = false

  data class ControlCount(
    val value: ControlCountInventoryViewModel.CountConfirmation
  ) : ButtonValue()

  data class AbbeyPainScale(
    val value: ScaleValue
  ) : ButtonValue()

}
