/*
 * Lifecycle callbacks that let an implementation record the app start and which screen an activity
 * shows.
 */
package org.valnoria.areabook.core.navigation

interface NavigationScreenTracker {
    fun onAppCreate()
    fun onActivityCreated(navigationScreen: NavigationScreen)
    fun onActivityResumed(navigationScreen: NavigationScreen)
}
