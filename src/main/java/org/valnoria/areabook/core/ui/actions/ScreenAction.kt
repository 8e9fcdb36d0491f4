/*
 * One-off screen requests. The subclasses are plain classes, so two instances with equal fields
 * are still not equal.
 */
package org.valnoria.areabook.core.ui.actions

import android.widget.Toast

sealed class ScreenAction {
    class ShowToast(
        val message: String,
        val duration: Int = Toast.LENGTH_SHORT,
    ) : ScreenAction()

    class RequestPermission(
        val permission: String,
    ) : ScreenAction()

    class CopyToClipboard(
        val text: String,
    ) : ScreenAction()
}
