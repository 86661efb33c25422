/*
 * Holds the dialog's three required string arguments and converts them to and from a Bundle or a
 * SavedStateHandle. Both directions use the same three keys. Every reader requires each key to be
 * present with a non-null value and otherwise throws IllegalArgumentException, so no argument has
 * a default.
 */
package com.jalrinex.mcss2.ui.externalIdentifier

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ExternalIdentifierOnboardingDialogArgs(
  val providerId: String,
  val identifierValue: String,
  val providerDisplayName: String
) : NavArgs {
  /**
   * The keys written here must match those read in fromBundle, so a round trip returns an equal
   * data class instance.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("providerId", this.providerId)
    result.putString("identifierValue", this.identifierValue)
    result.putString("providerDisplayName", this.providerDisplayName)
    return result
  }

  /**
   * Mirrors toBundle key for key, so fromSavedStateHandle can read the result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("providerId", this.providerId)
    result.set("identifierValue", this.identifierValue)
    result.set("providerDisplayName", this.providerDisplayName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ExternalIdentifierOnboardingDialogArgs {
      // Sets the class loader before any read, so unparcelling uses this class's loader.
      bundle.classLoader = ExternalIdentifierOnboardingDialogArgs::class.java.classLoader
      val providerId: String
      // containsKey separates a missing key from a key stored as null, and each case gets its own
      // message. For example, a bundle with putString("providerId", null) reports "passed a null
      // value", while a bundle without that key reports "missing".
      if (bundle.containsKey("providerId")) {
        providerId = bundle.getString("providerId")
                ?: throw IllegalArgumentException("Argument \"providerId\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"providerId\" is missing and does not have an android:defaultValue")
      }

      // Same present-and-non-null rule as providerId. The keys are checked in order, so the first
      // bad key decides the exception.
      val identifierValue: String
      if (bundle.containsKey("identifierValue")) {
        identifierValue = bundle.getString("identifierValue")
                ?: throw IllegalArgumentException("Argument \"identifierValue\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"identifierValue\" is missing and does not have an android:defaultValue")
      }

      val providerDisplayName: String
      if (bundle.containsKey("providerDisplayName")) {
        providerDisplayName = bundle.getString("providerDisplayName")
                ?: throw IllegalArgumentException("Argument \"providerDisplayName\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"providerDisplayName\" is missing and does not have an android:defaultValue")
      }

      // Reached only when all three values passed their checks.
      return ExternalIdentifierOnboardingDialogArgs(providerId, identifierValue, providerDisplayName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExternalIdentifierOnboardingDialogArgs {
      val providerId: String
      if (savedStateHandle.contains("providerId")) {
        // get<String> returns null for a stored null, which turns into the non-null exception
        // here.
        providerId = savedStateHandle.get<String>("providerId")
                ?: throw IllegalArgumentException("Argument \"providerId\" is marked as non-null but was passed a null value")
      } else {
        throw IllegalArgumentException("Required argument \"providerId\" is missing and does not have an android:defaultValue")
      }

      val identifierValue: String
      if (savedStateHandle.contains("identifierValue")) {
        identifierValue = savedStateHandle.get<String>("identifierValue")
                ?: throw IllegalArgumentException("Argument \"identifierValue\" is marked as non-null but was passed a null value")
      } else {
        throw IllegalArgumentException("Required argument \"identifierValue\" is missing and does not have an android:defaultValue")
      }

      val providerDisplayName: String
      if (savedStateHandle.contains("providerDisplayName")) {
        providerDisplayName = savedStateHandle.get<String>("providerDisplayName")
                ?: throw IllegalArgumentException("Argument \"providerDisplayName\" is marked as non-null but was passed a null value")
      } else {
        throw IllegalArgumentException("Required argument \"providerDisplayName\" is missing and does not have an android:defaultValue")
      }

      return ExternalIdentifierOnboardingDialogArgs(providerId, identifierValue, providerDisplayName)
    }
  }
}
