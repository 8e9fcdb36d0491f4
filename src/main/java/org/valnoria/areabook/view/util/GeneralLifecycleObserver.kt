/*
 * Lets callers attach callbacks that run whenever a given lifecycle owner resumes. A single shared
 * observer is added to every owner's lifecycle, and `onResume` looks up the callbacks registered
 * for whichever owner fired. Callbacks and owner references stay in the map until `clearObservers`
 * is called.
 */
package org.valnoria.areabook.view.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import java.util.HashMap

object GeneralLifecycleObserver : LifecycleObserver {

    /**
     * Keyed by owner, so each owner's callbacks run in the order they were added.
     */
    private val resumeObservers = HashMap<LifecycleOwner, MutableList<() -> Unit>>()

    fun observeResume(lifeCycleOwner: LifecycleOwner, resumeObserver: () -> Unit) {
        lifeCycleOwner.lifecycle.addObserver(this)
        // `getOrPut` already stores a new list in the map, so the `also` step only re-puts the
        // same list.
        resumeObservers
            .getOrPut(lifeCycleOwner) { mutableListOf() }
            .apply { add(resumeObserver) }
            .also { resumeObservers[lifeCycleOwner] = it }
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(owner: LifecycleOwner) {
        // Resumes of owners with no callbacks, or whose callbacks were cleared, do nothing.
        resumeObservers[owner]?.forEach { it() }
    }

    /**
     * This removes only the callbacks; the observer stays attached to the owner's lifecycle.
     */
    fun clearObservers(lifeCycleOwner: LifecycleOwner) {
        resumeObservers.remove(lifeCycleOwner)
    }

}
