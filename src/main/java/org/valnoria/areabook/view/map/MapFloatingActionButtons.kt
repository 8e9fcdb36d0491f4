/*
 * Controller over the map's two floating buttons, reached through a
 * MapFloatingActionButtonsContainer. Showing or hiding a button also updates forceHidden on that
 * button's behavior. Each show or hide call therefore requires the button to sit in a
 * CoordinatorLayout with MapFloatingActionButtonBehavior, or MapFloatingActionButtonBehavior.from
 * throws.
 */
package org.valnoria.areabook.view.map

import org.valnoria.areabook.R
import org.valnoria.areabook.view.util.toDrawable

class MapFloatingActionButtons(private var container: MapFloatingActionButtonsContainer) {

    fun hideDirectionsButton() {
        container.directionsButton
            .also { it.hide() }
            .also { MapFloatingActionButtonBehavior.from(it).forceHidden = true }
    }

    fun showDirectionsButton() {
        container.directionsButton
            .also { it.show() }
            .also { MapFloatingActionButtonBehavior.from(it).forceHidden = false }
    }

    fun hideCurrentLocationButton() {
        container.currentLocationButton
            .also { it.hide() }
            .also { MapFloatingActionButtonBehavior.from(it).forceHidden = true }
    }

    fun showCurrentLocationButton() {
        container.currentLocationButton
            .also { it.show() }
            .also { MapFloatingActionButtonBehavior.from(it).forceHidden = false }
    }

    /**
     * Swaps only the directions button's icon; visibility and the behavior flag stay as they were.
     */
    fun useNavigationButton() {
        container.directionsButton
            .also { it.setImageDrawable(R.drawable.ic_navigation_toolbar_24dp.toDrawable()) }
    }

    fun useDirectionsButton() {
        container.directionsButton
            .also { it.setImageDrawable(R.drawable.ic_lds_action_directions_24dp.toDrawable()) }
    }

    /**
     * Applies the same vertical offset to both buttons so they move as a pair.
     */
    fun translateButtons(translateY: Float) {
        container.currentLocationButton.translationY = translateY
        container.directionsButton.translationY = translateY
    }
}
