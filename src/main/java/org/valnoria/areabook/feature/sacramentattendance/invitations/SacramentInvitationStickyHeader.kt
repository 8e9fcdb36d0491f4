/*
 * A sticky-header lambda for a lazy list that shows a ListHeader titled with getDisplayName of the
 * status fixed at construction. It ignores the index and the scope, so every call draws the same
 * header.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.data.dto.sacrament.SacramentInvitationStatus
import org.valnoria.areabook.core.ui.common.ListHeader
import org.valnoria.areabook.core.ui.sacrament.displayName

private class SacramentInvitationStickyHeader(private val status: SacramentInvitationStatus) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(stickyHeaderScope: LazyItemScope, index: Int) {
        ListHeader(text = getDisplayName(status))
    }
}
