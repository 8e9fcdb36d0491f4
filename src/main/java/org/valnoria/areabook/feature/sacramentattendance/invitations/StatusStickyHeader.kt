/*
 * Draws a list header whose text is the display name of the given invitation status, called from a
 * lazy list item scope.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.data.dto.sacrament.SacramentInvitationStatus
import org.valnoria.areabook.core.ui.common.ListHeader
import org.valnoria.areabook.core.ui.sacrament.displayName

@Composable
fun LazyItemScope.StatusStickyHeader(index: Int, status: SacramentInvitationStatus) {
    ListHeader(status.displayName)
}
