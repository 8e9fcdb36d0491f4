/*
 * Builds the Compose UI for the nurture screen: a header with recipient, language, gender and
 * category pickers, then one bordered card per message category listing its template messages and
 * the ways to send each one. ScreenContent shows a loading indicator until the view model's
 * categoryInfos flow holds a non-null list, then a LazyColumn with the header as its first item
 * and one item per category info. Every composable reads NurtureViewModel flows through
 * collectAsStateWithLifecycle and reports user actions back through model callbacks, so a new
 * selection changes the flows and the screen recomposes. The recipient flow decides whether a
 * message shows that person's contact rows or generic send buttons.
 */
package org.valnoria.areabook.feature.nurture

import android.text.util.Linkify
import android.widget.TextView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.util.Locale
import org.valnoria.areabook.core.data.dto.DisplayablePersonSocialMedia
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.domain.socialmedia.toListOfDisplayablePersonSocialMedias
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.CenterButton
import org.valnoria.areabook.core.ui.common.Dropdown
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.email.EmailItem
import org.valnoria.areabook.core.ui.email.EmailItemViewListener
import org.valnoria.areabook.core.ui.email.displayName
import org.valnoria.areabook.core.ui.person.toLocalizedGender
import org.valnoria.areabook.core.ui.phone.PhoneItem
import org.valnoria.areabook.core.ui.phone.PhoneItemViewListener
import org.valnoria.areabook.core.ui.phone.displayName
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.socialmedia.SocialMediaItem
import org.valnoria.areabook.core.ui.socialmedia.SocialMediaViewListener
import org.valnoria.areabook.core.ui.util.contentImageAlpha
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.database.entities.NurtureMessageCategory

/**
 * Shows a horizontally scrolling row of category buttons, led by a synthetic "All" entry, and
 * renders nothing when the category list is null or empty. A button is highlighted when its id
 * equals the value of selectedCategoryIdFlow, so the "All" button is highlighted exactly when that
 * value is -1.
 */
@Composable
private fun NurtureCategories(model: NurtureViewModel) {
    val nurtureMessageCategories = model.categoriesToShowFlow.collectAsStateWithLifecycle().value
    if (!nurtureMessageCategories.isNullOrEmpty()) {
        // Collected only inside the non-empty branch, so the selected id is not observed while
        // there are no categories to show.
        val selectedCategoryId = model.selectedCategoryIdFlow.collectAsStateWithLifecycle()
        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState())
                .padding(start = sideGutter, top = 8.dp, end = sideGutter, bottom = 24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Example: categories [A, B] become [All, A, B]; a Spacer goes before indexes 1 and 2,
            // which gives 8dp gaps between buttons and none before the first.
            listOf(
                NurtureMessageCategory().apply {
                    // Synthetic "All" category
                    id = -1L
                    // The synthetic entry's name is the button's label, resolved from the all
                    // string resource.
                    name = R.string.all.toResourceString()
                }
            )
                .plus(nurtureMessageCategories)
                .forEachIndexed { index, nurtureMessageCategory ->
                    if (index != 0) {
                        Spacer(Modifier.width(8.dp))
                    }

                    val selected = selectedCategoryId.value == nurtureMessageCategory.id

                    // The lambda ignores the category that NurtureCategoryButton passes back and
                    // uses the captured one, which is the same object.
                    NurtureCategoryButton(
                        category = nurtureMessageCategory,
                        selected = selected,
                        onClick = { model.onCategoryButtonClicked(nurtureMessageCategory) }
                    )
                }
        }
    }
}

/**
 * Draws one category as a Material button: primary container with onSecondary content when
 * selected, surfaceVariant with onSurface otherwise.
 */
@Composable
private fun NurtureCategoryButton(category: NurtureMessageCategory, selected: Boolean, onClick: (NurtureMessageCategory) -> Unit) {
    val containerColor = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant
    val contentColor = if (selected) MaterialTheme.colorScheme.onSecondary else MaterialTheme.colorScheme.onSurface

    Button(
        onClick = { onClick(category) },
        colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor),
    ) { Text(category.name) }
}

