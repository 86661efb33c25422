/*
 * Wraps a result that may still be arriving in an immutable state holding a pending reason, the
 * last value, the last error and an optional change marker, and builds Flow pipelines of such
 * states. Companion builders turn a suspend call, a plain Flow or a Flow of Deferred into a Flow
 * that starts pending. awaitFlowReady turns such a Flow back into a plain value. The transition
 * methods keep the previous value when moving to pending or error, so a consumer can keep showing
 * stale data. The combinePot family pairs states from several flows through nested transformLatest
 * calls and then flattens the nested pairs with mapPot.
 */
package com.jalrinex.mcss2.utils

import java.util.concurrent.CancellationException
import kotlinx.atomicfu.atomic
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.transformLatest

/**
 * Represents any value that might become available in the future, either
 * successfully, erroneously, or not at all (which is treated as pending).
 *
 */
data class Potential<out T : Any, out Err : Any>(
  val pendingReason: PendingReason?,
  val value: T?,
  val error: Err?,
  val changeRef: Any? = null,
) {

  /**
   * IN_PROGRESS outranks PRECONDITION_FAILED when two reasons are merged by merge below.
   */
  enum class PendingReason {
    IN_PROGRESS,
    PRECONDITION_FAILED,
  }

  /**
   * Computed once at construction from pendingReason, which is safe because every transition makes
   * a new copy.
   */
  val pending = pendingReason != null

  companion object {
    /**
     * Has no reason, value or error, so it is neither pending nor ready and fold calls neither
     * callback.
     */
    fun <T : Any, Err : Any> empty() = Potential<T, Err>(null, null, null)
    fun <T : Any, Err : Any> emptyPending() = empty<T, Err>().toPending()
    fun <T : Any, Err : Any> ready(value: T) = empty<T, Err>().toReady(value)

    /**
     * Emits exactly two states, pending and then ready or error; an Exception from the coroutine
     * becomes the error state, while other Throwables end the flow.
     */
    fun <T : Any> coroutineToFlow(coroutine: suspend () -> T) = flow<Potential<T, Exception>> {
      var currentState = empty<T, Exception>().toPending()
      emit(currentState)
      currentState =
          try {
            val value = coroutine()
            currentState.toReady(value)
          } catch (err: Exception) {
            currentState.toError(err)
          }
      emit(currentState)
    }

    /**
     * catch only sees errors from upstream of it, so after the first failure one error state is
     * emitted and the flow completes; the scan seed means the first emission is always a pending
     * state.
     */
    fun <T : Any> annotateFlow(source: Flow<T>): Flow<Potential<T, Exception>> =
        source
            .map<T, Either<Throwable, T>> { value -> Right(value) }
            .catch { error -> emit(Left(error)) }
            .scan(emptyPending<T, Exception>()) { currentState, nextValueOrError ->
              nextValueOrError.fold(
                  { err ->
                    if (err is Exception) {
                      // The error state keeps the last ready value, because toError does not touch
                      // value.
                      currentState.toError(err)
                    } else {
                      throw err
                    }
                  },
                  { mappedValue -> currentState.toReady(mappedValue) }
              )
            }

    /**
     * Skips pending states and throws on the first settled error; a settled state with neither
     * value nor error emits nothing, so waiting goes on, and first throws if the source ends
     * before any value.
     */
    suspend fun <T : Any> awaitFlowReady(source: Flow<Potential<T, Exception>>) =
        flow<T> {
              source.collect { potential ->
                if (!potential.pending) {
                  potential.error?.let { throw it }
                  potential.value?.let { emit(it) }
                }
              }
            }
            .first()

    /**
     * Each incoming Deferred moves the state to pending and then to ready or error, while the
     * previous value is kept throughout.
     */
    fun <T : Any> annotateAsyncFlow(
        source: Flow<Deferred<T>>,
        sharedState: AnnotateState<T> = AnnotateState(),
    ): Flow<Potential<T, Exception>> {
      // The flow emits functions rather than states, so each step is applied to whatever state the
      // scan holds at that moment, including a state carried over in sharedState.
      val transforms: Flow<(Potential<T, Exception>) -> Potential<T, Exception>> =
          source
              .transformLatest<Deferred<T>, (Potential<T, Exception>) -> Potential<T, Exception>> { deferredValue ->
                emit { potential -> potential.toPending() }
                // When transformLatest receives a newer Deferred, it cancels this block inside
                // await; that cancellation lands in the first catch, so a superseded Deferred
                // emits nothing and the newer one's pending step follows.
                try {
                  val value = deferredValue.await()
                  emit { potential -> potential.toReady(value) }
                } catch (e: CancellationException) {
                  // just stop
                } catch (e: Exception) {
                  emit { potential -> potential.toError(e) }
                }
              }
              .catch { error -> if (error is Exception) emit { p -> p.toError(error) } else throw error }
      // note: the scan starts from the shared state's last value and stores every new state back into it
      val contentFlow: Flow<() -> Potential<T, Exception>> = transforms.scan({ sharedState.seed.value.toPending() }) { s, transform ->
        val nextState: Potential<T, Exception> = transform(s())
        // A later collection, or another flow given the same AnnotateState, then begins from this
        // state and keeps its last value instead of starting empty.
        sharedState.seed.value = nextState
        { nextState }
      }
      // Invoking the lambda here reads seed only when collection starts, not when
      // annotateAsyncFlow is called.
      return contentFlow.map { it() }
    }
  }

  /**
   * Atomic holder for the latest state; passing one instance to several annotateAsyncFlow calls
   * lets them continue from each other's last state.
   */
  class AnnotateState<T : Any> {
    val seed = atomic(emptyPending<T, Exception>())
  }

  /**
   * Keeps pendingReason and error, dropping only the stale value.
   */
  fun toClearedValue() = copy(value = null)

  /**
   * Clears the error but keeps the value, so a refresh shows the old data while it loads.
   */
  fun toPending(reason: PendingReason = PendingReason.IN_PROGRESS) = copy(pendingReason = reason, error = null)

  fun toReady(value: @UnsafeVariance T) = copy(pendingReason = null, value = value, error = null)

  /**
   * The error takes precedence over a pending reason, but the last value is kept beside the error.
   */
  fun toError(error: @UnsafeVariance Err) = copy(pendingReason = null, error = error)

  /**
   * Only the error is transformed; a null error stays null, and the pending reason and value are
   * kept.
   */
  fun <R : Any> mapError(transform: (Err) -> R) = Potential(pendingReason, value, error?.let { err -> transform(err) })

  /**
   * If both an error and a stale value are present, both callbacks run, the error callback first.
   */
  fun fold(onError: (err: Err) -> Unit = {}, onValue: (value: T) -> Unit = {}) {
    error?.let(onError)
    value?.let(onValue)
  }

  /**
   * Merges reasons, for example IN_PROGRESS with PRECONDITION_FAILED gives IN_PROGRESS; a value
   * exists only when both sides have one, and this side's error wins over the other's.
   */
  fun <U : Any> combine(other: Potential<U, @UnsafeVariance Err>) =
      Potential(
          pendingReason = pendingReason.merge(other.pendingReason),
          value = if (value != null && other.value != null) Pair(value, other.value) else null,
          error = error ?: other.error)

  /**
   * Ignores the other side's pending reason and builds a pair whenever this side has a value, with
   * a null second element if the other side has none.
   */
  fun <U : Any> combineWithOptional(other: Potential<U, @UnsafeVariance Err>) =
      Potential(
          pendingReason = pendingReason,
          value = if (value != null) Pair(value, other.value) else null,
          error = error ?: other.error)

  /**
   * Pending reason and error pass through unchanged, and func runs only on a non-null value.
   */
  fun <T2 : Any> map(func: (value: T) -> T2) = Potential(pendingReason, value?.let(func), error)
}

