/*
 * Assigns a bound mutable property only when the new value differs, and reports whether it
 * changed.
 */
package org.valnoria.areabook.core.extensions

import kotlin.reflect.KMutableProperty0

infix fun <T> KMutableProperty0<T>.change(newValue: T): Boolean {
    // Compares with equals(), so an equal but distinct object is not assigned.
    return if (get() != newValue) {
        set(newValue)
        true
    } else {
        false
    }
}
