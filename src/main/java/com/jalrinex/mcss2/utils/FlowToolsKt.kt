/*
 * Extension operators for flows that emit Deferred handles to in-flight loads: mapDeferredLatest
 * and flatMapDeferredLatest chain work onto the latest handle and cancel stale work when a newer
 * one arrives. Sharing helpers cache the last value in GlobalScope. defaultStateIn and
 * asSyncedFlow turn the result into Potential states.
 */
package com.jalrinex.mcss2.utils

import com.jalrinex.mcss2.model.RefreshTrigger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/**
 * Upstream starts with the first subscriber and is never stopped; a replay of one hands late
 * collectors the latest value at once.
 */
fun <T> Flow<T>.shareCacheSingleton(): Flow<T> =
    this.conflate().shareIn(GlobalScope, SharingStarted.Lazily, 1)

/**
 * Unlike the singleton variant, upstream stops when the last subscriber leaves and the replayed
 * value is dropped at once, so a later subscriber restarts the flow.
 */
fun <T> Flow<T>.shareCacheLocal(): Flow<T> =
    this.conflate().shareIn(GlobalScope, SharingStarted.WhileSubscribed(replayExpirationMillis = 0), 1)

/**
 * Each upstream Deferred is wrapped in an async child of a scope that lasts as long as the
 * collection, and emitted in upstream order.
 */
fun <T> Flow<Deferred<T>>.retryDeferred(refreshTrigger: RefreshTrigger): Flow<Deferred<T>> = flow {
    coroutineScope {
        var prevDeferred: Deferred<T>? = null
        this@retryDeferred.collect { nextDeferred ->
            prevDeferred = nextDeferred
            val deferred = async {
                try {
                    nextDeferred.await()
                } catch (ex: Exception) {
                    TODO()
                }
            }
            emit(deferred)
        }
    }
}

fun <T> asyncFlowAction(func: suspend () -> T): Flow<Deferred<T>> = flow {
    // supervisorScope keeps a failure of func inside the emitted Deferred instead of cancelling
    // the collector; the flow completes only once func finishes.
    supervisorScope {
        emit(async { func() })
    }
}

inline fun <T, U> Flow<Deferred<T>>.mapDeferredLatest(
    crossinline func: suspend (T) -> U
): Flow<Deferred<U>> = this
    .transformLatest { nextDeferred ->
        supervisorScope {
            // A failed upstream await fails only this Deferred; a newer upstream Deferred cancels
            // this scope and its pending async.
            emit(async { func(nextDeferred.await()) })
        }
    }

inline fun <T, U> Flow<Deferred<T>>.flatMapDeferredLatest(
    crossinline func: suspend (T) -> Flow<Deferred<U>>
): Flow<Deferred<U>> = this
    .transformLatest { nextDeferred ->
        supervisorScope {
            // Stays pending until cancelled, but fails if the seed fails
            val placeholder = async<U> {
                nextDeferred.await()
                suspendCancellableCoroutine<U> { }
            }
            emit(placeholder)
            // If the seed failed, the placeholder already carries that failure, so func is never
            // called.
            val nextValue = try {
                nextDeferred.await()
            } catch (ex: Exception) {
                return@supervisorScope
            }
            // Downstream holds the placeholder until func's flow emits its first Deferred.
            emitAll(func(nextValue))
        }
    }

/**
 * Starts as an empty pending Potential and keeps upstream alive for 5000 ms after the last
 * subscriber leaves.
 */
fun <T : Any, Err : Any> Flow<Potential<T, Err>>.defaultStateIn(
    scope: CoroutineScope
): StateFlow<Potential<T, Err>> = this
    .stateIn(scope, SharingStarted.WhileSubscribed(5_000), Potential.emptyPending())

fun <T> Flow<Deferred<T>>.boxDeferred(): Flow<Deferred<Box<T>>> = this
    .mapDeferredLatest { nextValue -> Box(nextValue) }

/**
 * Loads func's value for the latest non-null value of this flow; a new value cancels the load in
 * flight. A null result is an error state.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T : Any, U : Any> Flow<T?>.asSyncedFlow(func: (T) -> Flow<Deferred<U?>>): Flow<Potential<U, Exception>> =
    Potential.annotateAsyncFlow(filterNotNull().flatMapLatest(func).mapDeferredLatest { value -> value!! })
