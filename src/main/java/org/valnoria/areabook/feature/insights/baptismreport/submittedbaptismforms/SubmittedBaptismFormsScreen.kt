/*
 * Shows the submitted baptism forms screen: people grouped into not submitted, pending, returned
 * and success sections inside the drawer scaffold. The entry composable hands the scaffold a title
 * and a content lambda. The content shows a progress indicator while the view model's loading flow
 * is true. Otherwise it reads four person-list flows and draws each non-empty one as a header
 * followed by its rows.
 */
package org.valnoria.areabook.feature.insights.baptismreport.submittedbaptismforms

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.database.entities.BaptismReportPerson
import org.valnoria.areabook.feature.insights.R
import org.valnoria.areabook.feature.insights.baptismreport.BaptismReportPersonItem

@Composable
fun SubmittedBaptismFormsScreen(viewModel: SubmittedBaptismFormsViewModel, drawerViewModel: DrawerViewModel) {
    // Passes SUBMITTED_BAPTISM_FORMS so the scaffold knows which navigation screen this is.
    AppChildDrawerScaffold(
        viewModel,
        drawerViewModel,
        NavigationScreen.SUBMITTED_BAPTISM_FORMS,
        screenContent = {
            ScreenContent(viewModel)
        },
        title = { Text(stringResource(R.string.submitted_baptism_forms)) },
    )
}

@Composable
private fun ScreenContent(viewModel: SubmittedBaptismFormsViewModel) {
    // Called before the loading check, so it is composed in both the loading and the loaded state.
    org.valnoria.areabook.core.ui.dialog.DialogHandler(viewModel)

    val isLoading by viewModel.loadingFlow.collectAsStateWithLifecycle()

    if (isLoading) {
        PageLoadingProgressIndicator()
    } else {
        // verticalScroll comes before padding, so the 16 dp of bottom space sits inside the
        // scrolled content, after the last row.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(bottom = 16.dp)
        ) {
            ScrollableContent(viewModel = viewModel)
        }
    }
}

@Composable
private fun ScrollableContent(viewModel: SubmittedBaptismFormsViewModel) {
    // orEmpty turns a null flow value, such as before data arrives, into an empty list, which the
    // filter below then drops.
    val notSubmittedPersons: List<BaptismReportPerson> = viewModel.notSubmittedBaptismFormPersonsFlow.collectAsStateWithLifecycle().value.orEmpty()
    val pendingPersons: List<BaptismReportPerson> = viewModel.pendingBaptismFormPersonsFlow.collectAsStateWithLifecycle().value.orEmpty()
    val returnedPersons: List<BaptismReportPerson> = viewModel.returnedBaptismFormPersonsFlow.collectAsStateWithLifecycle().value.orEmpty()
    val successPersons: List<BaptismReportPerson> = viewModel.successBaptismFormPersonsFlow.collectAsStateWithLifecycle().value.orEmpty()

    // Only non-empty sections are shown, separated by dividers
    listOf(
        stringResource(R.string.not_submitted) to notSubmittedPersons,
        stringResource(R.string.pending) to pendingPersons,
        stringResource(R.string.returned) to returnedPersons,
        stringResource(R.string.success) to successPersons,
    )
        .filter { (_, persons) -> !persons.isNullOrEmpty() }
        .forEachIndexed { index, (title, persons) ->

            if (index != 0) AbpSpacerDivider()

            // Each remaining section gets the view model's onViewProgressClicked as its row click
            // callback. The divider test uses the index after filtering: if only pending and
            // success have people, they get indices 0 and 1, so one divider sits between them and
            // none sits above pending.
            PersonSection(title, persons, viewModel::onViewProgressClicked)
        }
}

@Composable
private fun PersonSection(title: String, persons: List<BaptismReportPerson>, onViewFormClicked: (BaptismReportPerson) -> Unit) {
    // An empty list draws nothing, not even the header.
    if (persons.isNullOrEmpty()) return

    SectionHeader(title)

    // Rows keep the list's order, one BaptismReportPersonItem per person, each passed the same
    // click callback.
    persons.forEach {
        BaptismReportPersonItem(it, onViewFormClicked)
    }
}
