/*
 * Shows a modal bottom sheet that lists people with checkboxes for marking who was taught the
 * given principle. The sheet holds no selection state of its own: the caller passes
 * personCheckboxMap, keyed by person id, and every tap reports the person id and the requested new
 * value through onPersonCheckboxTapped. The caller must then update the map for the checkbox to
 * change.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package org.valnoria.areabook.feature.event.addprinciples.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.data.dto.principle.LessonPrinciple
import org.valnoria.areabook.core.ui.common.AbpModalBottomSheet
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.event.R

@Composable
fun PersonPrincipleBottomSheet(
    changePrinciple: LessonPrinciple,
    people: List<Person>,
    personCheckboxMap: Map<String, Boolean>?,
    onPersonCheckboxTapped: (String, Boolean) -> Unit,
    sheetState: SheetState,
) {
    AbpModalBottomSheet(
        sheetState = sheetState,
    ) {
        // Vertical scrolling lets a long people list fit inside the sheet, and the navigation bar
        // padding keeps the last rows clear of the system bar.
        Column(
            modifier = Modifier
                .navigationBarsPadding()
                .verticalScroll(rememberScrollState())
                ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // Header

            Text(
                text = changePrinciple.name ?: stringResource(R.string.principle),
                modifier = Modifier.padding(start = sideGutter, top = 16.dp, end = sideGutter, bottom = 8.dp),
                style = MaterialTheme.typography.titleLarge,
            )
            SectionHeader(stringResource(R.string.who_was_taught))
            people.forEachIndexed { index, person ->

                val isPersonChecked = personCheckboxMap?.get(person.id) ?: false

                // A tap on the row sends the negation of the shown value, so a checked person
                // sends false. The checkbox sends its own requested value, which keeps both inputs
                // consistent.
                Row(
                    modifier = Modifier
                        .padding(vertical = 12.dp)
                        .clickable{ onPersonCheckboxTapped(person.id, !isPersonChecked) },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Checkbox(
                        checked = isPersonChecked,
                        onCheckedChange = { onPersonCheckboxTapped(person.id, it) },
                    )
                    // Long names are cut to one line with an ellipsis so that every row keeps the
                    // same height.
                    Text(
                        text = person.personFullName,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }

                // Bottom space is added only after the last person. An empty list draws no rows
                // and no spacer.
                if (index == people.lastIndex) {
                    Spacer(Modifier.height(32.dp))
                }
            }
        }
    }
}
