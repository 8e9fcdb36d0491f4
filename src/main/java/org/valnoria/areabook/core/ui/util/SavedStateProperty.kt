package org.valnoria.areabook.core.ui.util

import androidx.lifecycle.SavedStateHandle
import org.valnoria.mobile.delegate.SavedStateLoader

/**
 * A view model property kept in the SavedStateHandle under the property's name, so it survives
 * process recreation. Reads give defaultValue until a value has been stored. The same delegate as
 * org.valnoria.mobile.delegate.savedState.
 */
fun <T> SavedStateHandle.savedStateProperty(defaultValue: T): SavedStateLoader<T> =
    org.valnoria.mobile.delegate.savedState(this, defaultValue)

/**
 * A nullable saved-state property that reads null until a value has been stored.
 */
fun <T> SavedStateHandle.savedStateProperty(): SavedStateLoader<T?> = savedStateProperty(null)
