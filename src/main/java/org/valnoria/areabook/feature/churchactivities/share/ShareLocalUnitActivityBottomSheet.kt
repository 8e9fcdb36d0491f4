/*
 * Shows a modal bottom sheet for sharing a local unit activity with one selected person. It has a
 * tappable card that copies the activity link, and below it round buttons for text message,
 * WhatsApp and email, each shown only when that person's contact data allows it.
 * PeopleSearchBottomSheet reads the selected person from the view model's flow, so the sheet
 * exists only while a person is selected. Every tap is handed to the view model, which performs
 * the action, and the view model also decides whether the sheet may change state. WhatsAppIcon
 * draws one of two icon styles depending on the system theme.
 */
package org.valnoria.areabook.feature.churchactivities.share

import androidx.compose.foundation.background
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Sms
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.people.PhoneAndEmailContainer
import org.valnoria.areabook.core.ui.common.AbpModalBottomSheet
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.churchactivities.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PeopleSearchBottomSheet(viewModel: ShareLocalUnitActivityViewModel) {
    // When no person is selected the function returns before composing anything, so the sheet
    // appears once the flow emits a person and disappears when it goes back to null.
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED.
    val selectedPerson = viewModel.selectedPersonFlow.collectAsStateWithLifecycle().value ?: return
    // confirmValueChange sends every requested sheet state change, such as hiding, to the view
    // model, which can refuse it by returning false. The state is remembered across
    // recompositions.
    val sheetState = rememberModalBottomSheetState(
        confirmValueChange = viewModel::confirmBottomSheetValueChange
    )

    // The sheet content is the selected person plus the view model, so the buttons below act on
    // this one person.
    AbpModalBottomSheet(sheetState) { BottomSheetContent(selectedPerson, viewModel) }
}

@Composable
private fun BottomSheetContent(
    selectedPerson: PhoneAndEmailContainer,
    viewModel: ShareLocalUnitActivityViewModel,
) {
    // The theme is read once here and passed to WhatsAppIcon rather than checked again inside each
    // button.
    val isDarkTheme = isSystemInDarkTheme()

    // The whole card is the click target, and the trailing copy icon is only a visual hint, so
    // tapping anywhere on the card runs the copy.
    Card(
        Modifier
            .padding(start = sideGutter, end = sideGutter, bottom = 16.dp)
            .clickable {
                viewModel.copyActivityInfo()
            },
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Color.Unspecified keeps the drawable's own colours instead of tinting it with the
            // content colour.
            Icon(
                painter = painterResource(R.drawable.ic_gospel_library_24dp),
                contentDescription = null,
                Modifier.size(54.dp),
                tint = Color.Unspecified,
            )
            // weight(1f) gives this column all the width left over after the two icons, which
            // pushes the copy icon to the card's end edge.
            Column(
                Modifier
                    .padding(horizontal = 8.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(stringResource(R.string.share_activity_link), style = MaterialTheme.typography.titleSmall)
                // This assumes the view model has a link whenever a person is selected, and a null
                // value here throws.
                Text(viewModel.activityCopyLink!!, style = MaterialTheme.typography.bodySmall)
            }
            Icon(
                Icons.Filled.ContentCopy,
                contentDescription = null,
                Modifier.size(18.dp),
            )
        }
    }

    HorizontalDivider(
        Modifier.padding(horizontal = sideGutter)
    )

    // FlowRow wraps buttons onto a new line when the width runs out, and the gap between buttons
    // comes from each column's 24dp end padding rather than from an arrangement.
    FlowRow(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = sideGutter, vertical = 16.dp)
    ) {
        // Both conditions must hold, so a person who allows texting but has no phone number gets
        // no Messages button.
        if (selectedPerson.canText && selectedPerson.phoneNumber != null) {
            Column(
                Modifier.padding(end = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The shadow is applied before the background so both follow the same circle,
                // giving a raised 54dp round button with a 39dp icon centred in it.
                Box(
                    Modifier
                        .shadow(1.dp, CircleShape)
                        .background(MaterialTheme.colorScheme.surface, CircleShape)
                        .size(54.dp)
                        .clickable {
                            viewModel.onPhoneTextClicked(selectedPerson.phoneNumber!!)
                        },
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        Icons.Filled.Sms,
                        contentDescription = null,
                        Modifier.size(39.dp),
                        tint = MaterialTheme.colorScheme.primary,
                    )
                }
                Text(
                    stringResource(R.string.messages),
                    modifier = Modifier.padding(top = 8.dp),
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }

        // WhatsApp uses its own permission flag and its own number field, separate from the text
        // message number.
        if (selectedPerson.canWhatsApp && selectedPerson.whatsAppPhoneNumber != null) {
            Column(
                Modifier.padding(end = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                WhatsAppIcon(
                    isDarkTheme = isDarkTheme,
                    onClick = { viewModel.onWhatsAppClicked(selectedPerson.whatsAppPhoneNumber!!) }
                )

                Text(
                    stringResource(R.string.whatsapp),
                    modifier = Modifier.padding(top = 8.dp),
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }

        // Email has no permission flag, so it depends only on whether an address is present.
        if (selectedPerson.emailAddress != null) {
            Column(
                Modifier.padding(end = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box(
                    Modifier
                        .shadow(1.dp, CircleShape)
                        .background(MaterialTheme.colorScheme.surface, CircleShape)
                        .size(54.dp)
                        .clickable {
                            viewModel.onEmailClicked(selectedPerson.emailAddress!!)
                        },
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        Icons.Filled.Email,
                        contentDescription = null,
                        Modifier.size(39.dp),
                        tint = MaterialTheme.colorScheme.primary,
                    )
                }
                Text(
                    stringResource(R.string.email),
                    modifier = Modifier.padding(top = 8.dp),
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
    }
}

/**
 * Draws the WhatsApp button in the style that suits the current theme and forwards taps to
 * onClick.
 */
@Composable
internal fun WhatsAppIcon(
    isDarkTheme: Boolean,
    onClick: () -> Unit,
) {
    // In dark theme the coloured drawable sits inside a surface-coloured 54dp circle so it stands
    // out against the dark sheet. In light theme a different drawable is drawn directly with only
    // a shadow.
    if (isDarkTheme)
        Box(
            Modifier
                .shadow(1.dp, CircleShape)
                .background(MaterialTheme.colorScheme.surface, CircleShape)
                .size(54.dp)
                .clickable { onClick() },
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_lds_social_whats_app_24dp),
                contentDescription = null,
                Modifier.size(39.dp),
                tint = Color.Unspecified,
            )
        }
    else
        Icon(
            painter = painterResource(R.drawable.ic_social_whats_app_icon),
            contentDescription = null,
            Modifier
                .shadow(1.dp, CircleShape)
                .clickable { onClick() },
            tint = Color.Unspecified,
        )
}
