/*
 * Kinds of change a provenance entry records, serialized as lowercase strings such as "update".
 */
package com.jalrinex.mcss2.model.observation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ProvenanceActivity {
  @SerialName("create")
  CREATE,

  @SerialName("update")
  UPDATE,

  @SerialName("delete")
  DELETE
}
