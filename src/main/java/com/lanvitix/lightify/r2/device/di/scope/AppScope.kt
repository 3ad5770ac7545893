/*
 * Runtime-retained Dagger scope annotation that is itself annotated with @Singleton.
 */
package com.lanvitix.lightify.r2.device.di.scope

import javax.inject.Scope
import javax.inject.Singleton

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
@Singleton
annotation class AppScope
