@file:JvmName("PageKt")

package com.jalrinex.mcss2.model

/**
 * Convenience method to create a special item that should appear
 * on top of the list.
 *
 * @param [headerItem] The header item.
 * @return A new [PagerState] that includes the [headerItem].
 */
fun <T> PagerState<out T>.withHeaderItem(headerItem: T): PagerState<T> = copy(
    entities = listOf(headerItem) + entities
)

/**
 * Disables [PagerState.hasNextPage] if the [condition] returns `true`.
 *
 * @param [condition] The condition.
 * @return A new [PagerState] with hasNextPage set to `false` if [condition]
 *   returns `true`. Otherwise the receiver [PagerState] is returned.
 *
 */
fun <T> PagerState<out T>.setNextPageDisabledIf(condition: () -> Boolean): PagerState<T> =
    if (condition()) copy(hasNextPage = false) else this

/**
 * Operator extension for combining two [PagerState]s. The new [PagerState]
 * will consist of all entities from both states, and the "hasNextPage"
 * property is `true` if either state has a next page.
 *
 * @param [otherState] The other [PagerState] to combine.
 * @return A new [PagerState].
 */
operator fun <T> PagerState<out T>.plus(otherState: PagerState<out T>): PagerState<T> = PagerState(
    entities = this.entities + otherState.entities,
    hasNextPage = this.hasNextPage || otherState.hasNextPage,
)

/**
 * Operator extension for combining a list with a [PagerState] to produce a
 * new [PagerState]. The new [PagerState] will be equal to the given state,
 * except that the receiver list will be prepended to [PagerState.entities].
 *
 * @param [state] The [PagerState]
 * @return A new [PagerState].
 */
operator fun <T> List<T>.plus(state: PagerState<out T>): PagerState<T> =
    state.copy(entities = this + state.entities)

/**
 * This extension function will replace a [PagerState] that
 * would otherwise have an empty [PagerState.entities] list
 * with the given [placeholder] if [PagerState.hasNextPage]
 * is `false`. This can be used to let the caller know to
 * show a placeholder in the UI (empty state) instead of
 * the empty [PagerState.entities] list.
 */
fun <T> PagerState<out T>.orIfEmpty(placeholder: T): PagerState<T> = if (hasNextPage || entities.any()) {
    // While more pages may still load, the state is kept as is, so an empty list never turns into
    // a placeholder before loading finishes.
    this
} else {
    // Only an empty state with no next page reaches here. The result holds exactly one entity, the
    // placeholder, and has no next page. Callers must tell it apart from real entities, because
    // entities.any() is now true.
    PagerState(
        entities = listOf(placeholder),
        hasNextPage = false,
    )
}
