package org.valnoria.areabook.core.ui.util

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A view model property kept in the SavedStateHandle under the property's name, so it survives
 * process recreation. Reads give defaultValue until a value has been stored.
 */
fun <T> SavedStateHandle.savedStateProperty(defaultValue: T): ReadWriteProperty<Any?, T> {
    val savedStateHandle = this
    return object : ReadWriteProperty<Any?, T> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T =
            savedStateHandle.get<T>(property.name) ?: defaultValue

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            savedStateHandle[property.name] = value
        }
    }
}

/**
 * A nullable saved-state property that reads null until a value has been stored.
 */
fun <T> SavedStateHandle.savedStateProperty(): ReadWriteProperty<Any?, T?> = savedStateProperty(null)
