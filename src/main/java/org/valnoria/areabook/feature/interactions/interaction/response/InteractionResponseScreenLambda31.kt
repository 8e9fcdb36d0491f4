/*
 * Produces a value on demand: class id 0 passes a stored list to listTabs, and any other id passes
 * a stored PagerState to the pager callback.
 */
package org.valnoria.areabook.feature.interactions.interaction.response

import androidx.compose.foundation.pager.PagerState

class InteractionResponseScreenLambda31(
    val value: Any?,
    val classId: Int,
) : Function0<Any?> {
    override fun invoke(): Any? =
        if (this.classId != 0) {
            InteractionTabsCallback.pagerStateCallback(value as PagerState)
        } else {
            listTabs(value as List<*>)
        }
}
