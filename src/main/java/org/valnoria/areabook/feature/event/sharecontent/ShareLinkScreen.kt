/*
 * Shows a person's contact methods as tappable items on a screen inside a drawer scaffold, all
 * wired to one ShareLinkViewModel. ShareLinkScreen places ScreenContent in the scaffold.
 * ScreenContent hosts the view model's dialogs and tells it each time the screen starts. It shows
 * a loading indicator until personFlow holds a Person, then renders ScrollableContent in a
 * vertically scrolling column. Each item gets the view model as its listener, so taps go back to
 * it, and an "other" button below the list calls onOtherClicked.
 */
package org.valnoria.areabook.feature.event.sharecontent

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.domain.socialmedia.toListOfDisplayablePersonSocialMedias
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.CenterButton
import org.valnoria.areabook.core.ui.common.EmptyState
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.email.EmailItem
import org.valnoria.areabook.core.ui.email.displayName
import org.valnoria.areabook.core.ui.phone.PhoneItem
import org.valnoria.areabook.core.ui.phone.displayName
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.socialmedia.SocialMediaItem
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.event.R

@Composable
fun ShareLinkScreen(viewModel: ShareLinkViewModel, drawerViewModel: DrawerViewModel) {
    AppChildDrawerScaffold(
        viewModel,
        drawerViewModel,
        NavigationScreen.SHARE_LINK,
        { ScreenContent(viewModel) },
        title = { Text(stringResource(R.string.share_link)) },
    )
}

@Composable
private fun ScreenContent(viewModel: ShareLinkViewModel) {
    DialogHandler(viewModel)

    // Fires on every ON_START, so the view model is notified again each time the screen returns
    // from the background, not just the first time.
    LifecycleEventEffect(Lifecycle.Event.ON_START) { viewModel.onViewStarted() }

    // A null person shows the spinner and leaves the composable early; it recomposes into the full
    // content once the flow emits a Person.
    val currentPerson = viewModel.personFlow.collectAsStateWithLifecycle().value ?: run {
        PageLoadingProgressIndicator()
        return
    }

    Column(Modifier.verticalScroll(rememberScrollState())) {
        ScrollableContent(viewModel, currentPerson)
    }
}

@Composable
private fun ScrollableContent(viewModel: ShareLinkViewModel, currentPerson: Person) {
    Column {
        val whatsAppEnabledForAllPeople = viewModel.whatsAppEnabledForAllPeople
        // Only numbers that can be texted or have WhatsApp are listed. For a person where isCmis()
        // is true, texting is offered on every listed number. whatsAppEnabledForAllPeople turns
        // WhatsApp on for every listed number.
        currentPerson.phoneInfos
            .filter { it.textable || it.hasWhatsApp }
            .forEach { phoneInfo ->
                PhoneItem(
                    phoneInfo.number,
                    phoneInfo.textable || currentPerson.isCmis(),
                    phoneInfo.hasWhatsApp || whatsAppEnabledForAllPeople,
                    viewModel,
                    phoneInfo.type.displayName,
                    true,
                )
            }
        // Every email entry shows the person's single emailAddress, labelled by that entry's type,
        // so emailAddress must be non-null whenever emailInfos is not empty or the !! throws.
        currentPerson.emailInfos
            .forEach { emailInfo ->
                EmailItem(
                    emailAddress = currentPerson.emailAddress!!,
                    listener = viewModel,
                    emailText = emailInfo.type.displayName
                )
            }
        // The social media list must already be loaded on the Person before this screen renders,
        // otherwise the !! throws.
        val socialMedias = currentPerson.loadedPersonSocialMediasWithSocialMediaLoaded!!.toListOfDisplayablePersonSocialMedias()
        socialMedias.forEach { socialMedia ->
            SocialMediaItem(personSocialMedia = socialMedia, listener = viewModel)
        }

        // Uses the same phone filter as the list above, so the empty state appears only when no
        // item at all was rendered.
        if (currentPerson.phoneInfos.filter { it.textable || it.hasWhatsApp }.isEmpty() &&
            currentPerson.emailInfos.isEmpty() && socialMedias.isEmpty()
        ) {
            EmptyState(
                title = stringResource(R.string.no_contact_method_provided),
                subtitle = stringResource(R.string.send_message_by_tapping_other),
                primaryImageResourceId = R.drawable.ic_contact_method_empty_state,
                modifier = Modifier.padding(top = 40.dp)
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        // Shown whether or not any contact method exists, giving a way to send the message by
        // another route.
        CenterButton(
            text = stringResource(R.string.other),
            onClick = { viewModel.onOtherClicked() },
            modifier = Modifier.padding(start = sideGutter, end = sideGutter, top = 24.dp, bottom = 16.dp),
        )
    }
}