/**
 * Draws one category card: an uppercased category name above a bordered column that holds the
 * category image and each of its message types.
 */
@Composable
private fun NurtureCategoryMessages(model: NurtureViewModel, nurtureMessageCategoryInfo: NurtureMessageCategoryInfo) {
    Column(
        modifier = Modifier.padding(horizontal = sideGutter),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Uppercasing uses the device's default locale, so the result follows the user's language
        // rules.
        Text(
            text = nurtureMessageCategoryInfo.messageCategory.name.uppercase(Locale.getDefault()),
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.colorScheme.onSurface,
            modifier = Modifier.padding(bottom = 8.dp),
        )
        Column(
            modifier = Modifier
                .border(1.dp, MaterialTheme.colorScheme.outlineVariant, RectangleShape)
                .padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null contentDescription treats the image as decorative for accessibility, and
            // contentImageAlpha dims it behind the text.
            Image(
                painter = painterResource(nurtureMessageCategoryInfo.messageCategory.getImageDrawable()),
                contentDescription = null,
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth()
                    .height(156.dp)
                    .alpha(contentImageAlpha),
            )
            // A divider goes before every entry but the first, so n message types get n-1
            // dividers.
            nurtureMessageCategoryInfo.messageTypeInfos.forEachIndexed { index, nurtureMessageTypeInfo ->
                if (index != 0) {
                    AbpSpacerDivider(Modifier.padding(horizontal = 8.dp, vertical = 8.dp))
                }

                // The message type's description serves as the title of each template message.
                NurtureMessage(model, nurtureMessageTypeInfo.messageType.description, nurtureMessageTypeInfo.templateMessageInfo)
            }
        }
    }
}

/**
 * Header at the top of the list: section title, instructions, then pickers. The recipient dropdown
 * appears only with more than one person, the language dropdown always appears, the gender
 * dropdown appears when the gender can't come from the recipient, and the category row appears
 * unless hideCategories is set.
 */
@Composable
private fun NurtureContentHeader(model: NurtureViewModel) {
    SectionHeader(stringResource(R.string.nurturing_content))

    Text(
        text = stringResource(R.string.select_nurture_message_description),
        modifier = Modifier.padding(start = sideGutter, top = 12.dp, end = sideGutter, bottom = 8.dp),
        fontSize = 16.sp,
    )

    val person = model.recipientFlow.collectAsStateWithLifecycle().value

    val persons = model.personsFlow.collectAsStateWithLifecycle().value
    // With a null list or a single person no recipient dropdown is drawn, though recipientFlow may
    // still hold a person.
    if (persons != null && persons.size > 1) {
        // An option counts as selected when it equals the current recipient; options are labelled
        // by full name, and a choice goes to onRecipientSelected.
        Dropdown(
            stringResource(R.string.recipient),
            persons,
            { it == person },
            { it.personFullName },
            { model.onRecipientSelected(it) },
        )
    }

    val selectedLanguage = model.selectedLanguageFlow.collectAsStateWithLifecycle()
    val languages = model.languagesFlow.collectAsStateWithLifecycle()

    // An option counts as selected when it equals the current value of selectedLanguageFlow;
    // options are labelled by langName.
    Dropdown(
        stringResource(R.string.language),
        languages.value,
        { it == selectedLanguage.value },
        { it.langName },
        { model.onLanguageSelected(it) },
    )

    // Only ask for the gender when it can't be taken from the recipient
    if (person == null || person.gender == PersonGender.NOT_RECORDED) {
        val selectedRecipientGender = model.selectedRecipientGenderFlow.collectAsStateWithLifecycle()
        // Options come from model.getGenders and are labelled with toLocalizedGender(true).
        Dropdown(
            stringResource(R.string.recipient_gender),
            model.getGenders(),
            { it == selectedRecipientGender.value },
            { it.toLocalizedGender(true) },
            { model.onRecipientGenderSelected(it) },
        )
    }

    if (!model.hideCategories) {
        NurtureCategories(model)
    }
}

/**
 * Draws one template message: a bold title and expandable text inside the side gutter, then the
 * recipient's contact rows and the send buttons, which are not gutter-padded.
 */
