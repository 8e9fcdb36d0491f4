/*
 * Sets a mutable property only when the new value differs by equals, and returns whether it
 * changed, so callers can react only to real changes.
 */
package org.valnoria.areabook.util

import kotlin.reflect.KMutableProperty0

inline fun <T> KMutableProperty0<T>.change(newValue: T): Boolean {
    if (this.get() != newValue) {
        this.set(newValue)
        return true
    }
    return false
}
