/*
 * Wraps the one required navigation argument, articleRef, and converts it to and from a Bundle or
 * a SavedStateHandle under the key "articleRef". The to-methods choose Parcelable or Serializable
 * storage by checking ArticleRef's class at runtime. The from-methods check the same thing and
 * rebuild the data class. They throw IllegalArgumentException when the key is absent or holds
 * null, so a caller always gets a non-null articleRef back.
 */
package com.jalrinex.mcss2.ui.articlelist.articledetail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jalrinex.mcss2.model.article.ArticleRef
import java.io.Serializable

data class ArticleDetailFragmentArgs(
        val articleRef: ArticleRef
) : NavArgs {
    /**
     * The isAssignableFrom checks below decide at runtime which of the suppressed casts actually
     * runs.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ArticleRef::class.java)) {
            result.putParcelable("articleRef", this.articleRef as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ArticleRef::class.java)) {
            result.putSerializable("articleRef", this.articleRef as Serializable)
        } else {
            throw UnsupportedOperationException(ArticleRef::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ArticleRef::class.java)) {
            // The same key as the Bundle path is used, so fromSavedStateHandle reads the value
            // back under "articleRef".
            result.set("articleRef", this.articleRef as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ArticleRef::class.java)) {
            result.set("articleRef", this.articleRef as Serializable)
        } else {
            throw UnsupportedOperationException(ArticleRef::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArticleDetailFragmentArgs {
            // Setting this class's loader lets the Bundle unparcel ArticleRef with the app's
            // classes when get is called below.
            bundle.setClassLoader(ArticleDetailFragmentArgs::class.java.getClassLoader())
            val __articleRef : ArticleRef?
            if (bundle.containsKey("articleRef")) {
                if (Parcelable::class.java.isAssignableFrom(ArticleRef::class.java) ||
                        Serializable::class.java.isAssignableFrom(ArticleRef::class.java)) {
                    // The cast is nullable, so a stored null passes here and is rejected by the
                    // check that follows.
                    __articleRef = bundle.get("articleRef") as ArticleRef?
                } else {
                    throw UnsupportedOperationException(ArticleRef::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but null is refused, because the articleRef property is
                // non-null.
                if (__articleRef == null) {
                    throw IllegalArgumentException("Argument \"articleRef\" is marked as non-null but was passed a null value.")
                }
            } else {
                // With no default value, a missing key is an error rather than a fallback.
                throw IllegalArgumentException("Required argument \"articleRef\" is missing and does not have an android:defaultValue")
            }
            return ArticleDetailFragmentArgs(__articleRef)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ArticleDetailFragmentArgs {
            val __articleRef : ArticleRef?
            if (savedStateHandle.contains("articleRef")) {
                if (Parcelable::class.java.isAssignableFrom(ArticleRef::class.java) ||
                        Serializable::class.java.isAssignableFrom(ArticleRef::class.java)) {
                    // The type argument of get is inferred from the declared ArticleRef? variable.
                    __articleRef = savedStateHandle.get("articleRef")
                } else {
                    throw UnsupportedOperationException(ArticleRef::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__articleRef == null) {
                    throw IllegalArgumentException("Argument \"articleRef\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"articleRef\" is missing and does not have an android:defaultValue")
            }
            return ArticleDetailFragmentArgs(__articleRef)
        }
    }
}
