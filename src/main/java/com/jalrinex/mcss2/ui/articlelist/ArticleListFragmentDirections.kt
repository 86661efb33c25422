/*
 * Builds the NavDirections the article list screen navigates with. The one local action goes to
 * the article detail screen and carries an ArticleRef. The rest pass straight through to global
 * actions declared in MobileNavigationDirections. The private constructor leaves the companion
 * functions as the only entry point.
 */
package com.jalrinex.mcss2.ui.articlelist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jalrinex.mcss2.MobileNavigationDirections
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.article.ArticleRef
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierIntentData
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.ui.externalIdentifier.FinderRef
import java.io.Serializable

class ArticleListFragmentDirections private constructor() {
  /**
   * Two instances with an equal articleRef compare equal as a data class, and the Bundle is
   * rebuilt on each read of arguments.
   */
  private data class ActionOrderlistFragmentToArticleDetailFragment(
    val articleRef: ArticleRef
  ) : NavDirections {
    override val actionId: Int = R.id.action_orderlistFragment_to_articleDetailFragment

    @Suppress("CHECKSTYLE.IndentationCheck")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses the same Parcelable-then-Serializable choice as the argument class, keyed
        // "articleRef", and throws UnsupportedOperationException if ArticleRef is neither.
        if (Parcelable::class.java.isAssignableFrom(ArticleRef::class.java)) {
          result.putParcelable("articleRef", this.articleRef as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ArticleRef::class.java)) {
          result.putSerializable("articleRef", this.articleRef as Serializable)
        } else {
          throw UnsupportedOperationException(ArticleRef::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionOrderlistFragmentToArticleDetailFragment(articleRef: ArticleRef):
        NavDirections = ActionOrderlistFragmentToArticleDetailFragment(articleRef)

    /**
     * The global actions delegate unchanged, so this screen reaches the same login, NFC patient
     * list, patient lookup and profile routes as MobileNavigationDirections.
     */
    fun actionGlobalNavigationLogin(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationLogin()

    fun actionGlobalNavigationNfcPatientList(tagId: String):
        NavDirections = MobileNavigationDirections.actionGlobalNavigationNfcPatientList(tagId)

    fun actionGlobalNavigationExternalIdentifierFindPatient(
      providerData: ExternalIdentifierIntentData,
      finderRef: FinderRef?
    ):
        NavDirections =
            MobileNavigationDirections.actionGlobalNavigationExternalIdentifierFindPatient(
                providerData, finderRef)

    fun actionGlobalNavigationPatientProfile(patientRef: PatientRef):
        NavDirections = MobileNavigationDirections.actionGlobalNavigationPatientProfile(patientRef)
  }
}
