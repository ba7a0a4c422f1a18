// Stand-in for the flavor framework's annotations.
package com.teldafen.mobile.spdt.annotation

import kotlin.reflect.KClass

/** Names the class whose flavor implementation a factory creates. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class SpdtIndex(val clsName: String)

/** Marks a class as the implementation for the given flavors. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class SpdtActual(vararg val value: KClass<*>)
