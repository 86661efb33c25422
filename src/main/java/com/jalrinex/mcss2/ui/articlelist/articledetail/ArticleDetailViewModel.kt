/*
 * Backs a screen for one patient's article. Once articleRef is set, it loads that patient and
 * article, and separately the account's permissions, each as a StateFlow held in viewModelScope.
 * Each load restarts whenever reloadTrigger emits. The two refill actions wait for the loaded
 * article and pass its id, with the patient id from articleRef, to the repository.
 */
package com.jalrinex.mcss2.ui.articlelist.articledetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrinex.mcss2.model.account.AccountRepository
import com.jalrinex.mcss2.model.article.Article
import com.jalrinex.mcss2.model.article.ArticleRef
import com.jalrinex.mcss2.model.article.ArticleRepository
import com.jalrinex.mcss2.model.patient.Patient
import com.jalrinex.mcss2.model.patient.PatientRepository
import com.jalrinex.mcss2.model.patient.PermissionType
import com.jalrinex.mcss2.ui.common.Action
import com.jalrinex.mcss2.ui.common.OwnedAction
import com.jalrinex.mcss2.utils.Box
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.ReloadTrigger
import com.jalrinex.mcss2.utils.boxDeferred
import com.jalrinex.mcss2.utils.defaultStateIn
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class ArticleDetailViewModel @Inject constructor(
  private val articleRepository: ArticleRepository,
  patientRepository: PatientRepository,
  accountRepository: AccountRepository,
) : ViewModel() {

  /**
   * Null until the caller sets it; the patient and article loads wait for a non-null value, and a
   * new value restarts both.
   */
  val articleRef = MutableStateFlow<ArticleRef?>(null)
  private val patientId: Flow<UUID> = articleRef.filterNotNull().map { it.patientId }

  val reloadTrigger = ReloadTrigger()

  val patient: StateFlow<Potential<Box<Patient?>, Exception>> = Potential.annotateAsyncFlow(
    reloadTrigger.asFlow
      .transformLatest {
        // Because of transformLatest, a new reload signal cancels the running inner collection and
        // starts a fresh fetch instead of running both.
        emitAll(
          patientId.filterNotNull().transformLatest { id ->
            emitAll(patientRepository.getPatient(id).boxDeferred())
          },
        )
      },
  )
    .defaultStateIn(viewModelScope)

  val article: StateFlow<Potential<Box<Article?>, Exception>> = Potential.annotateAsyncFlow(
    reloadTrigger.asFlow
      .transformLatest {
        emitAll(
          articleRef.filterNotNull().transformLatest { ref ->
            emitAll(
              articleRepository.getArticle(ref).boxDeferred(),
            )
          },
        )
      },
  )
    .defaultStateIn(viewModelScope)

  /**
   * Permissions do not depend on articleRef, so only reloadTrigger restarts this load.
   */
  val userPermissions: StateFlow<Potential<List<PermissionType>, Exception>> = Potential.annotateAsyncFlow(
    reloadTrigger.asFlow
      .transformLatest {
        emitAll(
          accountRepository.getPermissions(),
        )
      },
  )
    .defaultStateIn(viewModelScope)

  private val _requestRefillAction = OwnedAction<Article>()
  val requestRefillAction: Action<Article> = _requestRefillAction

  private val _refillAction = OwnedAction<Article>()
  val refillAction: Action<Article> = _refillAction

  fun requestRefillAction() {
    _requestRefillAction.start {
      // Waits for the article flow through awaitFlowReady before calling the repository; if the
      // loaded article is null or articleRef is unset, the !! below throws a NullPointerException.
      val article = Potential.awaitFlowReady(this@ArticleDetailViewModel.article).value
      articleRepository.requestRefill(
        articleRef.value!!.patientId,
        article!!.id,
      )
    }
  }

  fun refillAction() {
    _refillAction.start {
      // Same steps as requestRefillAction, but calls refill instead of requestRefill.
      val article = Potential.awaitFlowReady(this@ArticleDetailViewModel.article).value
      articleRepository.refill(
        articleRef.value!!.patientId,
        article!!.id,
      )
    }
  }

}