/**
 * IN_PROGRESS on either side wins; otherwise the first non-null reason is kept, so null merged
 * with PRECONDITION_FAILED gives PRECONDITION_FAILED, and null with null stays null.
 */
fun Potential.PendingReason?.merge(other: Potential.PendingReason?): Potential.PendingReason? =
    if (
        this == Potential.PendingReason.IN_PROGRESS
        || other == Potential.PendingReason.IN_PROGRESS
    )
        Potential.PendingReason.IN_PROGRESS
    else this ?: other

/**
 * Builds ((T1, T2), T3) with combinePot and flattens it, so pending, error and absent-value rules
 * are the same as for pairs.
 */
fun <T1 : Any, T2 : Any, T3 : Any, Err : Any> Flow<Potential<T1, Err>>.combinePot3(
        two: Flow<Potential<T2, Err>>,
        three: Flow<Potential<T3, Err>>)
            : Flow<Potential<Triple<T1, T2, T3>, Err>> =
    this.combinePot(two)
        .combinePot(three)
        .mapPot { (o12, o3) -> Triple(o12.first, o12.second, o3) }

/**
 * Pairs (1,2) and (3,4) separately and then pairs the results, giving a tree two levels deep.
 */
fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, Err : Any> Flow<Potential<T1, Err>>.combinePot4(
        two: Flow<Potential<T2, Err>>,
        three: Flow<Potential<T3, Err>>,
        four: Flow<Potential<T4, Err>>)
            : Flow<Potential<Quadruple<T1, T2, T3, T4>, Err>> =
    this.combinePot(two)
        .combinePot(three.combinePot(four))
        .mapPot { (o12, o34) -> Quadruple(o12.first, o12.second, o34.first, o34.second) }

