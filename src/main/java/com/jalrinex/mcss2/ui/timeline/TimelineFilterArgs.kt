/*
 * Carries an optional date and an optional current filter into the filter screen as a Parcelable,
 * with fields written and read in one fixed order.
 */
package com.jalrinex.mcss2.ui.timeline

import android.os.Parcel
import android.os.Parcelable
import com.jalrinex.mcss2.model.timelinetask.TimelineFilterModel
import java.time.LocalDate

/**
 * Timeline filter args.
 *
 */
class TimelineFilterArgs(
  val date: LocalDate?,
  val currentFilter: TimelineFilterModel?
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeSerializable(this.date)
    // A 1 or 0 marker tells the reader whether filter fields follow.
    if (this.currentFilter != null) {
      dest.writeInt(1)
      this.currentFilter.writeToParcel(dest, flags)
    } else {
      dest.writeInt(0)
    }
  }

  class Creator : Parcelable.Creator<TimelineFilterArgs> {
    override fun createFromParcel(parcel: Parcel): TimelineFilterArgs {
      return TimelineFilterArgs(
        date = parcel.readSerializable() as LocalDate?,
        currentFilter = parcel.readInt().let {
          // Any non-zero marker reads a filter, so this must stay in step with writeToParcel.
          when (it) {
            0 -> null
            else -> {
              TimelineFilterModel.CREATOR.createFromParcel(parcel)
            }
          }
        }
      )
    }

    override fun newArray(size: Int) = arrayOfNulls<TimelineFilterArgs>(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TimelineFilterArgs> = Creator()
  }
}
