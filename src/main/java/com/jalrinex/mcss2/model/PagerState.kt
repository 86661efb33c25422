package com.jalrinex.mcss2.model

/**
 * A generic class used to get the state of pagination data.
 */
data class PagerState<out T>(val entities: List<T>, val hasNextPage: Boolean) {
    
    /**
     * Keeps hasNextPage as is, so mapping the entities never changes whether another page follows.
     */
    fun <U> map(f: (T) -> U): PagerState<U> =
        PagerState(entities.map(f), hasNextPage)
    
    companion object {
        // No entities and no next page, so paging stops at once.
        fun <T> empty(): PagerState<T> {
            return PagerState(emptyList(), false)
        }
    }
}
