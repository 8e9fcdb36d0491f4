/*
 * Window size classes; PinScreen goes side by side only for Medium landscape.
 */
package org.valnoria.ldsaccount.ui.window

sealed interface WindowSize {
    object Compact : WindowSize
    object Medium : WindowSize
    object Expanded : WindowSize
}
