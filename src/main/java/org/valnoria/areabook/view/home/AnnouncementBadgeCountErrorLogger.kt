/*
 * Reports a failure to load the announcement badge count to the error log.
 */
package org.valnoria.areabook.view.home

import org.valnoria.areabook.util.Logs

internal object AnnouncementBadgeCountErrorLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Logs.e("Couldn't load announcement badge count", it)
    }
}
