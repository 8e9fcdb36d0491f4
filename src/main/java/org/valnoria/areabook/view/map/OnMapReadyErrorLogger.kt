/*
 * Function object that logs failures getting the position the map loads at.
 */
package org.valnoria.areabook.view.map

import org.valnoria.areabook.util.Logs

private object OnMapReadyErrorLogger : ((Throwable) -> Unit) {
    override fun invoke(e: Throwable) {
        Logs.e("Error getting map load position", e);
    }
}