/**
 * Nests as (((1,2),(3,4)),5) before flattening into five fields.
 */
fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any, Err : Any> Flow<Potential<T1, Err>>.combinePot5(
        two: Flow<Potential<T2, Err>>,
        three: Flow<Potential<T3, Err>>,
        four: Flow<Potential<T4, Err>>,
        five: Flow<Potential<T5, Err>>)
            : Flow<Potential<Quintuple<T1, T2, T3, T4, T5>, Err>> =
    this.combinePot(two)
        .combinePot(three.combinePot(four))
        .combinePot(five)
        .mapPot { (o1234, o5) ->
            Quintuple(o1234.first.first, o1234.first.second,
                o1234.second.first, o1234.second.second,
                o5) }

/**
 * Nests as (((1,2),(3,4)),(5,6)) before flattening into six fields.
 */
fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any, T6 : Any, Err : Any> Flow<Potential<T1, Err>>.combinePot6(
        two: Flow<Potential<T2, Err>>,
        three: Flow<Potential<T3, Err>>,
        four: Flow<Potential<T4, Err>>,
        five: Flow<Potential<T5, Err>>,
        six: Flow<Potential<T6, Err>>)
            : Flow<Potential<Sextuple<T1, T2, T3, T4, T5, T6>, Err>> =
    this.combinePot(two)
        .combinePot(three.combinePot(four))
        .combinePot(five.combinePot(six))
        .mapPot { (o1234, o56) ->
            Sextuple(o1234.first.first, o1234.first.second,
                o1234.second.first, o1234.second.second,
                o56.first, o56.second) }

/**
 * Forwards each state with its value mapped through f, so pending and error states pass through
 * with their markers intact.
 */
fun <T1 : Any, T2 : Any, Err : Any> Flow<Potential<T1, Err>>.mapPot(
        f: (T1) -> T2)
            : Flow<Potential<T2,Err>> =
    object : Flow<Potential<T2, Err>> {
        override suspend fun collect(collector: FlowCollector<Potential<T2, Err>>) {
            this@mapPot.collect { pt1 ->
                collector.emit(pt1.map(f))
            }
        }
    }

/**
 * Every new element from this flow cancels the current collection of other and starts collecting
 * it again from the beginning, so nothing is emitted for that element until other emits again.
 */
fun <T1 : Any, T2 : Any, Err : Any> Flow<Potential<T1, Err>>.combinePot(
        other: Flow<Potential<T2, Err>>)
            : Flow<Potential<Pair<T1, T2>, Err>> =
    this.transformLatest {
            pt1 ->
        emitAll(other.map { pt2: Potential<T2, Err> -> pt1.combine(pt2) })
    }

