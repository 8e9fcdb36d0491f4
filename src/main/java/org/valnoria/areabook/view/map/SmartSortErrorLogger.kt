/*
 * Function object that logs failures while loading smart sort factors for a person.
 */
package org.valnoria.areabook.view.map

import org.valnoria.areabook.util.Logs

private object SmartSortErrorLogger : ((Throwable) -> Unit) {
    override fun invoke(e: Throwable) {
        Logs.e("Error loading smart sort factors on person", e);
    }
}
