/*
 * Function object that logs failures while updating a household's pin location.
 */
package org.valnoria.areabook.view.map

import org.valnoria.areabook.util.Logs

private object PinLocationErrorLogger : ((Throwable) -> Unit) {
    override fun invoke(e: Throwable) {
        Logs.e("Error updating household pin location", e);
    }
}