/**
 * Same restart behaviour as combinePot, but the pair is built by combineWithOptional, so the other
 * flow's pending state never makes the result pending.
 */
fun <T1 : Any, T2 : Any, Err : Any> Flow<Potential<T1, Err>>.combinePotWithOptional(
        other: Flow<Potential<T2, Err>>)
            : Flow<Potential<Pair<T1, T2?>, Err>> =
    this.transformLatest {
            thisPot ->
        emitAll(other.map { pk2: Potential<T2, Err> -> thisPot.combineWithOptional(pk2) })
    }

/** If the update could affect the data, we'll wait for new information */
fun <T : Any, Err: Exception> Flow<Potential<T,Err>>.clearOnDataChange(
        clearSupported: () -> Boolean,
        dataHasChanged: () -> Boolean)
            : Flow<Potential<T,Err>> =
    object : Flow<Potential<T, Err>> {
        // Both predicates are called for every element when it arrives; a ready state without an
        // error always passes through unchanged, even when the data has changed.
        override suspend fun collect(collector: FlowCollector<Potential<T, Err>>) {
            this@clearOnDataChange.collect { potential ->
                val result =
                        if (clearSupported() && dataHasChanged() && (potential.pending || potential.error != null))
                            potential.toClearedValue()
                        else
                            potential
                collector.emit(result)
            }
        }
    }

/**
 * A fresh Any() is equal only to itself, so the copied state is never equal to an earlier one,
 * even when the other fields match.
 */
fun <T : Any, Err: Exception> Flow<Potential<T,Err>>.updateChangeRef(
        shouldUpdate: () -> Boolean)
            : Flow<Potential<T,Err>> =
    object : Flow<Potential<T, Err>> {
        override suspend fun collect(collector: FlowCollector<Potential<T, Err>>) {
            this@updateChangeRef.collect { potential ->
                val result =
                        if (shouldUpdate())
                            potential.copy(changeRef = Any())
                        else
                            potential
                collector.emit(result)
            }
        }
    }
/**
 * These top-level forms would compile to the same JVM signatures as the extension functions of the
 * same names, so JvmName gives them distinct names.
 */
@JvmName("combinePotOf")
fun <T1 : Any, T2 : Any, Err : Any> combinePot(
        potential1: Flow<Potential<T1, Err>>,
        potential2: Flow<Potential<T2, Err>>) = potential1.combinePot(potential2)

@JvmName("combinePot3Of")
fun <T1 : Any, T2 : Any, T3 : Any, Err : Any> combinePot3(
        potential1: Flow<Potential<T1, Err>>,
        potential2: Flow<Potential<T2, Err>>,
        potential3: Flow<Potential<T3, Err>>) = potential1.combinePot3(potential2, potential3)

@JvmName("combinePot4Of")
fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, Err : Any> combinePot4(
        potential1: Flow<Potential<T1, Err>>,
        potential2: Flow<Potential<T2, Err>>,
        potential3: Flow<Potential<T3, Err>>,
        potential4: Flow<Potential<T4, Err>>) = potential1.combinePot4(potential2, potential3, potential4)

@JvmName("combinePot5Of")
fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any, Err : Any> combinePot5(
        potential1: Flow<Potential<T1, Err>>,
        potential2: Flow<Potential<T2, Err>>,
        potential3: Flow<Potential<T3, Err>>,
        potential4: Flow<Potential<T4, Err>>,
        potential5: Flow<Potential<T5, Err>>) = potential1.combinePot5(potential2, potential3, potential4, potential5)

@JvmName("combinePot6Of")
fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any, T6 : Any, Err : Any> combinePot6(
        potential1: Flow<Potential<T1, Err>>,
        potential2: Flow<Potential<T2, Err>>,
        potential3: Flow<Potential<T3, Err>>,
        potential4: Flow<Potential<T4, Err>>,
        potential5: Flow<Potential<T5, Err>>,
        potential6: Flow<Potential<T6, Err>>) =
    potential1.combinePot6(potential2, potential3, potential4, potential5, potential6)
