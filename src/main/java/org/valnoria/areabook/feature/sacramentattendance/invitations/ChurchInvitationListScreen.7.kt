package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.sacrament.ChurchInvitationListTab
import org.valnoria.areabook.core.data.dto.sacrament.SacramentInvitationStatus
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.common.SwipeableSnackbarWrapper
import org.valnoria.areabook.core.ui.extensions.getFullName
import org.valnoria.areabook.core.ui.sacrament.getDisplayName
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.sacramentattendance.R

// Snackbar host content: shows attendance and view snackbars and reacts to their dismissal or action.
@Composable
private fun SnackbarHostContent(
    snackbarHostState: SnackbarHostState,
    model: ChurchInvitationListViewModel,
) {
    SwipeableSnackbarWrapper(snackbarHostState) {
        SnackbarHost(snackbarHostState)
    }

    val showAttendanceStatusSnackBarPersonName = model.showAttendanceStatusSnackBarPersonNameFlow.collectAsStateWithLifecycle().value
    val showSnackBarAttendedCount = model.showSnackBarAttendedCountFlow.collectAsStateWithLifecycle().value
    val showViewSnackbarPerson: Person? = model.showViewSnackbarPersonFlow.collectAsStateWithLifecycle().value
    val currentTab by model.currentTabFlow.collectAsStateWithLifecycle()

    // The order sets priority: a pending attendance name hides the attended count, and both hide
    // the view snackbar, so only one of them is shown at a time.
    when {
        showAttendanceStatusSnackBarPersonName != null -> {
            // Keyed on the name, so a new value cancels the running snackbar and shows a fresh
            // one.
            LaunchedEffect(showAttendanceStatusSnackBarPersonName) {
                val snackbarResult = snackbarHostState.showSnackbar(
                    message = R.string.has_been_marked_as_attended_with_name.toResourceString(showAttendanceStatusSnackBarPersonName)
                )
                // Only a dismissal clears the state; a snackbar cancelled by a new key leaves it
                // alone.
                if (snackbarResult == SnackbarResult.Dismissed) {
                    model.onSnackBarDismissed()
                }
            }
        }

        showSnackBarAttendedCount != null -> {
            LaunchedEffect(showSnackBarAttendedCount) {
                val snackbarResult = snackbarHostState.showSnackbar(
                    message = R.string.people_have_been_marked_as_attended_with_count.toResourceString(showSnackBarAttendedCount)
                )
                if (snackbarResult == SnackbarResult.Dismissed) {
                    model.onSnackBarDismissed()
                }
            }
        }

        showViewSnackbarPerson != null -> {
            // Read here because stringResource is composable and cannot run inside the effect.
            val viewString = stringResource(R.string.view)
            LaunchedEffect(showViewSnackbarPerson) {
                val viewSnackbarPersonInvitationStatusName =
                    model.viewSnackbarPersonInvitationStatus?.getDisplayName() ?: return@LaunchedEffect
                val displayString =
                    if (model.viewSnackbarPersonInvitationStatus != SacramentInvitationStatus.NotInvited && currentTab == ChurchInvitationListTab.NotInvited) {
                        R.string.person_added_to_church_invitation_list_tab_section.toResourceString(
                            showViewSnackbarPerson.getFullName(),
                            R.string.invited.toResourceString(),
                            viewSnackbarPersonInvitationStatusName
                        )
                    } else if (model.viewSnackbarPersonInvitationStatus == SacramentInvitationStatus.NotInvited && currentTab == ChurchInvitationListTab.Invited) {
                        R.string.person_added_to_church_invitation_list_tab.toResourceString(
                            showViewSnackbarPerson.getFullName(),
                            R.string.not_invited.toResourceString()
                        )
                    } else {
                        R.string.person_added_to_church_invitation_list_section.toResourceString(
                            showViewSnackbarPerson.getFullName(),
                            viewSnackbarPersonInvitationStatusName
                        )
                    }

                val snackbarResult = snackbarHostState.showSnackbar(
                    message = displayString,
                    actionLabel = if (model.hideSnackbarViewButton.not()) viewString else null,
                )

                when (snackbarResult) {
                    SnackbarResult.Dismissed -> model.onSnackBarDismissed()
                    SnackbarResult.ActionPerformed -> model.onViewSnackbarPersonClicked(showViewSnackbarPerson)
                }
            }
        }
    }
}
