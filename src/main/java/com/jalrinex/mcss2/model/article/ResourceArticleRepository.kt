/*
 * Loads a patient's article categories and the articles in each from the resource service, signing
 * every request with the current login, and exposes the results as flows of Deferred values. The
 * combined listing restarts whenever the refresh trigger fires or the current login changes.
 * Without a login, the listing yields an empty list. A single article is resolved either from a
 * task's attached article or by loading every category and searching by id. requestRefill and
 * refill send a PUT, return the matching article from the response, then fire the refresh trigger
 * so open listings reload.
 */
package com.jalrinex.mcss2.model.article

import com.jalrinex.mcss2.model.AppConfigRepository
import com.jalrinex.mcss2.model.AuthRepository
import com.jalrinex.mcss2.model.Login
import com.jalrinex.mcss2.model.RefreshTrigger
import com.jalrinex.mcss2.model.timelinetask.ResourceTaskRepository
import com.jalrinex.mcss2.model.timelinetask.TaskRef
import com.jalrinex.mcss2.utils.asyncFlowAction
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.supervisorScope

@Singleton
class ResourceArticleRepository @Inject constructor(
  private val httpClient: HttpClient,
  private val appConfigRepository: AppConfigRepository,
  private val authRepository: AuthRepository,
  private val taskRepository: ResourceTaskRepository
): ArticleRepository {
  /**
   * Shared by the listing flow and the refill methods; each triggerRefresh makes flatMapLatest
   * cancel the running load and start a new one.
   */
  private val refreshTrigger = RefreshTrigger()

  override fun getArticleCategoriesAndArticles(patientId: UUID) =
    refreshTrigger
      .asFlow
      .flatMapLatest { _ ->
        authRepository.currentLogin.flatMapLatest {
          asyncFlowAction {
            // A null login means no one is signed in, so no request is made.
            val login = it ?: return@asyncFlowAction listOf()
            // Categories are fetched once, then each category's articles are fetched one request
            // at a time, in order, pairing each category with its list.
            getArticleCategories(patientId, login).map { ac ->
              getArticles(
                patientId = patientId,
                articleCategory = ac,
                login = login
              )
            }
          }
        }
      }

  override fun getArticle(
    articleRef: ArticleRef
  ): Flow<Deferred<Article?>> {
    return authRepository.currentLogin.flatMapLatest {
      when (articleRef) {
        is ArticleRef.ArticleByTaskRef -> {
          // This branch ignores the emitted login and re-emits whenever the task flow emits.
          getArticleByTask(articleRef.taskRef)
        }

        is ArticleRef.ArticleById -> {
          asyncFlowAction {
            val login = it ?: return@asyncFlowAction null
            getArticleById(
              patientId = articleRef.patientId,
              articleId = articleRef.articleId,
              login = login
            )
          }
        }
      }
    }
  }

  internal fun getArticleByTask(
    taskRef: TaskRef
  ): Flow<Deferred<Article?>> =
    taskRepository.getTask(taskRef = taskRef).transformLatest { task ->
      supervisorScope {
        emit(
          async {
            task.await()?.article
          }
        )
      }
    }

  internal suspend fun getArticleById(
    patientId: UUID,
    articleId: UUID,
    login: Login
  ): Article? {
    // Every category's articles are loaded before searching. Returns null when no article has the
    // requested id.
    return getArticleCategories(patientId, login)
      .map { getArticles(patientId, it, login) }
      .map { it.second }
      .flatten()
      .find { it.id == articleId }
  }

  override suspend fun requestRefill(patientId: UUID, articleId: UUID): Article {
    val login = authRepository.requireCurrentLogin()
    val response = httpClient.prepareRequest {
      url.takeFrom("${appConfigRepository.resourceBaseUrl()}/v3/patient/$patientId/article/request-refill")
      contentType(ContentType.Application.Json)
      // The body is a one-element JSON array of ids, and the response is a list of articles.
      setBody(listOf(articleId))
      login.authenticateRequest(this)
      method = HttpMethod.Put
    }.execute()
    // first throws if the response lacks the requested article, and in that case the refresh below
    // is not triggered.
    val refreshedArticle = response.body<List<Article>>()
      .first { it.id == articleId }

    // Runs only after a successful response, so reloaded listings reflect the new state.
    refreshTrigger.triggerRefresh()
    return refreshedArticle
  }

  /**
   * Same request shape and refresh order as requestRefill, against the refill endpoint.
   */
  override suspend fun refill(patientId: UUID, articleId: UUID): Article {
    val login = authRepository.requireCurrentLogin()
    val response = httpClient.prepareRequest {
      url.takeFrom("${appConfigRepository.resourceBaseUrl()}/v3/patient/$patientId/article/refill")
      contentType(ContentType.Application.Json)
      setBody(listOf(articleId))
      login.authenticateRequest(this)
      method = HttpMethod.Put
    }.execute()
    val refreshedArticle = response.body<List<Article>>()
      .first { it.id == articleId }

    refreshTrigger.triggerRefresh()
    return refreshedArticle
  }

  internal suspend fun getArticles(
    patientId: UUID,
    articleCategory: ArticleCategory,
    login: Login,
  ): Pair<ArticleCategory, List<Article>> {
    val articleListUrl =
      "${appConfigRepository.resourceBaseUrl()}/v3/patient/$patientId/article/category/${articleCategory.id}/articles?page=1&pageSize=1000"
    val response = httpClient.prepareRequest {
      url(articleListUrl)
      login.authenticateRequest(this)
      method = HttpMethod.Get
    }.execute()
    return articleCategory to response.body<ArticleList>().entities
  }

  internal suspend fun getArticleCategories(
    patientId: UUID,
    login: Login
  ): List<ArticleCategory> {
    val articleCategorieslUrl =
      "${appConfigRepository.resourceBaseUrl()}/v3/patient/$patientId/article/categories?page=1&pageSize=1000"
    val response = httpClient.prepareRequest {
      url(articleCategorieslUrl)
      login.authenticateRequest(this)
      method = HttpMethod.Get
    }.execute()
    // Categories deserialize directly as a list, whereas articles come wrapped in
    // ArticleList.entities.
    return response.body()
  }
}
