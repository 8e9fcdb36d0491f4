package org.valnoria.mobile.delegate

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SavedStateLoader<T>(
    val savedStateHandle: SavedStateHandle,
    val key: String?,
    val default_: T
) : ReadWriteProperty<Any, T> {
    /**
     * Throws if key is null; use the delegate from provideDelegate.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): T =
        savedStateHandle.get<T>(key!!) ?: default_

    operator fun provideDelegate(
        thisRef: Any,
        property: KProperty<*>
    ): ReadWriteProperty<Any, T> {
        // Falls back to the property name when no key was given, so the returned delegate always
        // has a non-null key.
        val _key = key ?: property.name
        // The returned loader carries the same handle, the key and the default (if any).
        return SavedStateLoader(savedStateHandle, _key, default_)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        savedStateHandle.set(key!!, value)
    }
}

/**
 * A property kept in the SavedStateHandle under its own name; it reads as default until set.
 */
fun <T> savedState(savedStateHandle: SavedStateHandle, default: T): SavedStateLoader<T> =
    SavedStateLoader(savedStateHandle, null, default)

/**
 * A nullable property kept in the SavedStateHandle under its own name; null until set.
 */
fun <T> savedState(savedStateHandle: SavedStateHandle): SavedStateLoader<T?> =
    SavedStateLoader(savedStateHandle, null, null)
