/*
 * Supplies the two map buttons that MapFloatingActionButtons shows, hides, restyles and shifts.
 */
package org.valnoria.areabook.view.map

import com.google.android.material.floatingactionbutton.FloatingActionButton

interface MapFloatingActionButtonsContainer {
    val currentLocationButton : FloatingActionButton
    val directionsButton : FloatingActionButton
}
