/*
 * The first read of contentIfNotHandled returns the wrapped value and marks it handled, and every
 * later read returns null; hasBeenHandled can still be checked without consuming the value.
 */
package nl.dorvania.android.utils

/**
 * Wraps data exposed through LiveData that stands for a one-time event, such as an error message.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * Returns the content once; later reads give null.
     */
    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
}
