package org.valnoria.areabook.core.ui.util

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.valnoria.mobile.delegate.SavedStateLoader

/**
 * Keeps view model state in the SavedStateHandle so it survives process recreation.
 */
class StateSaver @Inject constructor(private val savedStateHandle: SavedStateHandle) {
    /**
     * A flow that starts from the value saved under [key] (else [initialValue]) and writes every
     * new value back under [key] while [scope] is active.
     */
    fun <T> getAutoSaveFlow(scope: CoroutineScope, key: String, initialValue: T): MutableStateFlow<T> {
        val flow = MutableStateFlow(if (savedStateHandle.contains(key)) savedStateHandle.get<T>(key) as T else initialValue)
        scope.launch { flow.collect { savedStateHandle[key] = it } }
        return flow
    }

    /** A property kept in the SavedStateHandle under the property's name. */
    fun <T> saveable(defaultValue: T): SavedStateLoader<T> = savedStateHandle.savedStateProperty(defaultValue)
}

/** A property kept in the SavedStateHandle under the property's name. */
fun <T> SavedStateHandle.savedState(defaultValue: T): SavedStateLoader<T> = savedStateProperty(defaultValue)

/** A property kept in [savedStateHandle] under the property's name. */
fun <T> autoSavedState(savedStateHandle: SavedStateHandle, defaultValue: T): SavedStateLoader<T> =
    savedStateHandle.savedStateProperty(defaultValue)
