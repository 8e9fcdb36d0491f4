/*
 * Receives taps on the temple icon of a PersonProgressionBar.
 */
package org.valnoria.areabook.view.custom.component

interface PersonProgressionBarListener {
    fun onProgressionBarTempleClicked()
}
