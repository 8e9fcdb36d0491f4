/*
 * Renders the picker for how long before an event a notification fires: a radio list of none,
 * minutes, hours or days, plus a numeric amount field. Both controls read and write the view
 * model's two state flows directly, so the view model holds the only copy of the selection. The
 * radio labels are pluralized from whatever amount is currently typed. A system back press hands
 * control to the view model, which turns the selection into the screen's result.
 */
package org.valnoria.areabook.feature.event.notificationminutes

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.util.concurrent.TimeUnit
import org.valnoria.areabook.core.extensions.removeNonNumericCharacters
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.strings.toQuantityString
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.common.AbpTextField
import org.valnoria.areabook.core.ui.common.RadioGroup
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.scaffold.AppChildScaffold
import org.valnoria.areabook.feature.event.R

/**
 * Hosts the content in the shared child scaffold, passing the view model, this screen's navigation
 * entry and the notification title.
 */
@Composable
fun NotificationMinutesScreen(
    viewModel: NotificationMinutesViewModel,
) {
    AppChildScaffold(
        viewModel = viewModel,
        screenContent = { ScreenContent(viewModel) },
        screen = NavigationScreen.NOTIFICATION_MINUTES,
        titleResId = R.string.notification,
    )
}

@Composable
private fun ScreenContent(
    viewModel: NotificationMinutesViewModel,
) {
    DialogHandler(viewModel)

    // Intercepts system back so that leaving the screen goes through onBack, which returns the
    // current selection as a navigation result.
    BackHandler { viewModel.onBack() }

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ScrollableContent(viewModel)
    }
}

@Composable
private fun ScrollableContent(
    viewModel: NotificationMinutesViewModel,
) {
    // Both flows are collected with lifecycle awareness, so the UI recomposes when either the user
    // or the view model changes a value.
    val notificationAmount by viewModel.notificationAmountFlow.collectAsStateWithLifecycle()
    val selectedTimeUnit by viewModel.selectedTimeUnitFlow.collectAsStateWithLifecycle()

    // The amount field is only shown when a time unit (not "none") is selected
    val timeUnit = selectedTimeUnit
    if (timeUnit != null) {
        // Each edit goes through removeNonNumericCharacters before it is written to the flow, and
        // the view model later parses that text with toLongOrNull; maxByteLength of 3 caps the
        // entry length.
        AbpTextField(
            value = notificationAmount,
            onValueChange = { viewModel.notificationAmountFlow.value = it.removeNonNumericCharacters() },
            maxByteLength = 3,
            label = stringResource(R.string.amount),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            style = LocalTextStyle.current.copy(fontSize = 24.sp),
            modifier = Modifier.padding(top = 16.dp),
        )
    }

    // Labels are rebuilt from the current amount so each plural matches it; an empty field parses
    // to 0, so the plural quantity is 0 until something is typed. Choosing none hides the field
    // but leaves its text in the flow.
    RadioGroup(
        items = viewModel.timeUnitOptions,
        itemSelected = { it == selectedTimeUnit },
        itemDisplayName = { it.getDisplayText((notificationAmount.toLongOrNull() ?: 0L).toInt()) },
        onItemSelected = { viewModel.selectedTimeUnitFlow.value = it },
    )
}

/**
 * Null maps to the plain none string, and the three offered units pick a plural by amount, for
 * example HOURS with 2 uses hours_before at quantity 2. Any other TimeUnit, such as SECONDS,
 * throws, because only these four choices appear in the picker.
 */
fun TimeUnit?.getDisplayText(amount: Int): String {
    return when (this) {
        null -> R.string.none.toResourceString()
        TimeUnit.MINUTES -> R.plurals.minutes_before.toQuantityString(amount)
        TimeUnit.HOURS -> R.plurals.hours_before.toQuantityString(amount)
        TimeUnit.DAYS -> R.plurals.days_before.toQuantityString(amount)
        else -> throw IllegalStateException("Invalid time unit type")
    }
}
