/*
 * Shows a mission area's companionship and contact details inside the app's child drawer scaffold.
 * MissionAreaScreen gives the scaffold a title and a body, and both read from the same
 * MissionAreaViewModel. The title shows the area name, with a generic string as fallback. The body
 * mounts the view model's dialog handler, then a scrolling column that shows a loading indicator
 * until the area info arrives. After that it renders companionship rows, contact rows and an
 * optional insights action. Clicks go back to the view model, which is also the listener for phone
 * and email rows.
 */
package org.valnoria.areabook.feature.mission.area

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import org.valnoria.areabook.core.data.dto.ProsAreaInfo
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.LabelValueItem
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.Photo
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.email.EmailItem
import org.valnoria.areabook.core.ui.extensions.getTitledFullName
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.core.ui.phone.PhoneItem
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.feature.mission.R
import org.valnoria.areabook.feature.mission.displayName

@Composable
internal fun MissionAreaScreen(
    viewModel: MissionAreaViewModel,
    drawerViewModel: DrawerViewModel,
) {
    // The title and body lambdas collect the view model's flows on their own, so the title can
    // show the area name while the body is still loading.
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.MISSION_AREA,
        title = {
            TitleContent(viewModel)
        },
        screenContent = {
            ScreenContent(viewModel)
        }
    )
}

@Composable
private fun ScreenContent(
    viewModel: MissionAreaViewModel
) {
    // DialogHandler is called before the Column, so it is not part of the scrolled content.
    DialogHandler(viewModel)

    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ScrollableContent(viewModel)
    }
}

@Composable
private fun ScrollableContent(
    viewModel: MissionAreaViewModel,
) {
    // collectAsStateWithLifecycle stops collecting when the lifecycle drops below STARTED, and
    // each new value triggers recomposition.
    val prosAreaAndMissionaryInfo by viewModel.prosAreaAndMissionaryInfoFlow.collectAsStateWithLifecycle()
    val areaAddress by viewModel.areaAddress.collectAsStateWithLifecycle()
    val showInsightsButton by viewModel.showInsightsButtonFlow.collectAsStateWithLifecycle()
    val showAccessAreaButton by viewModel.showAccessAreaButtonFlow.collectAsStateWithLifecycle()

    // This elvis return exits the whole composable. While the info is null, only the progress
    // indicator is emitted and none of the sections below run. A later non-null value recomposes
    // into the full content.
    val loadedProsAreaAndMissionaryInfo = prosAreaAndMissionaryInfo
        ?: return PageLoadingProgressIndicator()

    // actionText becomes null when showAccessAreaButton is false. The click passes the area name
    // exactly as it stands on the loaded info.
    SectionHeader(
        title = stringResource(R.string.companionship),
        actionText = if (showAccessAreaButton) stringResource(R.string.access_area) else null,
        onActionClick = { viewModel.onAccessAreaClicked(loadedProsAreaAndMissionaryInfo.name) }
    )

    CompanionshipInfo(loadedProsAreaAndMissionaryInfo)

    SectionHeader(
        title = stringResource(R.string.contact_info),
    )

    ContactInfo(viewModel, loadedProsAreaAndMissionaryInfo, areaAddress)

    // Because clickable comes before padding in the modifier chain, the 16.dp vertical padding is
    // part of the full-width tap area.
    if (showInsightsButton) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { loadedProsAreaAndMissionaryInfo.name!!.also { viewModel.onInsightsButtonClicked(it) } }
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.insights),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.colorScheme.primary
            )
        }
    }

    Spacer(modifier = Modifier.height(16.dp))
}

@Composable
fun CompanionshipInfo(prosAreaAndMissionaryInfo: ProsAreaInfo) {
    // An empty list shows only the message and returns early, so no ItemView is emitted.
    if (prosAreaAndMissionaryInfo.loadedMissionaries.isEmpty()) {
        Text(stringResource(R.string.no_missionaries_assigned))
        return
    }

    prosAreaAndMissionaryInfo.loadedMissionaries.forEach { missionary ->
        val missionaryRole = missionary.role?.displayName ?: ""
        // The photo takes whatever end padding ItemView hands to the lambda, and 16.dp is the
        // value requested here.
        ItemView(
            title = missionary.getTitledFullName(),
            subtitles = listOf(missionaryRole),
            leadingImageEndPadding = 16.dp,
            leadingImageContent = { endPadding -> Photo(missionary.photo, Modifier.padding(end = endPadding)) },
        )
    }
}

/**
 * Rows come in a fixed order: phones, then the area email, then each missionary's email, then the
 * address.
 */
@Composable
fun ContactInfo(
    viewModel: MissionAreaViewModel,
    prosAreaAndMissionaryInfo: ProsAreaInfo,
    areaAddress: String?
) {
    // Every area phone number offers a text message too, because there is no per-number flag here.
    prosAreaAndMissionaryInfo.loadedPhoneNumbers.forEach { phoneNumber ->
        PhoneItem(
            phoneNumber = phoneNumber,
            showMessage = true,
            showWhatsApp = viewModel.whatsAppEnabledForAllPeople,
            listener = viewModel
        )
    }

    // The area email appears only when it is non-null and carries a generic area label. Missionary
    // emails below are labelled with the missionary's titled name instead.
    prosAreaAndMissionaryInfo.email?.let { email ->
        EmailItem(
            emailAddress = email,
            listener = viewModel,
            emailText = stringResource(R.string.area_email),
        )
    }

    // Missionaries without an email are skipped, and the remaining rows follow the order of
    // loadedMissionaries.
    prosAreaAndMissionaryInfo.loadedMissionaries.forEach { missionaryPerson ->
        missionaryPerson.missionaryEmail?.let { missionaryEmail ->
            EmailItem(
                emailAddress = missionaryEmail,
                listener = viewModel,
                emailText = missionaryPerson.getTitledFullName(),
            )
        }
    }

    // A null or blank address hides the row. Both the click and the long press open
    // the same address.
    if (!areaAddress.isNullOrBlank()) {
        LabelValueItem(
            label = stringResource(R.string.address),
            value = areaAddress,
            endIconRes = R.drawable.ic_lds_maps_location_pin_accent_24dp,
            onClick = { viewModel.onAddressClicked(areaAddress) },
            onLongClick = { viewModel.onAddressClicked(areaAddress) }
        )
    }
}

@Composable
private fun TitleContent(viewModel: MissionAreaViewModel) {
    val prosAreaAndMissionaryInfo by viewModel.prosAreaAndMissionaryInfoFlow.collectAsStateWithLifecycle()
    // The generic area string shows both while the info is still null and when the loaded info has
    // a null name.
    Text(text = prosAreaAndMissionaryInfo?.name ?: stringResource(R.string.area))
}
