package com.jalrinex.mcss2.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * IN_PROGRESS wins over any other reason. Otherwise the receiver's reason is kept, then `other`'s,
 * and the result is null only when both are null.
 */
fun Potential.PendingReason?.merge(other: Potential.PendingReason?): Potential.PendingReason? =
    if (
        this == Potential.PendingReason.IN_PROGRESS
        || other == Potential.PendingReason.IN_PROGRESS
    )
        Potential.PendingReason.IN_PROGRESS
    else this ?: other

fun <T1, T2, T3, Err> Flow<Potential<T1, Err>>.combinePot3(
        two: Flow<Potential<T2, Err>>,
        three: Flow<Potential<T3, Err>>)
            : Flow<Potential<Triple<T1, T2, T3>, Err>> =
    this.combinePot(two)
        .combinePot(three)
        .mapPot { (o12, o3) -> Triple(o12.first, o12.second, o3) }

fun <T1, T2, T3, T4, Err> Flow<Potential<T1, Err>>.combinePot4(
        two: Flow<Potential<T2, Err>>,
        three: Flow<Potential<T3, Err>>,
        four: Flow<Potential<T4, Err>>)
            : Flow<Potential<Quadruple<T1, T2, T3, T4>, Err>> =
    this.combinePot(two)
        .combinePot(three.combinePot(four))
        .mapPot { (o12, o34) -> Quadruple(o12.first, o12.second, o34.first, o34.second) }

fun <T1, T2, T3, T4, T5, Err> Flow<Potential<T1, Err>>.combinePot5(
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

fun <T1, T2, T3, T4, T5, T6, Err> Flow<Potential<T1, Err>>.combinePot6(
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

fun <T1, T2, Err> Flow<Potential<T1, Err>>.mapPot(
        f: (T1) -> T2)
            : Flow<Potential<T2,Err>> =
    object : Flow<Potential<T2, Err>> {
        override suspend fun collect(collector: FlowCollector<Potential<T2, Err>>) {
            // Emits exactly once per upstream value, so repeated equal values are not dropped.
            this@mapPot.collect { pt1 ->
                collector.emit(pt1.map(f))
            }
        }
    }

fun <T1, T2, Err> Flow<Potential<T1, Err>>.combinePot(
        other: Flow<Potential<T2, Err>>)
            : Flow<Potential<Pair<T1, T2>, Err>> =
    this.transformLatest {
            pt1 ->
        emitAll(other.map { pt2: Potential<T2, Err> -> pt1.combine(pt2) })
    }

fun <T1, T2, Err> Flow<Potential<T1, Err>>.combinePotWithOptional(
        other: Flow<Potential<T2, Err>>)
            : Flow<Potential<Pair<T1, T2>, Err>> =
    this.transformLatest {
            thisPot ->
        emitAll(other.map { pk2: Potential<T2, Err> -> thisPot.combineWithOptional(pk2) })
    }

/** If the update could affect the data, we'll wait for new information */
fun <T, Err: Exception> Flow<Potential<T,Err>>.clearOnDataChange(
        clearSupported: () -> Boolean,
        dataHasChanged: () -> Boolean)
            : Flow<Potential<T,Err>> =
    object : Flow<Potential<T, Err>> {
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

fun <T, Err: Exception> Flow<Potential<T,Err>>.updateChangeRef(
        shouldUpdate: () -> Boolean)
            : Flow<Potential<T,Err>> =
    object : Flow<Potential<T, Err>> {
        override suspend fun collect(collector: FlowCollector<Potential<T, Err>>) {
            this@updateChangeRef.collect { potential ->
                val result =
                        if (shouldUpdate())
                            // A fresh object differs from every earlier changeRef, so each
                            // emission made while shouldUpdate holds reads as a change.
                            potential.copy(changeRef = Any())
                        else
                            potential
                collector.emit(result)
            }
        }
    }
