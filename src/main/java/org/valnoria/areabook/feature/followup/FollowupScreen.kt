/*
 * Renders the follow-up screen inside the app's drawer scaffold, listing the people whose
 * follow-up is still uncontacted. ScreenContent collects the view model's person list and shows a
 * loading indicator while it is null. Once loaded, it shows an info message and then either an
 * empty state or a lazy list of rows. Each row shows the person's follow-up date, and sends taps
 * on the row and on its pencil icon to separate view model handlers.
 */
package org.valnoria.areabook.feature.followup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.extensions.formatDateMedium
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.EmptyState
import org.valnoria.areabook.core.ui.common.InfoMessage
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.item.ItemFieldValue
import org.valnoria.areabook.core.ui.person.PersonItem
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold

@Composable
fun FollowupScreen(viewModel: FollowupViewModel, drawerViewModel: DrawerViewModel) {
    // FOLLOW_UP marks this screen as the current one for the scaffold, and ScreenContent fills the
    // scaffold's body.
    AppChildDrawerScaffold(
        viewModel,
        drawerViewModel,
        NavigationScreen.FOLLOW_UP,
        { ScreenContent(viewModel) },
        title = { Text(stringResource(id = R.string.followups)) },
    )
}

@Composable
private fun ScreenContent(model: FollowupViewModel) {
    // Placed before the loading check so it stays composed even while the list is still null.
    DialogHandler(model)

    // null while the list is still loading
    val uncontactedFollowupPersons = model.uncontactedFollowupPersonsFlow.collectAsStateWithLifecycle().value
    if (uncontactedFollowupPersons == null) {
        PageLoadingProgressIndicator()
        return
    }

    Column (modifier = Modifier.fillMaxWidth()) {
        InfoMessage(stringResource(id = R.string.only_followup_stopped))

        // An empty, loaded list still shows the info message above the empty state.
        if (uncontactedFollowupPersons.isEmpty()) {
            EmptyState(stringResource(id = R.string.no_followups), stringResource(id = R.string.great_work), R.drawable.ic_sunshine_empty_state, Modifier.padding(vertical = 40.dp))
        } else {
            UncontactedFollowupsList(model, uncontactedFollowupPersons)
        }
    }
}

@Composable
internal fun UncontactedFollowupPersonRow(person: ListPerson, model: FollowupViewModel) {
    // Every person passed here must have a followupDate, or the !! throws. The row shows a single
    // field: the follow-up date in medium format inside the R.string.follow_up_on_date text.
    val fields = listOf(ItemFieldValue(stringResource(id = R.string.follow_up_on_date, person.followupDate!!.formatDateMedium())))

    PersonItem(
        person = person,
        fieldValues = fields,
        onClick = { model.onUncontactedFollowupPersonClicked(person) },
        trailingIconRes = R.drawable.ic_edit_pencil_24dp,
        trailingIconColor = MaterialTheme.colorScheme.primary,
        onTrailingClick = { model.onUncontactedFollowupPersonEditClicked(person) },
    )
}

@Composable
private fun UncontactedFollowupsList(model: FollowupViewModel, uncontactedFollowupPersons: List<ListPerson>) {
    LazyColumn {
        // Keying by id keeps each row's state tied to its person when the list changes. Ids must
        // be unique, because LazyColumn rejects duplicate keys.
        items(items = uncontactedFollowupPersons, key = { it.id }) { uncontactedFollowupPerson ->
            UncontactedFollowupPersonRow(uncontactedFollowupPerson, model)
        }
    }
}
