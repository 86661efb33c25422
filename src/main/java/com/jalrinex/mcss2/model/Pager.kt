/*
 * Loads numbered pages on demand and exposes their combined entities as a flow. Calls to
 * loadNextPage raise maxPage, which makes pages start fetching every page not yet requested and
 * send a deferred list of all pages so far; entities turns each such list into a deferred
 * PagerState.
 */
package com.jalrinex.mcss2.model

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.supervisorScope

class Pager<T: Any>(
  val getPage: suspend (pageNumber: Int) -> Page<T>
) {
  private val maxPage = MutableStateFlow(value = 1)
  
  private val pages: Flow<Deferred<List<Page<T>>>> = channelFlow<Deferred<List<Page<T>>>> {
    supervisorScope {
      // Index 0 holds an empty placeholder page, so real pages start at 1
      val currentPages = mutableListOf(async { Page.empty<T>() })
      
      maxPage
        .asStateFlow()
        .collectLatest<Int> { neededTotalPages: Int ->
          currentPages += (currentPages.size..neededTotalPages).map { i: Int ->
            async { getPage(i) }
          }
          // The list still includes the placeholder, so the receiver gets a deferred value and
          // does not wait for the fetches here.
          send(async { currentPages.awaitAll() })
        }
    }
  }

  val entities = pages.transformLatest<Deferred<List<Page<T>>>, Deferred<PagerState<T>>> { pagesDeferred: Deferred<List<Page<T>>> ->
    supervisorScope {
      emit(async {
        val pages: List<Page<T>> = pagesDeferred.await()
        val allEntities: MutableList<T> = ArrayList<T>()
        for (page in pages) {
          allEntities.addAll(page.entities)
        }
        
        PagerState(
          entities = allEntities,
          hasNextPage = pages.lastOrNull()?.nextPageNumber != null
        )
      })
    }
  }

  fun loadNextPage() {
    // Each call raises the target by one, so one more page is requested.
    maxPage.update { oldValue -> oldValue + 1 }
  }
}
