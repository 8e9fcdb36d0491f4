/*
 * Renders a list header labelled with the display name of the supplied invitation status, for use
 * inside a lazy list item scope.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.data.dto.sacrament.SacramentInvitationStatus
import org.valnoria.areabook.core.ui.common.ListHeader
import org.valnoria.areabook.core.ui.sacrament.displayName

@Composable
fun LazyItemScope.StatusStickyHeaderCopy(index: Int, status: SacramentInvitationStatus) {
    ListHeader(status.displayName)
}
