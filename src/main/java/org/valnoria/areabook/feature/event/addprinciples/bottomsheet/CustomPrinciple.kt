/*
 * Shows a modal bottom sheet where the user types a custom principle description, then cancels or
 * saves through the view model. The text lives in the view model's customPrincipleTextFlow. The
 * field reads it through lifecycle-aware collection and writes every edit straight back to the
 * flow's value, so the view model already holds the latest text when save is tapped. The
 * file-level opt-in is needed because SheetState is an experimental Material3 API.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package org.valnoria.areabook.feature.event.addprinciples.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.ui.common.AbpModalBottomSheet
import org.valnoria.areabook.core.ui.common.AbpTextField
import org.valnoria.areabook.feature.event.R
import org.valnoria.areabook.feature.event.addprinciples.AddPrinciplesViewModel

@Composable
fun CustomPrincipleBottomSheet(
    viewModel: AddPrinciplesViewModel,
    sheetState: SheetState
) {
    AbpModalBottomSheet(
        sheetState = sheetState
    ) {
        // The header calls hideBottomSheet on cancel and onSaveCustomPrincipleTapped on save, and
        // it sits above the text column in the sheet.
        BottomSheetHeader(onCancel = viewModel::hideBottomSheet, onSave = viewModel::onSaveCustomPrincipleTapped)

        // Each edit written to the flow comes back through this state and recomposes the field
        // with the new value.
        val customPrincipleText by viewModel.customPrincipleTextFlow.collectAsStateWithLifecycle()

        // Vertical scrolling keeps the field reachable when the sheet content is taller than the
        // space available.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AbpTextField(
                value = customPrincipleText,
                onValueChange = { viewModel.customPrincipleTextFlow.value = it },
                label = stringResource(R.string.description),
                maxByteLength = 255,
            )
        }
    }
}

// Cancel and save buttons placed at opposite ends of the sheet's top row.
@Composable
private fun BottomSheetHeader(
    onCancel: () -> Unit,
    onSave: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = { onCancel() }) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
        IconButton(onClick = { onSave() }) {
            Icon(imageVector = Icons.Filled.Check, contentDescription = null)
        }
    }
}
