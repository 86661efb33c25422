/*
 * A location has an id, a name and an optional parent, which makes a chain up to a root. It can be
 * serialized or passed through an Android Parcel. In a Parcel each level of the chain is written
 * recursively as id, name, then a presence flag.
 */
package com.jalrinex.mcss2.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.util.UUID

@Suppress("MagicNumber")
@Serializable
data class Location(
    @Contextual val id: UUID,
    val name: String,
    val parent: Location? = null,
) : Parcelable {
  /**
   * Reads the fields in the same order that writeToParcel writes them. A flag of 0 ends the chain,
   * and any other value reads the parent recursively.
   */
  constructor(parcel: Parcel) : this(
      (parcel.readSerializable() as UUID),
      parcel.readString()!!,
      if (parcel.readInt() == 0) null else CREATOR.createFromParcel(parcel)
  )

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.apply {
      writeSerializable(id)
      writeString(name)
      when (parent) {
        null -> writeInt(0)
        else -> {
          writeInt(1)
          parent.writeToParcel(parcel, flags)
        }
      }
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Location> = Creator()
  }

  class Creator : Parcelable.Creator<Location> {
    override fun createFromParcel(parcel: Parcel) = Location(parcel)

    override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
  }
}
