/*
 * Single-method callback invoked when a return-to-my-area control is clicked.
 */
package org.valnoria.areabook.view.leader

interface ReturnToMyAreaClickListener {
    fun onReturnToMyAreaClicked()
}
