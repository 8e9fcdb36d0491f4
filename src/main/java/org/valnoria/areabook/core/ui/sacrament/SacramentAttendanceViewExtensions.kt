/*
 * Maps each sacrament invitation status to the text color, background color and label a screen
 * uses to draw it. The two color getters are composable because they read the current theme, while
 * the label is not. Unconfirmed, Coming and NotComing share one teaching color pair, so only their
 * label tells them apart.
 */
package org.valnoria.areabook.core.ui.sacrament

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import org.valnoria.areabook.core.data.dto.sacrament.SacramentInvitationStatus
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme

/**
 * Each text color is the on-container partner of the same status's background in backgroundColor,
 * so the two must change together to stay legible.
 */
val SacramentInvitationStatus.textColor: Color
  @Composable
  get() = when (this) {
    SacramentInvitationStatus.NotInvited -> MaterialTheme.colorScheme.onSurface
    SacramentInvitationStatus.Unconfirmed,
    SacramentInvitationStatus.Coming,
    SacramentInvitationStatus.NotComing,
      -> LocalExtendedColorScheme.current.teaching.onColorContainer

    SacramentInvitationStatus.Attended -> LocalExtendedColorScheme.current.success.onColorContainer
  }

val SacramentInvitationStatus.backgroundColor: Color
  @Composable
  get() = when (this) {
    SacramentInvitationStatus.NotInvited -> MaterialTheme.colorScheme.surfaceContainer
    SacramentInvitationStatus.Unconfirmed,
    SacramentInvitationStatus.Coming,
    SacramentInvitationStatus.NotComing,
      -> LocalExtendedColorScheme.current.teaching.colorContainer

    SacramentInvitationStatus.Attended -> LocalExtendedColorScheme.current.success.colorContainer
  }

val SacramentInvitationStatus.displayName: String
  get() = when (this) {
    SacramentInvitationStatus.NotInvited -> R.string.not_invited
    SacramentInvitationStatus.Unconfirmed -> R.string.unconfirmed
    SacramentInvitationStatus.Coming -> R.string.coming
    SacramentInvitationStatus.NotComing -> R.string.not_coming
    SacramentInvitationStatus.Attended -> R.string.attended
  }.toResourceString()
