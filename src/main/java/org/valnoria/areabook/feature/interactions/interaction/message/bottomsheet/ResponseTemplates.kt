/*
 * Shows a modal bottom sheet where the user picks one WhatsApp response template and sends it. A
 * header explains the choice, and each template with non-null content becomes a radio row whose
 * label comes from the view model. The chosen id lives in remembered local state, and the send
 * button hands that id to the view model. If the template list is null or has no template with
 * content, no rows appear and the selected id stays null.
 */
package org.valnoria.areabook.feature.interactions.interaction.message.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import org.valnoria.areabook.core.domain.interactions.WhatsAppTemplate
import org.valnoria.areabook.core.ui.common.AbpModalBottomSheet
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.interactions.R
import org.valnoria.areabook.feature.interactions.interaction.InteractionViewModel

/**
 * The sheet state is passed in from the caller. The caller therefore owns when the sheet is shown
 * or hidden.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ResponseTemplatesBottomsSheetContent(
    viewModel: InteractionViewModel,
    sheetState: SheetState,
    whatsAppResponseTemplates: List<WhatsAppTemplate>?,
) {
    AbpModalBottomSheet(
        sheetState = sheetState,
    ) {

        // Only the title and info texts sit in this scrolling column. The divider, the template
        // rows and the button are laid out after it inside the sheet.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(start = sideGutter, end = sideGutter, bottom = 16.dp)
                .selectableGroup()
                .fillMaxHeight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(R.string.response_templates),
                    style = MaterialTheme.typography.headlineSmall,
                    modifier = Modifier.padding(bottom = 16.dp),
                )
            }
            Text(
                text = stringResource(R.string.response_template_info),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.padding(bottom = 8.dp),
            )
            Text(
                text = stringResource(R.string.response_template_please_select),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        HorizontalDivider(
            modifier = Modifier.padding(bottom = 16.dp)
        )

        // Id of the selected template, initially the first one that has content
        val (selectedValue, onValueChanged) = remember { mutableStateOf(whatsAppResponseTemplates?.firstOrNull { it.content != null }?.externalTemplateId) }

        // This uses the same content filter as the initial selection, so the preselected id always
        // belongs to a shown row. For example, templates A (no content, id 1), B (id 2) and C (id
        // 3) give rows B and C with B selected. Because remember has no key, the initial id is
        // computed only on first composition. A list that arrives later does not change it.
        whatsAppResponseTemplates
            ?.filter { it.content != null }
            ?.forEach {
                // The whole row is the click target and carries the radio role, so tapping the
                // label also selects the template. A row counts as selected by id equality, so two
                // templates with the same externalTemplateId would show as selected together.
                Row(
                    Modifier
                        .fillMaxWidth(1f)
                        .selectable(
                            selected = it.externalTemplateId == selectedValue,
                            role = Role.RadioButton,
                            onClick = { onValueChanged(it.externalTemplateId) }
                        )
                        .padding(horizontal = sideGutter),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // onClick is null so the button does not form a second click target. Clicks
                    // and accessibility semantics come from the row's selectable modifier.
                    RadioButton(
                        selected = it.externalTemplateId == selectedValue,
                        onClick = null,
                        colors = RadioButtonDefaults.colors(
                            selectedColor = MaterialTheme.colorScheme.secondary,
                        ),
                    )
                    // The label is the first element of the pair returned by setupTemplateMessage,
                    // trimmed of surrounding whitespace. This runs on every recomposition of the
                    // row.
                    Text(
                        text = viewModel.setupTemplateMessage(it).first.trim(),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium,
                        modifier = Modifier.padding(start = 8.dp, bottom = 8.dp),
                    )
                }
            }

        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(end = sideGutter),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            // This sends whatever id is selected at the moment of the click. It can be null when
            // no template had content.
            Button(
                onClick = { viewModel.onWhatsAppTemplateSend(selectedValue) },
                contentPadding = ButtonDefaults.ContentPadding,
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.secondary,
                ),
                modifier = Modifier.padding(top = 24.dp, bottom = 42.dp),
            ) {
                Text(stringResource(R.string.template_add))
            }
        }
    }
}
