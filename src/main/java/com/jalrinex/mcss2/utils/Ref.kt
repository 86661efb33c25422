package com.jalrinex.mcss2.utils

/**
 * This is not an actual reference that can be changed. Instead it
 * is used as a signal in a flow to trigger recomputation.
 * Every `Ref()` is a distinct value, so a `StateFlow` emits each new one.
 */
class Ref