@Composable
private fun NurtureMessage(model: NurtureViewModel, typeTitle: String, templateMessageInfo: NurtureTemplateMessageInfo) {
    Column(
        modifier = Modifier.padding(top = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = sideGutter)
        ) {
            Text(
                text = typeTitle,
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Black),
                fontWeight = FontWeight.Black,
            )
            NurtureMessageText(templateMessageInfo.message)
        }

        NurtureMessagePersonContactInfo(templateMessageInfo, model)

        NurtureMessageContactButtons(templateMessageInfo, model)
    }
}

/**
 * Picks the send buttons for one message, which counts as an email when emailSubject is non-null.
 * With no recipient, Email always appears and Text only for non-email messages; Other appears for
 * any non-email message. Example: recipient set and an email message gives no buttons; no
 * recipient and a non-email message gives Email, Text and Other.
 */
@Composable
private fun NurtureMessageContactButtons(templateMessageInfo: NurtureTemplateMessageInfo, model: NurtureViewModel) {
    val isEmailMessage = templateMessageInfo.emailSubject != null

    val person = model.recipientFlow.collectAsStateWithLifecycle().value
    // With a recipient, sending goes through that person's contact rows instead of these generic
    // buttons.
    if (person == null) {
        CenterButton(
            text = stringResource(R.string.email),
            onClick = {
                model.onEmailButtonClicked(templateMessageInfo)
            }
        )
        if (!isEmailMessage) {
            CenterButton(
                text = stringResource(R.string.text),
                onClick = {
                    model.onTextButtonClicked(templateMessageInfo)
                }
            )
        }
    }
    if (!isEmailMessage) {
        CenterButton(
            text = stringResource(R.string.other),
            onClick = {
                model.onOtherButtonClicked(templateMessageInfo)
            }
        )
    }
}

/**
 * With a recipient, lists that person's contact channels as rows whose actions carry this template
 * message; with no recipient it draws nothing.
 */
@Composable
private fun NurtureMessagePersonContactInfo(templateMessageInfo: NurtureTemplateMessageInfo, model: NurtureViewModel) {
    val person = model.recipientFlow.collectAsStateWithLifecycle().value
    if (person != null) {
        val isEmailMessage = templateMessageInfo.emailSubject != null
        val whatsAppEnabledForAllPeople = model.whatsAppEnabledForAllPeople

        if (!isEmailMessage) {
            // Only phones that are textable or have WhatsApp are listed. Example: with
            // whatsAppEnabledForAllPeople true, a phone that is neither is still filtered out,
            // while a textable phone without WhatsApp shows both the message and WhatsApp actions.
            person.phoneInfos
                .filter { it.textable || it.hasWhatsApp }
                .forEach { phoneInfo ->
                    PhoneItem(
                        phoneNumber = phoneInfo.number,
                        showMessage = phoneInfo.textable,
                        showWhatsApp = (phoneInfo.hasWhatsApp || whatsAppEnabledForAllPeople),
                        listener = object : PhoneItemViewListener {
                            override fun onPhoneTextClicked(number: String) { model.onPhoneTextClicked(number, templateMessageInfo) }
                            override fun onCopyPhoneNumber(number: String) { model.copyToClipboard(number) }
                            override fun onPhoneCallClicked(number: String) {}
                            override fun onWhatsAppClicked(number: String) { model.onWhatsAppClicked(number, templateMessageInfo) }
                        },
                        label = phoneInfo.type.displayName,
                        true,
                    )
                }
        }
        // Email rows appear for both email and non-email messages, unlike phones and social
        // profiles.
        person.emailInfos.forEach { emailAddressInfo ->
            EmailItem(
                emailAddressInfo.email,
                object : EmailItemViewListener {
                    override fun onEmailClicked(email: String) { model.onEmailClicked(email, templateMessageInfo) }
                    override fun onCopyEmail(email: String) { model.copyToClipboard(email) }
                },
                emailAddressInfo.type.displayName,
            )
        }

        if (!isEmailMessage) {
            // Requires that the recipient's social media list has been loaded; the !! throws when
            // it is null.
            person.loadedPersonSocialMediasWithSocialMediaLoaded!!.toListOfDisplayablePersonSocialMedias().forEach { displayablePersonSocialMedia ->
                SocialMediaItem(
                    displayablePersonSocialMedia,
                    object : SocialMediaViewListener {
                        override fun onSocialProfileClicked(displayablePersonSocialMedia: DisplayablePersonSocialMedia) { model.onSocialProfileClicked(displayablePersonSocialMedia, templateMessageInfo) }
                        override fun onCopyProfileName(profileName: String) { model.copyToClipboard(profileName) }
                    }
                )
            }
        }
    }
}

