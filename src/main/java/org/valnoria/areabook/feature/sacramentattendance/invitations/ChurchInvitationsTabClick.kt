package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * Click on one of the church invitation tabs; [variant] picks which tab handler is run.
 */
class ChurchInvitationsTabClick(
    val scope: CoroutineScope,
    val pagerState: PagerState,
    val variant: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Variant 0 handles the first tab, and any other value handles the second. Both use the
        // same scope and pager state.
        return when (variant) {
            0 -> onFirstChurchInvitationsTabClick(scope, pagerState)
            else -> onSecondChurchInvitationsTabClick(scope, pagerState)
        }
    }
}
