/*
 * Builds a tappable list row for one person, showing the full name with an optional age-category
 * label beside it and a lesson subtitle underneath. LessonSubtitle receives only the two lesson
 * values and picks the single line to show. A tap anywhere in the column passes the same person
 * object back through onTap, so the caller decides what happens next.
 */
package org.valnoria.areabook.core.ui.person

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import org.valnoria.areabook.core.data.dto.people.PersonAgeCategory
import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.util.getSideGutter

@Composable
fun MemberPersonItem(
    person: PersonInfoAndStatusContainer,
    lessonCount: Int?,
    participatedInOtherLessons: Boolean,
    onTap: (PersonInfoAndStatusContainer) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = getSideGutter(), vertical = 8.dp)
            .clickable { onTap(person) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = person.personFullName,
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.primary,
            )

            // Both a null category and NOT_RECORDED hide the label, so only a recorded category
            // appears next to the name.
            if (person.ageCategory != null && person.ageCategory != PersonAgeCategory.NOT_RECORDED) {
                Text(
                    text = person.ageCategory!!.analyticDescription,
                    style = MaterialTheme.typography.bodySmall,
                    modifier = Modifier.padding(start = 8.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }

        LessonSubtitle(
            lessonCount = lessonCount,
            participatedInOtherLessons = participatedInOtherLessons
        )
    }
}

/**
 * Chooses at most one subtitle line, and leaves the row without a subtitle when neither lesson
 * value applies.
 */
@Composable
private fun LessonSubtitle(
    lessonCount: Int?,
    participatedInOtherLessons: Boolean
) {
    val text = when {
        // A positive count wins over the flag. For example, lessonCount 3 picks the plural form
        // for 3 and also passes 3 as the format argument. A count of 0 or null falls through to
        // the participatedInOtherLessons check.
        lessonCount != null && lessonCount > 0 ->
            pluralStringResource(R.plurals.participated_in_num_lessons, lessonCount, lessonCount)
        participatedInOtherLessons ->
            stringResource(R.string.participated_in_other_lessons)
        else -> null
    }

    // When text is null no Text is emitted, so the row takes up no space for a subtitle.
    if (text != null) {
        Text(text = text, style = MaterialTheme.typography.bodySmall)
    }
}