/**
 * Shows message text in a platform TextView so Linkify can turn web URLs into links, collapsing it
 * to three lines with a Show more or Show less toggle when it runs longer than that.
 */
@Composable
private fun NurtureMessageText(charSequenceMessage: String) {
    // Both flags are keyed on the message text, so a different message starts collapsed with no
    // toggle, and rememberSaveable keeps them across configuration changes.
    var showMoreButtonVisible by rememberSaveable(charSequenceMessage) { mutableStateOf(false) }
    var expanded by rememberSaveable(charSequenceMessage) { mutableStateOf(false) }

    // update runs again whenever either flag changes, since it reads both. Example: a five-line
    // message first draws unlimited, the posted check sets the toggle flag, and the rerun applies
    // maxLines 3; tapping Show more sets expanded and lifts the limit.
    AndroidView(
        factory = { context ->
            TextView(context, null, 0, R.style.label_small_text_style)
        },
        update = {
            if (!showMoreButtonVisible) {
                // lineCount is only known once the view has been laid out
                it.post {
                    // Checked again inside post because an earlier posted runnable may already
                    // have set the flag.
                    if (!showMoreButtonVisible) {
                        // Once true, the flag is never recomputed for this message, so the toggle
                        // stays after the text is cut to three lines and lineCount drops to 3.
                        showMoreButtonVisible = it.lineCount > 3
                    }
                }
            }

            it.text = charSequenceMessage
            Linkify.addLinks(it, Linkify.WEB_URLS)
            it.maxLines = if (showMoreButtonVisible && !expanded) 3 else Int.MAX_VALUE
        }
    )

    // The button text and action follow the expanded flag, so one button alternates between Show
    // more and Show less.
    if (showMoreButtonVisible) {
        if (expanded) {
            TextButton(
                onClick = {
                    expanded = false
                }
            ) {
                Text(
                    text = stringResource(R.string.show_less),
                )
            }
        } else {
            TextButton(
                onClick = {
                    expanded = true
                }
            ) {
                Text(
                    text = stringResource(R.string.show_more),
                )
            }
        }
    }
}

/**
 * Public entry point: puts the content in the drawer scaffold for the NURTURE destination with the
 * nurture title.
 */
@Composable
fun NurtureScreen(viewModel: NurtureViewModel, drawerViewModel: DrawerViewModel) {
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.NURTURE,
        screenContent = {
            ScreenContent(model = viewModel)
        },
        title = { Text(stringResource(R.string.nurture)) },
    )
}

@Composable
private fun ScreenContent(model: NurtureViewModel) {
    // Placed before the loading check so it is composed in both the loading and the loaded state.
    DialogHandler(model)

    // Runs on every ON_START, including when the user comes back to the screen from elsewhere.
    LifecycleEventEffect(Lifecycle.Event.ON_START) { model.onViewStarted() }

    val nurtureMessageCategoryInfos: List<NurtureMessageCategoryInfo>? = model.categoryInfos.collectAsStateWithLifecycle().value

    // Null means still loading; an empty list still draws the header with no category cards.
    if (nurtureMessageCategoryInfos == null) {
        PageLoadingProgressIndicator()
    } else {
        // Installed only once loaded, so during loading the back press gets the default handling.
        BackHandler {
            model.onBackPressed()
        }

        LazyColumn {
            item {
                NurtureContentHeader(model)
            }
            // Items have no keys, so they are identified by position in the list.
            items(nurtureMessageCategoryInfos) { nurtureMessageCategoryInfo ->
                NurtureCategoryMessages(model, nurtureMessageCategoryInfo)
            }
        }
    }
}
