/*
 * Draws a bordered card about inviting a person to church. It has a title row with a checkbox, a
 * message with one highlighted phrase, a tappable video row and a small info note. The checkbox
 * reads invitedToAttendChurchFlow and sends changes back through
 * invitedToAttendChurchCheckChanged. The video row only sets
 * showInvitingPeopleToChurchVideoDialogFlow to true, so whatever observes that flow decides when
 * the dialog appears.
 */
package org.valnoria.areabook.feature.people.person.contactinfo

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SmartDisplay
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.ui.common.SmallInfoMessage
import org.valnoria.areabook.core.ui.util.getSideGutter
import org.valnoria.areabook.feature.people.R

@Composable
internal fun AnimatedVisibilityScope.InvitedToChurchBoxContent(viewModel: PersonContactInfoViewModel) {
    val colors = MaterialTheme.colorScheme
    val sideGutter = getSideGutter()

    // Modifier order sets the layout. The first padding comes before background and border, so the
    // side gutter stays outside the rounded card. The last padding comes after them, so it spaces
    // the content inside the border.
    Column(
        modifier = Modifier
            .padding(
                start = sideGutter,
                top = 8.dp,
                end = sideGutter,
                bottom = 8.dp,
            )
            .background(colors.surfaceContainerLow, RoundedCornerShape(12.dp))
            .border(1.dp, colors.outlineVariant, RoundedCornerShape(12.dp))
            .padding(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp,
                bottom = 16.dp,
            )
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(id = R.drawable.ic_lds_chapel_24dp), contentDescription = null, tint = colors.primary)
            Spacer(modifier = Modifier.width(8.dp))
            // The weight lets the title take all width left after the icon and spacers, which
            // pushes the checkbox to the end of the row.
            Text(
                text = stringResource(R.string.invited_to_attend_church),
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.weight(1f)
            )
            Spacer(modifier = Modifier.width(8.dp))

            // Collection follows the lifecycle, so updates pause while the screen is below STARTED
            // and resume afterwards, recomposing the checkbox with the latest value.
            val isChecked by viewModel.invitedToAttendChurchFlow.collectAsStateWithLifecycle()
            // Keying remember on the view model keeps one callback instance across recompositions
            // and rebuilds it only if a different view model is passed.
            Checkbox(
                checked = isChecked,
                onCheckedChange = remember(viewModel) { { viewModel.invitedToAttendChurchCheckChanged(it) } }
            )
        }
        Spacer(modifier = Modifier.height(16.dp))

        // The "%s" placeholder in the message is replaced by the highlighted "more likely" text
        val message = stringResource(R.string.people_who_attend_church_message)
        val annotatedMessage = buildAnnotatedString {
            // The message must contain "%s". For "Those who attend are %s to stay", index is 21:
            // the prefix is characters 0 to 20, then the bold phrase, then everything from index
            // 23, skipping the two placeholder characters.
            message.indexOf("%s").let { index ->
                append(message.substring(0, index))

                withStyle(
                    style = SpanStyle(
                        color = colors.primary,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(stringResource(R.string.people_who_attend_church_message_more_likely))
                }

                append(message.substring(index + 2))
            }
        }

        Text(
            text = annotatedMessage,
            style = MaterialTheme.typography.bodyMedium,
        )
        // The clickable modifier comes before the vertical padding, so the padded area is part of
        // the touch target.
        Row(
            modifier = Modifier
                .clickable(onClick = remember(viewModel) {
                    {
                        // The analytics event is recorded first, then the dialog flag is raised;
                        // nothing here resets the flag to false.
                        viewModel.onViewChurchInvitationVideoClickedAnalyticEvent()
                        viewModel.showInvitingPeopleToChurchVideoDialogFlow.value = true
                    }
                })
                .padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Default.SmartDisplay,
                contentDescription = null,
                tint = colors.primary
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(text = stringResource(R.string.inviting_people_to_church), style = MaterialTheme.typography.bodyLarge)
        }
        Spacer(modifier = Modifier.height(12.dp))
        SmallInfoMessage(
            text = stringResource(R.string.commitment_to_attend_sacrament_message),
        )
    }
}
