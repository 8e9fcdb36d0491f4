package org.valnoria.areabook.feature.settings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.AbpTextField
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.common.SingleSelectDialog
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.util.getSideGutter

@Composable
private fun ScrollableContent(
    model: SettingsViewModel
) {
    // Each section is followed by an 8dp spacer and a divider. The last visible section has
    // neither.
    GeneralSettings(model = model)
    Spacer(modifier = Modifier.height(8.dp))
    AbpSpacerDivider()
    PersonSettings(model = model)
    Spacer(modifier = Modifier.height(8.dp))
    AbpSpacerDivider()
    CalendarSettings(model = model)
    Spacer(modifier = Modifier.height(8.dp))
    AbpSpacerDivider()
    Actions(model = model)
    Spacer(modifier = Modifier.height(8.dp))
    AbpSpacerDivider()
    Help(model = model)
    Spacer(modifier = Modifier.height(8.dp))
    AbpSpacerDivider()
    Account(model = model)
    // Support info and developer settings appear only for support users.
    if (model.userIsSupportUser) {
        Spacer(modifier = Modifier.height(8.dp))
        AbpSpacerDivider()
        SupportInfo(model = model)
        Spacer(modifier = Modifier.height(8.dp))
        AbpSpacerDivider()
        DevSettings(model = model)
    }
}

@Composable
private fun <T: Any> SettingSingleSelectItem(
    title: String,
    items: List<T>,
    getIsSelected: (item: T) -> Boolean,
    getKey: (item: T) -> Any,
    getText: (item: T) -> String,
    dialogTitle: String = title,
) {
    // Saved across configuration changes so an open dialog stays open after rotation. The state
    // object itself is passed to the dialog, which can then close itself by writing to it.
    val showDialog = rememberSaveable { mutableStateOf(false) }
    // Only the first item matching getIsSelected is shown, as its key. If nothing is selected, the
    // row gets an empty list.
    ItemView(
        title = title,
        items = items.firstOrNull(getIsSelected)?.let { listOf(getKey(it)) } ?: listOf(),
        onClick = { showDialog.value = true }
    )
    SingleSelectDialog(
        selectableItems = items,
        getIsSelected = getIsSelected,
        getKey = getKey,
        getText = getText,
        title = dialogTitle,
        showDialog = showDialog,
    )
}

@Composable
fun SettingsScreen(viewModel: SettingsViewModel, drawerViewModel: DrawerViewModel) {
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        currentScreen = NavigationScreen.SETTINGS,
        content = {
            ScreenContent(model = viewModel)
        },
        title = { Text(stringResource(R.string.settings)) },
    )
}

@Composable
private fun SupportInfo(model: SettingsViewModel) {
    SectionHeader(title = stringResource(R.string.support_info))
    Text(
        text = model.userAndDeviceInfo,
        modifier = Modifier
            .padding(start = getSideGutter(), top = 8.dp, end = getSideGutter(), bottom = 16.dp),
        style = MaterialTheme.typography.bodyMedium,
    )
}

@Composable
private fun TestDeepLink(model: SettingsViewModel) {
    // Plain remember, not saveable, so the section collapses again after a configuration change.
    var expanded by remember { mutableStateOf(false) }
    val icon = if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown
    ItemView(
        title = "Test Deep Links",
        onClick = { expanded = !expanded },
        icon = icon,
        topPadding = 8.dp,
        bottomPadding = 8.dp,
    )
    if (expanded) {
        // Read here during composition because a CompositionLocal cannot be read inside the click
        // lambdas below.
        val context = LocalContext.current
        // Collected only while expanded, so collection stops when the section is collapsed. The
        // text field writes straight back to the same flow, which keeps the field and the view
        // model in sync.
        val deepLink = model.testDeepLinkFlow.collectAsStateWithLifecycle().value
        AbpTextField(
            value = deepLink,
            onValueChange = { model.testDeepLinkFlow.value = it },
            label = "Deep Link",
        )
        Button(
            onClick = { model.testDeepLink(context) },
            modifier = Modifier.padding(horizontal = getSideGutter(), vertical = 0.dp),
        ) {
            Text("Test")
        }
        val referralDeepLink = model.testReferralDeepLinkFlow.collectAsStateWithLifecycle().value
        AbpTextField(
            value = referralDeepLink,
            onValueChange = { model.testReferralDeepLinkFlow.value = it },
            modifier = Modifier.padding(top = getSideGutter()),
            label = "Referral Deep Link",
        )
        Button(
            onClick = { model.testReferralDeepLink(context) },
            modifier = Modifier.padding(horizontal = getSideGutter()),
        ) {
            Text("Test")
        }
    }
}
