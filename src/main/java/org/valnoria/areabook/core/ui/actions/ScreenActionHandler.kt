/*
 * Screen-level requests exposed as one nullable action flow that the screen observes and then
 * resets.
 */
package org.valnoria.areabook.core.ui.actions

import android.widget.Toast
import kotlinx.coroutines.flow.StateFlow

interface ScreenActionHandler {

    val screenActionFlow: StateFlow<ScreenAction?>

    fun resetAction(action: ScreenAction)

    fun showToast(message: String, duration: Int = Toast.LENGTH_SHORT)

    fun requestPermission(permission: String)

    fun copyToClipboard(text: String)

    /**
     * Does nothing by default; implementations may override it.
     */
    fun handleRequestPermissionResult(granted: Boolean) {}

}
