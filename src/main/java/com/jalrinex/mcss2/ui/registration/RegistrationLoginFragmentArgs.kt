/*
 * Holds the one configurationId argument of the registration login screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "configurationId". The id itself may be null,
 * but the key must be present. Both factory methods throw IllegalArgumentException when the key is
 * missing, so a null value and an absent key behave differently.
 */
package com.jalrinex.mcss2.ui.registration

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class RegistrationLoginFragmentArgs(
  public val configurationId: String?
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("configurationId", this.configurationId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("configurationId", this.configurationId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RegistrationLoginFragmentArgs {
      // Sets this class's loader on the bundle before reading from it.
      bundle.setClassLoader(RegistrationLoginFragmentArgs::class.java.classLoader)
      val __configurationId : String?
      if (bundle.containsKey("configurationId")) {
        __configurationId = bundle.getString("configurationId")
      } else {
        throw IllegalArgumentException("Required argument \"configurationId\" is missing and does not have an android:defaultValue")
      }
      return RegistrationLoginFragmentArgs(__configurationId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RegistrationLoginFragmentArgs {
      val __configurationId : String?
      if (savedStateHandle.contains("configurationId")) {
        // An entry stored as null still passes the contains check, which gives configurationId =
        // null.
        __configurationId = savedStateHandle["configurationId"]
      } else {
        throw IllegalArgumentException("Required argument \"configurationId\" is missing and does not have an android:defaultValue")
      }
      return RegistrationLoginFragmentArgs(__configurationId)
    }
  }
}
