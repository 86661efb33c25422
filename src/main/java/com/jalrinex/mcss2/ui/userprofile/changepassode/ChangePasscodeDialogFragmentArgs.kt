/*
 * Converts the arguments for the change-passcode dialog to and from a Bundle or a
 * SavedStateHandle, using the keys "resetToken" and "popUpToWhenDone". The writing methods produce
 * what the matching reading methods expect. Before storing or reading the token, each path checks
 * at runtime whether ResetPasswordToken is Parcelable or Serializable, and throws
 * UnsupportedOperationException if it is neither.
 */
package com.jalrinex.mcss2.ui.userprofile.changepassode

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.account.ResetPasswordToken
import java.io.Serializable

/**
 * resetToken may be null but its key is still required when reading back; popUpToWhenDone defaults
 * to the change-pin dialog destination id.
 */
data class ChangePasscodeDialogFragmentArgs(
  val resetToken: ResetPasswordToken?,
  val popUpToWhenDone: Int = R.id.changePinDialogFragment
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The type check always gives the same answer for the fixed token class, so only one branch
    // ever runs; a null token is still written under its key.
    if (Parcelable::class.java.isAssignableFrom(ResetPasswordToken::class.java)) {
      result.putParcelable("resetToken", this.resetToken as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ResetPasswordToken::class.java)) {
      result.putSerializable("resetToken", this.resetToken as Serializable?)
    } else {
      throw UnsupportedOperationException(ResetPasswordToken::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Always written, so a round trip through fromBundle keeps a non-default value.
    result.putInt("popUpToWhenDone", this.popUpToWhenDone)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ResetPasswordToken::class.java)) {
      result.set("resetToken", this.resetToken as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ResetPasswordToken::class.java)) {
      result.set("resetToken", this.resetToken as Serializable?)
    } else {
      throw UnsupportedOperationException(ResetPasswordToken::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("popUpToWhenDone", this.popUpToWhenDone)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChangePasscodeDialogFragmentArgs {
      // Setting the class loader lets a Parcelable token from app classes be read out of the
      // bundle.
      bundle.classLoader = ChangePasscodeDialogFragmentArgs::class.java.classLoader
      val __resetToken : ResetPasswordToken?
      if (bundle.containsKey("resetToken")) {
        if (Parcelable::class.java.isAssignableFrom(ResetPasswordToken::class.java) ||
            Serializable::class.java.isAssignableFrom(ResetPasswordToken::class.java)) {
          __resetToken = bundle.get("resetToken") as ResetPasswordToken?
        } else {
          throw UnsupportedOperationException(ResetPasswordToken::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"resetToken\" is missing and does not have an android:defaultValue")
      }
      val __popUpToWhenDone : Int
      // Unlike resetToken, a missing key here is not an error and falls back to the default
      // destination id.
      if (bundle.containsKey("popUpToWhenDone")) {
        __popUpToWhenDone = bundle.getInt("popUpToWhenDone")
      } else {
        __popUpToWhenDone = R.id.changePinDialogFragment
      }
      return ChangePasscodeDialogFragmentArgs(__resetToken, __popUpToWhenDone)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChangePasscodeDialogFragmentArgs {
      val __resetToken : ResetPasswordToken?
      if (savedStateHandle.contains("resetToken")) {
        if (Parcelable::class.java.isAssignableFrom(ResetPasswordToken::class.java) ||
            Serializable::class.java.isAssignableFrom(ResetPasswordToken::class.java)) {
          __resetToken = savedStateHandle.get<ResetPasswordToken?>("resetToken")
        } else {
          throw UnsupportedOperationException(ResetPasswordToken::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"resetToken\" is missing and does not have an android:defaultValue")
      }
      val __popUpToWhenDone : Int?
      if (savedStateHandle.contains("popUpToWhenDone")) {
        __popUpToWhenDone = savedStateHandle.get<Int>("popUpToWhenDone")
        // A SavedStateHandle can hold null under a key, which an Int argument does not accept, so
        // that case throws.
        if (__popUpToWhenDone == null) {
          throw IllegalArgumentException("Argument \"popUpToWhenDone\" of type reference does not support null values")
        }
      } else {
        __popUpToWhenDone = R.id.changePinDialogFragment
      }
      return ChangePasscodeDialogFragmentArgs(__resetToken, __popUpToWhenDone)
    }
  }
}
