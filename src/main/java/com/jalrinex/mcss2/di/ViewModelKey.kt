/*
 * Marks a Dagger map entry, keyed by the given ViewModel class.
 */
package com.jalrinex.mcss2.di

import androidx.lifecycle.ViewModel

import dagger.MapKey

import kotlin.reflect.KClass

@Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class ViewModelKey(val value: KClass<out ViewModel>)
