/*
 * Shows one church unit inside a drawer scaffold, with its name as the title and a scrollable body
 * of address, meeting time, local time and organizations. The title and the body each collect the
 * view model's churchUnitFlow on their own. The body shows a loading indicator until that flow
 * holds a non-null detail. Taps on the address or on an organization are passed to view model
 * handlers.
 */
package org.valnoria.areabook.feature.churchunits.unit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import java.time.OffsetDateTime
import java.time.ZoneOffset

import org.valnoria.areabook.core.extensions.formatTime
import org.valnoria.areabook.core.extensions.trimToEmpty
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.LabelValueItem
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.database.entities.ChurchUnitDetail
import org.valnoria.areabook.feature.churchunits.R

@Composable
fun ChurchUnitScreen(
    viewModel: ChurchUnitViewModel,
    drawerViewModel: DrawerViewModel,
) {
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.CHURCH_UNIT,
        screenContent = { ScreenContent(viewModel) },
        title = { TitleContent(viewModel) },
    )
}

@Composable
private fun ChurchUnitDetailSection(
    churchUnitDetail: ChurchUnitDetail,
    viewModel: ChurchUnitViewModel,
) {
    // Each address part goes through trimToEmpty before formatting, and the formatted string goes
    // through it again before display.
    val address = stringResource(
        R.string.street_city_state_zip,
        churchUnitDetail.street.trimToEmpty(),
        churchUnitDetail.city.trimToEmpty(),
        churchUnitDetail.state.trimToEmpty(),
        churchUnitDetail.zip.trimToEmpty()
    ).trimToEmpty()

    LabelValueItem(
        label = stringResource(R.string.address),
        value = address,
        endIconRes = R.drawable.ic_lds_maps_location_pin_24dp,
        onClick = remember(viewModel, address) { { viewModel.onAddressClicked(address) } },
    )

    // The meeting row appears only when startTime is non-null.
    churchUnitDetail.startTime?.let {
        LabelValueItem(
            label = stringResource(R.string.sacrament_meeting),
            value = it,
        )
    }

    // Shifts the current instant to the unit's offset, so 12:00Z with "-07:00" shows 05:00.
    // ZoneOffset.of throws DateTimeException for a malformed offset string. The time is read only
    // when this composes, so it does not tick on its own.
    churchUnitDetail.timeZoneOffset?.let { timeZoneOffset ->
        LabelValueItem(
            label = stringResource(R.string.local_time),
            value = OffsetDateTime.now().withOffsetSameInstant(ZoneOffset.of(timeZoneOffset))
                .toLocalDateTime().formatTime(),
        )
    }
}

@Composable
private fun OrganizationsSection(
    viewModel: ChurchUnitViewModel,
) {

    val organizations = viewModel.organizationsFlow.collectAsStateWithLifecycle().value

    // An empty list returns before the divider, so the whole section disappears, header included.
    if (organizations.isEmpty()) return

    AbpSpacerDivider()

    SectionHeader(
        title = stringResource(R.string.organizations),
    )

    // Each row remembers its own click lambda, keyed on that organization.
    organizations.forEach { organization ->
        ItemView(
            title = organization.displayName,
            onClick = remember(viewModel, organization) { { viewModel.onChurchUnitOrganizationClicked(organization) } },
        )
    }
}

@Composable
private fun ScreenContent(viewModel: ChurchUnitViewModel) {
    DialogHandler(viewModel)

    val churchUnitDetail = viewModel.churchUnitFlow.collectAsStateWithLifecycle().value

    // A null detail means nothing has loaded yet, and the spinner takes the place of the whole
    // body.
    if (churchUnitDetail == null) {
        PageLoadingProgressIndicator()
        return
    }

    // Vertical scroll keeps a long organization list reachable below the detail rows.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ScrollableContent(viewModel, churchUnitDetail)
    }
}

@Composable
private fun ScrollableContent(
    viewModel: ChurchUnitViewModel,
    churchUnitDetail: ChurchUnitDetail,
) {
    ChurchUnitDetailSection(churchUnitDetail, viewModel)
    OrganizationsSection(viewModel)
}

@Composable
private fun TitleContent(viewModel: ChurchUnitViewModel) {
    // Nothing is drawn in the title while the detail or its name is null.
    viewModel.churchUnitFlow.collectAsStateWithLifecycle().value?.name?.let {
        Text(text = it)
    }
}
