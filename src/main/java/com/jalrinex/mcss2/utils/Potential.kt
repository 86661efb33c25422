package com.jalrinex.mcss2.utils

import java.util.concurrent.CancellationException
import kotlinx.atomicfu.atomic
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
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

  enum class PendingReason {
    IN_PROGRESS,
    PRECONDITION_FAILED,
  }

  val pending = pendingReason != null

  companion object {
    fun <T : Any, Err : Any> empty() = Potential<T, Err>(null, null, null)
    fun <T : Any, Err : Any> emptyPending() = empty<T, Err>().toPending()
    fun <T : Any, Err : Any> ready(value: T) = empty<T, Err>().toReady(value)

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

    fun <T : Any> annotateFlow(source: Flow<T>): Flow<Potential<T, Exception>> =
        source
            .map<T, Either<Throwable, T>> { value -> Right(value) }
            .catch { error -> emit(Left(error)) }
            .scan(emptyPending<T, Exception>()) { currentState, nextValueOrError ->
              nextValueOrError.fold(
                  { err ->
                    if (err is Exception) {
                      // Only Exceptions become error states; other Throwables end the flow.
                      currentState.toError(err)
                    } else {
                      throw err
                    }
                  },
                  { mappedValue -> currentState.toReady(mappedValue) }
              )
            }

    suspend fun <T : Any> awaitFlowReady(source: Flow<Potential<T, Exception>>) =
        flow<T> {
              source.collect { potential ->
                if (!potential.pending) {
                  // The error is checked first, so a settled state holding both error and value
                  // throws. A settled state with neither emits nothing and collection goes on.
                  potential.error?.let { throw it }
                  potential.value?.let { emit(it) }
                }
              }
            }
            .first()

    fun <T : Any> annotateAsyncFlow(
        source: Flow<Deferred<T>>,
        sharedState: AnnotateState<T> = AnnotateState(),
    ): Flow<Potential<T, Exception>> {
      val transforms: Flow<(Potential<T, Exception>) -> Potential<T, Exception>> =
          source
              .transformLatest { deferredValue ->
                emit { potential -> potential.toPending() }
                // Every newer Deferred cancels this block through transformLatest, so a
                // CancellationException here ends it without an error state; the state stays
                // pending until the next transform.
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
        // Later collectors sharing this state start from the last stored state, marked pending,
        // instead of empty.
        sharedState.seed.value = nextState
        { nextState }
      }
      return contentFlow.map { it() }
    }
  }

  class AnnotateState<T : Any> {
    val seed = atomic(emptyPending<T, Exception>())
  }

  fun toClearedValue() = copy(value = null)

  /**
   * Clears the error but keeps the value, so the last value stays readable while pending.
   */
  fun toPending(reason: PendingReason = PendingReason.IN_PROGRESS) = copy(pendingReason = reason, error = null)

  fun toReady(value: @UnsafeVariance T) = copy(pendingReason = null, value = value, error = null)

  /**
   * Keeps the previous value next to the error.
   */
  fun toError(error: @UnsafeVariance Err) = copy(pendingReason = null, error = error)

  fun <R : Any> mapError(transform: (Err) -> R) = Potential(pendingReason, value, error?.let { err -> transform(err) })

  /**
   * When both are set, onError runs before onValue.
   */
  fun fold(onError: (err: Err) -> Unit = {}, onValue: (value: T) -> Unit = {}) {
    error?.let(onError)
    value?.let(onValue)
  }

  /**
   * The pair exists only when both values are present; this side's error wins over the other's.
   */
  fun <U : Any> combine(other: Potential<U, @UnsafeVariance Err>) =
      Potential(
          pendingReason = merge(pendingReason, other.pendingReason),
          value = if (value != null && other.value != null) Pair(value, other.value) else null,
          error = error ?: other.error)

  /**
   * The other side's pending reason is ignored and its value may be null in the pair.
   */
  fun <U : Any> combineWithOptional(other: Potential<U, @UnsafeVariance Err>) =
      Potential(
          pendingReason = pendingReason,
          value = if (value != null) Pair(value, other.value) else null,
          error = error ?: other.error)

  fun <T2 : Any> map(func: (value: T) -> T2) = Potential(pendingReason, value?.let(func), error)
}
