// Stand-in for Compose's runtime as the widget uses it: @Composable, remember, and composition locals read from the running ComposerRuntime.
package androidx.compose.runtime

import unnamed.ComposerRuntime

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

/** Each composition here runs once, so the value is computed once for it. */
inline fun <T> remember(key1: Any?, calculation: () -> T): T = calculation()

class ProvidableCompositionLocal<T>(private val defaultValue: () -> T) {
    @Suppress("UNCHECKED_CAST")
    val current: T
        get() {
            val locals = ComposerRuntime.current?.locals
            return if (locals != null && locals.containsKey(this)) locals[this] as T else defaultValue()
        }
}

fun <T> staticCompositionLocalOf(defaultFactory: () -> T) = ProvidableCompositionLocal(defaultFactory)
