/*
 * Shows a modal bottom sheet for one selected person, with a title block, a row of contact buttons
 * built from the person's phone info, and an "Add to Lesson" button. MemberBottomSheet is the only
 * public entry point. It takes the person and subtitle from MemberBottomSheetInfo and passes them,
 * with the tap callbacks, to the two private composables. Whether the sheet is shown or hidden is
 * controlled by the caller's SheetState. None of the callbacks receive phone details, so the
 * caller must resolve which number to use.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package org.valnoria.areabook.feature.calendar.members.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Message
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Button
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.data.dto.people.PersonAgeCategory
import org.valnoria.areabook.core.ui.common.AbpModalBottomSheet
import org.valnoria.areabook.core.ui.util.getSideGutter
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.calendar.R

@Composable
private fun BottomSheetTitleInfo(
    person: Person,
    lessonSubtitle: String?,
) {
    val sideGutter = getSideGutter()
    Column(
        modifier = Modifier.padding(horizontal = sideGutter, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 gives the name all leftover width, so the age label stays pinned at the
            // row's end and a long name wraps instead of pushing the label off.
            Text(
                modifier = Modifier.weight(1F),
                text = person.personFullName,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.headlineSmall
            )
            // NOT_RECORDED shows nothing; any other category shows its analyticDescription next to
            // the name.
            if (person.ageCategory != PersonAgeCategory.NOT_RECORDED) {
                Text(
                    modifier = Modifier.padding(start = 8.dp),
                    text = person.ageCategory.analyticDescription,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
        // A null subtitle leaves the line out entirely, so no empty text row takes up space.
        if (lessonSubtitle != null) {
            Text(
                text = lessonSubtitle,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

@Composable
private fun ContactIconButtons(
    person: Person,
    onPhoneCallTapped: () -> Unit,
    onPhoneTextTapped: () -> Unit,
    onWhatsAppTapped: () -> Unit,
) {
    // Uses the preferred phone if one is set, otherwise the first listed phone. If both are
    // missing, the whole button row is skipped, so a person with no phones shows no contact
    // buttons at all.
    val preferredPhoneInfo = person.preferredPhoneInfo ?: person.phoneInfos.firstOrNull()
    if (preferredPhoneInfo != null) {
        val sideGutter = getSideGutter()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = sideGutter, vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top
        ) {
            // The remember is keyed on the callback, so the same click lambda is reused across
            // recompositions until the caller passes a different callback instance.
            val onPhoneCallButton = remember(onPhoneCallTapped) {
                { onPhoneCallTapped() }
            }
            FilledIconButton(
                onClick = onPhoneCallButton,
            ) {
                Icon(Icons.Filled.Phone, contentDescription = "Call Phone")
            }
            // The call button appears whenever a phone was found. The text and WhatsApp buttons
            // depend on flags of that same chosen phone. For example, a non-textable number with
            // WhatsApp shows only call and WhatsApp.
            if (preferredPhoneInfo.textable) {
                val onPhoneTextButton = remember(onPhoneTextTapped) {
                    { onPhoneTextTapped() }
                }
                FilledIconButton(
                    onClick = onPhoneTextButton,
                ) {
                    Icon(Icons.Filled.Message, contentDescription = "Text Phone")
                }
            }
            if (preferredPhoneInfo.hasWhatsApp) {
                val onWhatsAppButton = remember(onWhatsAppTapped) {
                    { onWhatsAppTapped() }
                }
                FilledIconButton(
                    onClick = onWhatsAppButton,
                ) {
                    Icon(painterResource(R.drawable.whatsapp), contentDescription = "WhatsApp Phone")
                }
            }
        }
    }
}

@Composable
fun MemberBottomSheet(
    memberBottomSheetInfo: MemberBottomSheetInfo,
    sheetState: SheetState,
    onAddToLessonTapped: () -> Unit,
    onPhoneCallTapped: () -> Unit,
    onPhoneTextTapped: () -> Unit,
    onWhatsAppTapped: () -> Unit,
) {
    // The sheet content stacks top to bottom: title, contact row (possibly absent), then the add
    // button.
    AbpModalBottomSheet(
        sheetState = sheetState,
    ) {
        BottomSheetTitleInfo(
            memberBottomSheetInfo.selectedPerson,
            memberBottomSheetInfo.lessonSubtitle,
        )
        ContactIconButtons(
            memberBottomSheetInfo.selectedPerson,
            onPhoneCallTapped,
            onPhoneTextTapped,
            onWhatsAppTapped,
        )
        // Same keyed-remember pattern as the contact buttons.
        val onAddToLessonButton = remember(onAddToLessonTapped) {
            { onAddToLessonTapped() }
        }
        Button(
            onClick = onAddToLessonButton,
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 16.dp)
                .fillMaxWidth(),
        ) {
            Text(text = "Add to Lesson")
        }
    }
}
