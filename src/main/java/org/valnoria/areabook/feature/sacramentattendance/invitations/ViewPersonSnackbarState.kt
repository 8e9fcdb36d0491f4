/*
 * Pairs a person with a sacrament invitation status as one immutable value for a snackbar to show.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import org.valnoria.areabook.core.data.dto.sacrament.SacramentInvitationStatus
import org.valnoria.areabook.database.entities.Person

class ViewPersonSnackbarState(
    val person: Person,
    val sacramentInvitationStatus: SacramentInvitationStatus
)
