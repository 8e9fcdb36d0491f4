/*
 * Holds one shared Navigator; install must run before navigator is read, or the read throws.
 */
package org.valnoria.areabook.core.navigation

object AppNavigator {

    lateinit var navigator: Navigator

    fun install(navigator: Navigator) {
        this.navigator = navigator
    }

}
