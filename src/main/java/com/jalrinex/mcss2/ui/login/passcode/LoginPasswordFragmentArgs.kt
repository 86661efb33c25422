/*
 * Converts the arguments of the login password screen, a required Account and a nullable passcode,
 * to and from a Bundle or a SavedStateHandle under the keys "account" and "passcode". toBundle and
 * toSavedStateHandle write both keys, and fromBundle and fromSavedStateHandle read them back with
 * checks. The readers require both keys to be present. Only the passcode may hold null, so a value
 * written by either writer can be read back by the matching reader.
 */
package com.jalrinex.mcss2.ui.login.passcode

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jalrinex.mcss2.model.account.Account
import java.io.Serializable

data class LoginPasswordFragmentArgs(
    val account: Account,
    val passcode: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The storage form is chosen by checking Account's class at runtime: Parcelable wins over
        // Serializable, and a class that is neither makes the call throw
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
            result.putParcelable("account", this.account as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(Account::class.java)) {
            result.putSerializable("account", this.account as Serializable)
        } else {
            throw UnsupportedOperationException(Account::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null passcode is still written under its key, so fromBundle, which needs the key to be
        // present, accepts the result.
        result.putString("passcode", this.passcode)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
            result.set("account", this.account as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(Account::class.java)) {
            result.set("account", this.account as Serializable)
        } else {
            throw UnsupportedOperationException(Account::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("passcode", this.passcode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginPasswordFragmentArgs {
            // The class loader is set before reading so that a parcelled Account can be rebuilt
            // with this app's classes.
            bundle.classLoader = LoginPasswordFragmentArgs::class.java.classLoader
            val account : Account?
            if (bundle.containsKey("account")) {
                if (Parcelable::class.java.isAssignableFrom(Account::class.java) ||
                        Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    // The cast is to Account? so that a stored null reaches the explicit null
                    // check below, which gives a clearer error than a failed cast.
                    account = bundle.get("account") as Account?
                } else {
                    throw UnsupportedOperationException(Account::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (account == null) {
                    throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"account\" is" +
                        " missing and does not have an android:defaultValue")
            }
            // Only the key's presence is checked for passcode: a bundle mapping "passcode" to null
            // gives passcode = null, while a bundle without the key throws.
            val passcode : String?
            if (bundle.containsKey("passcode")) {
                passcode = bundle.getString("passcode")
            } else {
                throw IllegalArgumentException("Required argument \"passcode\" is" +
                        " missing and does not have an android:defaultValue")
            }
            return LoginPasswordFragmentArgs(account, passcode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginPasswordFragmentArgs {
            val account : Account?
            if (savedStateHandle.contains("account")) {
                if (Parcelable::class.java.isAssignableFrom(Account::class.java) ||
                    Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    // get returns null both when the value is null and when the key is absent, so
                    // the contains check above is what tells the two cases apart.
                    account = savedStateHandle.get<Account?>("account")
                } else {
                    throw UnsupportedOperationException(Account::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (account == null) {
                    throw IllegalArgumentException("Argument \"account\" is marked as non-null" +
                            " but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"account\" is missing and does" +
                        " not have an android:defaultValue")
            }
            val passcode : String?
            if (savedStateHandle.contains("passcode")) {
                passcode = savedStateHandle.get<String?>("passcode")
            } else {
                throw IllegalArgumentException("Required argument \"passcode\" is missing and does" +
                        " not have an android:defaultValue")
            }
            return LoginPasswordFragmentArgs(account, passcode)
        }
    }
}
