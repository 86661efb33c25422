package com.jalrinex.mcss2.model

import android.os.Parcelable
import java.util.UUID
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A type containing information regarding the status of a task item
 *
 * @property id UUID reference
 * @property name Name of current task
 * @property imageUrl The image associated
 * @property dosageGiven Dosage given, if any
 * @property dosageUnit Unit of the given dosage, if any
 * @property sort Sorting
 * @property statusType Status type
 * @property _meta Metadata, boolean flags
 */
@Parcelize
@Serializable
data class StatusItem @Inject constructor(
  @Contextual
  val id: UUID,
  val name: String,
  @SerialName("image_url")
  val imageUrl: String,
  @SerialName("dosage_given")
  val dosageGiven: Double? = null,
  @SerialName("dosage_unit")
  val dosageUnit: String? = null,
  @SerialName("contact_ref")
  val contactRef: String? = null,
  val sort: Int,
  @SerialName("status_type")
  val statusType: String,
  @SerialName("meta")
  private val _meta: Meta
) : Parcelable {

  /**
   * Action state taken from the metadata
   */
  val actionType
    get() = _meta.actionState

}
