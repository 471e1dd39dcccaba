/*
 * Declares a marker annotation that is kept at runtime, so reflection can detect it.
 */
package com.sytarex.phonelive.moudel.register.annotation

@Retention(AnnotationRetention.RUNTIME)
annotation class RegistrationScope
