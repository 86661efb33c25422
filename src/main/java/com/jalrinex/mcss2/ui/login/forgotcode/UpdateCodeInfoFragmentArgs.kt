/*
 * Holds the two required arguments of the update-code screen, a ResetPasswordToken and a title,
 * and converts them to and from a Bundle or a SavedStateHandle. When writing, a runtime check on
 * whether the token's class implements Parcelable or Serializable picks how the token is stored.
 * When reading, either form is accepted. Each reader requires both keys to be present and
 * non-null, and throws IllegalArgumentException otherwise. If the token type implements neither
 * interface, UnsupportedOperationException is thrown.
 */
package com.jalrinex.mcss2.ui.login.forgotcode

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jalrinex.mcss2.model.account.ResetPasswordToken
import java.io.Serializable

data class UpdateCodeInfoFragmentArgs(
  val token: ResetPasswordToken,
  val title: String
) : NavArgs {
  /**
   * Parcelable is checked first, so a token class that implements both interfaces is written as a
   * Parcelable.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(ResetPasswordToken::class.java)) {
      result.putParcelable("token", this.token as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ResetPasswordToken::class.java)) {
      result.putSerializable("token", this.token as Serializable)
    } else {
      // This is reached only when ResetPasswordToken implements neither interface. The check tests
      // the class, not the instance, so every call takes the same branch.
      throw UnsupportedOperationException(ResetPasswordToken::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("title", this.title)
    return result
  }

  /**
   * Uses the same keys and branch order as toBundle, so fromSavedStateHandle can read back a
   * handle built here.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ResetPasswordToken::class.java)) {
      result.set("token", this.token as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ResetPasswordToken::class.java)) {
      result.set("token", this.token as Serializable)
    } else {
      throw UnsupportedOperationException(ResetPasswordToken::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("title", this.title)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UpdateCodeInfoFragmentArgs {
      // Puts this class's loader on the bundle so that a parcelled token can be recreated when get
      // reads it.
      bundle.classLoader = UpdateCodeInfoFragmentArgs::class.java.classLoader
      val __token : ResetPasswordToken?
      if (bundle.containsKey("token")) {
        if (Parcelable::class.java.isAssignableFrom(ResetPasswordToken::class.java) ||
            Serializable::class.java.isAssignableFrom(ResetPasswordToken::class.java)) {
          // The cast accepts a ResetPasswordToken or null. Any other type stored under "token"
          // throws ClassCastException here.
          __token = bundle.get("token") as ResetPasswordToken?
        } else {
          throw UnsupportedOperationException(ResetPasswordToken::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present with a null value is reported apart from a missing key, so the
        // message tells which of the two cases occurred.
        if (__token == null) {
          throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing token fails before title is read, so only the first problem is reported.
        throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        // getString returns null both for a stored null and for a non-String value, and either
        // case ends in the exception below.
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return UpdateCodeInfoFragmentArgs(__token, __title)
    }

    /**
     * Applies the same keys and the same presence and non-null rules as fromBundle, but reads from
     * the handle without setting a class loader.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        UpdateCodeInfoFragmentArgs {
      val __token : ResetPasswordToken?
      if (savedStateHandle.contains("token")) {
        if (Parcelable::class.java.isAssignableFrom(ResetPasswordToken::class.java) ||
            Serializable::class.java.isAssignableFrom(ResetPasswordToken::class.java)) {
          __token = savedStateHandle.get<ResetPasswordToken?>("token")
        } else {
          throw UnsupportedOperationException(ResetPasswordToken::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__token == null) {
          throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle.get<String?>("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      // Both values have passed their null checks, so they reach the constructor as non-null
      // types.
      return UpdateCodeInfoFragmentArgs(__token, __title)
    }
  }
}
