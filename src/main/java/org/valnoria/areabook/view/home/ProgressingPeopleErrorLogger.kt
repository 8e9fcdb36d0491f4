/*
 * Reports a failure to load progressing people to the error log.
 */
package org.valnoria.areabook.view.home

import org.valnoria.areabook.util.Logs

internal object ProgressingPeopleErrorLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Logs.e("Couldn't load progressing people", it)
    }
}
