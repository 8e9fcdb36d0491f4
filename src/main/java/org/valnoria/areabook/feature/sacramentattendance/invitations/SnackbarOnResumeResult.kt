package org.valnoria.areabook.feature.sacramentattendance.invitations

import org.valnoria.areabook.core.data.dto.sacrament.SacramentInvitationStatus
import org.valnoria.areabook.database.entities.Person

/**
 * Holds a person together with a sacrament invitation status.
 */
class SnackbarOnResumeResult(
    val person: Person,
    val sacramentInvitationStatus: SacramentInvitationStatus,
)
