package org.valnoria.mobile.delegate

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SavedStateLoader<T : Any>(
    val savedStateHandle: SavedStateHandle,
    val key: String?,
    val default_: T?
) : ReadWriteProperty<Any, T?> {
    /**
     * Throws if key is null; use the delegate from provideDelegate.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): T? =
        savedStateHandle.get<T>(key!!) ?: default_

    operator fun provideDelegate(
        thisRef: Any,
        property: KProperty<*>
    ): ReadWriteProperty<Any, T?> {
        // Falls back to the property name when no key was given, so the returned delegate always
        // has a non-null key.
        val _key = key ?: property.name
        // The returned loader carries the same handle, the key and the default (if any).
        return default_?.let {
            SavedStateLoader(
                savedStateHandle,
                _key,
                it
            )
        } ?: SavedStateLoader(savedStateHandle, _key, null)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        savedStateHandle.set(key!!, value)
    }
}
