/*
 * Builds the Compose UI for editing a nurture message: an instruction row above one text field.
 * NurtureEditMessageScreen wraps the content in AppEditScaffold. ScreenContent adds dialog
 * handling and a vertically scrolling column around ScrollableContent. The field reads its text
 * from the view model's nurtureEditMessageFlow and writes each change straight back into that
 * flow. The flow is therefore the only place the edited text is kept.
 */
package org.valnoria.areabook.feature.nurture.editmessage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.AbpTextField
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.scaffold.AppEditScaffold
import org.valnoria.areabook.feature.nurture.R

@Composable
fun NurtureEditMessageScreen(
    viewModel: NurtureEditMessageViewModel,
) {
    // The same view model fills both editViewModel and viewModel, so it must satisfy both
    // parameter types.
    AppEditScaffold(
        editViewModel = viewModel,
        viewModel = viewModel,
        screenContent = { ScreenContent(viewModel) },
        screen = NavigationScreen.NURTURE_EDIT_MESSAGE,
        titleResId = R.string.edit_message,
    )
}

@Composable
private fun ScreenContent(
    viewModel: NurtureEditMessageViewModel
) {
    DialogHandler(viewModel)

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(top = 8.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ScrollableContent(viewModel)
    }
}

@Composable
private fun ScrollableContent(
    model: NurtureEditMessageViewModel
) {
    // Because of the by delegate, each new flow value recomposes this function, and state always
    // holds the current text.
    val state by model.nurtureEditMessageFlow.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
            Icon(
                imageVector = Icons.Default.Info,
                contentDescription = null,
                modifier = Modifier.padding(vertical = 16.dp)
            )

            Text(
                text = stringResource(R.string.nurture_message_replace_placeholders_instructions),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                style = MaterialTheme.typography.bodySmall.copy(fontSize = 13.sp)
            )
        }

        AbpTextField(
            value = state,
            onValueChange = { model.nurtureEditMessageFlow.value = it },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp)
        )
    }
}
