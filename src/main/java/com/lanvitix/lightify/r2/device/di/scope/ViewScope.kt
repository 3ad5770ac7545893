/*
 * Runtime-retained Dagger scope annotation with no other meta-annotations attached.
 */
package com.lanvitix.lightify.r2.device.di.scope

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewScope
