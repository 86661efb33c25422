/*
 * Closed set of NFC lookup outcomes: CanLink and Successful carry the tag id, and only Successful
 * also carries a patient.
 */
package com.jalrinex.mcss2.model.nfc

import com.jalrinex.mcss2.model.patient.Patient

sealed class NfcStatusResponse {
  data class CanLink(val tagId: String) : NfcStatusResponse()
  data class Successful(val tagId: String, val patient: Patient) : NfcStatusResponse()
  object NotFound : NfcStatusResponse()
  object Failed : NfcStatusResponse()
}
