/*
 * Shows the members of one church unit organization inside a drawer scaffold titled with the
 * organization's display name. The member list comes from the view model's members flow: a null
 * value shows a loading indicator, an empty list shows a message, and anything else becomes a
 * scrolling column of rows. Each row shows the member's name, position and a circular photo, or a
 * default profile icon when there is no photo. Taps on rows and on the map, text and email toolbar
 * items are handed to the view model, which also drives any dialogs through DialogHandler.
 */
package org.valnoria.areabook.feature.churchunits.unit.organization

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.rememberAsyncImagePainter
import org.valnoria.areabook.core.data.dto.churchunit.ChurchUnitMemberInfo
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem
import org.valnoria.areabook.core.ui.common.ToolbarMenuItems
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.feature.churchunits.R
import org.valnoria.areabook.feature.churchunits.unit.displayName

@Composable
fun ChurchUnitOrganizationScreen(viewModel: ChurchUnitOrganizationViewModel, drawerViewModel: DrawerViewModel) {
    // The scaffold is tied to the CHURCH_UNIT_ORGANIZATION navigation entry, and its title reads
    // the organization from the view model on each composition.
    AppChildDrawerScaffold(
        viewModel,
        drawerViewModel,
        NavigationScreen.CHURCH_UNIT_ORGANIZATION,
        { ScreenContent(model = viewModel) },
        title = { Text(viewModel.organization.displayName) },
        actions = { ToolbarActions(viewModel) },
    )
}

@Composable
private fun ScreenContent(model: ChurchUnitOrganizationViewModel) {
    DialogHandler(model)
    // Collection is lifecycle-aware, so list updates are only gathered while the screen's
    // lifecycle is at least started.
    val members by model.membersFlow.collectAsStateWithLifecycle()

    // Null is the loading state and an empty list is a loaded result, so the two are handled in
    // different places.
    members?.let {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ScrollableContent(model, it)
        }
    } ?: PageLoadingProgressIndicator()
}

@Composable
private fun ScrollableContent(model: ChurchUnitOrganizationViewModel, members: List<ChurchUnitMemberInfo>) {
    // Returns early so the empty message replaces the rows entirely.
    if (members.isEmpty()) {
        EmptyMessage(stringResource(id = R.string.no_members_found))
        return
    }
    for (member in members) {
        // The click lambda is remembered per model and member, so each row keeps the same callback
        // across recompositions unless its member changes.
        ItemView(
            title = member.name,
            subtitles = listOf(member.positionName),
            onClick = remember(model, member) { { model.onChurchUnitOrganizationMemberClicked(member) } },
            leadingImageContent = { MemberPhoto(member, modifier = Modifier.padding(end = it)) }
        )
    }
}

@Composable
private fun MemberPhoto(info: ChurchUnitMemberInfo, modifier: Modifier = Modifier) {
    val photo = info.photo
    // Without a photo, a 40dp circle in the primary colour holds the default icon. This branch
    // builds its own modifier with a fixed 16dp end padding instead of using the one passed in.
    if (photo == null) {
        Box(
            modifier = Modifier
                .padding(end = 16.dp)
                .size(40.dp)
                .background(color = MaterialTheme.colorScheme.primary, shape = CircleShape),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                modifier = Modifier.align(Alignment.Center),
                painter = painterResource(R.drawable.ic_profile_missionary_color_on_accent_24dp),
                contentDescription = null,
            )
        }
    } else {
        // The photo is held as a Base64-encoded image
        val bytes = remember(photo) { Base64.decode(photo, Base64.DEFAULT) }
        // The Base64 decode above is cached per photo string. The bitmap itself is decoded here
        // and handed to Coil as the image model, with the default profile icon as its placeholder.
        Image(
            modifier = modifier
                .size(40.dp)
                .clip(CircleShape),
            painter = rememberAsyncImagePainter(
                BitmapFactory.decodeByteArray(bytes,0, bytes.size),
                painterResource(R.drawable.ic_profile_missionary_color_on_accent_24dp)
            ),
            contentDescription = null,
        )
    }
}

@Composable
private fun ToolbarActions(model: ChurchUnitOrganizationViewModel) {
    // The map action is always shown as an icon, while text and email go into the overflow menu.
    // Each action's lambda is remembered per model.
    ToolbarMenuItems(
        listOf(
            ToolbarMenuItem.Icon(
                icon = Icons.Default.Place,
                contentDescription = stringResource(R.string.map),
                onClick = remember(model){ { model.onMapMenuItemClicked() } }
            ),
            ToolbarMenuItem.OverflowMenuItem(
                stringResource(R.string.text),
                action = remember(model){ { model.onTextMenuItemClicked() } }
            ),
            ToolbarMenuItem.OverflowMenuItem(
                stringResource(R.string.email),
                action = remember(model){ { model.onEmailMenuItemClicked() } }
            )
        )
    )
}
