/*
 * Parcelable holder for an optional target patient UUID and a confirm-dialog flag. It writes a
 * serializable value, then an int, and CREATOR reads them back in that same order.
 */
package com.jalrinex.mcss2.ui.externalIdentifier

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

@Suppress("UNUSED")
data class FinderRef(val currentTargetPatientId: UUID?, val useConfirmDialog: Boolean): Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeSerializable(currentTargetPatientId)
    // The flag is stored as 1 or 0; reading treats any nonzero int as true.
    dest.writeInt(if (useConfirmDialog) 1 else 0)
  }

  class Creator : Parcelable.Creator<FinderRef> {
    override fun createFromParcel(parcel: Parcel): FinderRef {
      return with(parcel) {
        FinderRef(
            readSerializable() as UUID?,
            readInt() != 0)
      }
    }

    override fun newArray(size: Int): Array<FinderRef?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<FinderRef> = Creator()
  }
}
