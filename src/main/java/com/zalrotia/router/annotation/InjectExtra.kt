package com.zalrotia.router.annotation

/**
 * Marks a field that NedRouter.inject fills from the Intent extras (Activity) or the arguments
 * (Fragment). name is the key the value was put under in the route's params.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class InjectExtra(val name: String)
