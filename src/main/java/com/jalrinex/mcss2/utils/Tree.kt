package com.jalrinex.mcss2.utils

/**
 * An immutable tree: a value and the subtrees below it, in order.
 */
data class Tree<T>(val value: T, val children: List<Tree<T>>) {

    /**
     * The values of this tree in preorder: each node before its children, children in order.
     */
    fun toListPreorder(): List<T> = listOf(value) + children.flatMap { it.toListPreorder() }

    /**
     * A copy where each node whose value matches [predicate] is replaced, with its subtree, by
     * [replacement] of that value; the children of a replaced node are not searched.
     */
    fun update(predicate: (T) -> Boolean, replacement: (T) -> Tree<T>): Tree<T> =
        if (predicate(value)) replacement(value)
        else copy(children = children.map { it.update(predicate, replacement) })
}
