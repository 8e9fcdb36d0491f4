/*
 * Renders the editable contact-information form for a person, driven entirely by a
 * PersonContactInfoViewModel. PersonContactInfoView shows a loading indicator until the view model
 * reports its data loaded, then PersonContactInfoContent lays out the sections in a fixed order:
 * name, church invite, contact messages and switches, phones, emails, social profiles, address,
 * location, country and preferred contact method. Each section collects only the flows it needs
 * with collectAsStateWithLifecycle and returns early when it should be hidden, such as for a
 * CMIS-backed person or household, an existing householdId, a privacy level that prohibits fields,
 * or a disabled feature flag. Edits go back by writing the view model's flow values directly or by
 * calling its handler methods, so the composables keep no form state of their own beyond animation
 * flags. Whether personId is null decides several sections, separating a new person from an
 * existing one.
 */
package org.valnoria.areabook.feature.people.person.contactinfo

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Sms
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.delay
import org.valnoria.areabook.core.data.dto.people.PhoneType
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.map.MapLocationEditView
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.AbpTextField
import org.valnoria.areabook.core.ui.common.AddButtonFullWidth
import org.valnoria.areabook.core.ui.common.DeletableAddress
import org.valnoria.areabook.core.ui.common.Dropdown
import org.valnoria.areabook.core.ui.common.InfoMessage
import org.valnoria.areabook.core.ui.common.LabeledCheckbox
import org.valnoria.areabook.core.ui.common.LabeledSwitch
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.common.SmallInfoMessage
import org.valnoria.areabook.core.ui.common.WarningMessage
import org.valnoria.areabook.core.ui.event.displayName
import androidx.media3.common.PlaybackException
import org.valnoria.areabook.core.ui.sacrament.InvitingPeopleToChurchVideoDialog
import org.valnoria.areabook.core.ui.util.getSideGutter
import org.valnoria.areabook.feature.people.R

/**
 * Entry point for the form. When useMasterDetailView is true it is passed down to suppress the
 * section headers, the dividers and the preferred contact method dropdown.
 */
@Composable
fun PersonContactInfoView(
    viewModel: PersonContactInfoViewModel,
    useMasterDetailView: Boolean,
    modifier: Modifier = Modifier,
) {
    // None of the content composables, and so none of their flow collections, run until this
    // becomes true.
    val dataLoaded by viewModel.dataLoadedFlow.collectAsStateWithLifecycle()

    Column(modifier = modifier) {
        if (!dataLoaded) {
            PageLoadingProgressIndicator()
        } else {
            PersonContactInfoContent(model = viewModel, useMasterDetailView = useMasterDetailView)
        }
    }
}

@Composable
private fun PersonContactInfoContent(
    model: PersonContactInfoViewModel,
    useMasterDetailView: Boolean,
) {
    // The dialog's visibility lives in the view model, so cancelling writes false back and the
    // dialog disappears on the next recomposition. Player errors are forwarded to the view model
    // rather than handled here.
    val showInvitingPeopleToChurchVideoDialog by model.showInvitingPeopleToChurchVideoDialogFlow.collectAsStateWithLifecycle()
    if (showInvitingPeopleToChurchVideoDialog) {
        InvitingPeopleToChurchVideoDialog(
            onCancelled = { model.showInvitingPeopleToChurchVideoDialogFlow.value = false },
            onVideoPlayerError = { model.onVideoPlayerError(it as PlaybackException) })
    }

    // Read once here to gate the phone, email, social and location blocks. PersonName,
    // PersonAddress and PreferredContactMethod collect the same flow again for their own labels
    // and early returns.
    val prohibitedFieldsByPrivacyLevel = model.prohibitedFieldsByPrivacyLevelFlow.collectAsStateWithLifecycle().value

    PersonName(model = model, useMasterDetailView = useMasterDetailView)
    InvitedToChurchBox(model)
    ConditionalDivider(useMasterDetailView)

    // Fields that need the parent title header
    if (!useMasterDetailView)
        SectionHeader(stringResource(R.string.contact_info))
    // When fields are prohibited, this whole block is skipped, including the warning, the
    // do-not-contact switches and the CMIS message. The address (relabelled as city) and the
    // country dropdown still render below.
    if (!prohibitedFieldsByPrivacyLevel) {
        ContactInfoMessage(model)
        DoNotContactSwitch(model)
        UpdatingCmisRecordMessage(model)
        PersonPhoneNumbers(model)
        PersonEmails(model)
        PersonSocialMediaProfiles(model)
    }

    PersonAddress(model)
    if (!prohibitedFieldsByPrivacyLevel) {
        PersonLocation(model)
    }
    PersonCountry(model)

    PreferredContactMethod(model, useMasterDetailView)

    // The trailing divider appears only for a new person, and ConditionalDivider drops it in
    // master-detail layout.
    if (model.personId == null) {
        ConditionalDivider(useMasterDetailView)
    }
}

/**
 * Dividers are drawn only in the single-pane layout; in master-detail this composes nothing.
 */
@Composable
private fun ConditionalDivider(useMasterDetailView: Boolean) {
    if (useMasterDetailView) return
    AbpSpacerDivider()
}

@Composable
private fun ContactInfoMessage(
    model: PersonContactInfoViewModel,
) {
    // Members return before the nurturing flag is collected, so the warning only ever reaches
    // non-members. For example, a non-member whose allContactInfoForNurturingRecorded is false
    // sees the warning, and it disappears once the view model flips that flag to true.
    val personStatus by model.personStatusFlow.collectAsStateWithLifecycle()
    if (personStatus.isMember) return

    val allInfoRecorded by model.allContactInfoForNurturingRecorded.collectAsStateWithLifecycle()

    if (allInfoRecorded) return

    WarningMessage(stringResource(R.string.record_contact_info_for_nurturing))
}

/**
 * Shared by the Phone, Email and SocialProfile sections. Every ContactInfoInput callback is routed
 * to a view model handler tagged with the same type, so one view model tracks all three lists. The
 * focus request flow is shared across types, and its value is passed to each input.
 */
@Composable
private fun ContactInfoTypeInput(
    type: ContactInfoType,
    model: PersonContactInfoViewModel,
) {
    val values = model.getSelectedFieldsFlow(type).collectAsStateWithLifecycle()
    val requestFocusTypeChoiceValue = model.requestFocusTypeChoiceValueFlow.collectAsStateWithLifecycle()
    val typeChoices = model.getTypeChoicesFlow(type).collectAsStateWithLifecycle()

    // Nothing to show when there are no type choices left
    if (typeChoices.value.isEmpty()) return

    // Example: editing the text of a phone row calls onContactInfoChoiceValueChanged(Phone,
    // thatRow'sTypeChoiceValue, newText). Choosing a different type for the row goes through
    // onContactInfoChoiceChanged with the same type tag.
    ContactInfoInput(
        type,
        typeChoices.value,
        values.value,
        onChoiceValueChanged = { typeChoiceValue, value -> model.onContactInfoChoiceValueChanged(type, typeChoiceValue, value) },
        onChoiceValueReceivesTextsChanged = { typeChoiceValue, value -> model.onContactInfoReceivesTextsCheckboxChanged(type, typeChoiceValue, value) },
        onChoiceValueHasWhatsAppChanged = { typeChoiceValue, value -> model.onContactInfoHasWhatsAppCheckboxChanged(type, typeChoiceValue, value) },
        onChoiceValueRadioButtonClicked = { model.onChoiceValueRadioButtonClicked(type, it) },
        onTypeChoiceChanged = { typeChoice, typeChoiceValue -> model.onContactInfoChoiceChanged(type, typeChoice, typeChoiceValue) },
        onDeleteField = { model.onDeleteContactInfoField(type, it) },
        focusedValue = requestFocusTypeChoiceValue.value,
        onAddButtonClicked = { model.onAddContactInfoField(type) })
}

/**
 * Only an existing person (non-null personId) gets the do-not-contact controls; a person being
 * created sees neither switch.
 */
@Composable
private fun DoNotContactSwitch(model: PersonContactInfoViewModel) {
    if (model.personId == null) return

    val isDoNotContact by model.isDoNotContactFlow.collectAsStateWithLifecycle()

    val doNotContactText = stringResource(R.string.do_not_contact)
    // The switch writes straight into the view model's flow, with no separate handler.
    LabeledSwitch(label = doNotContactText, checked = isDoNotContact, onCheckedChange = { model.isDoNotContactFlow.value = it })

    val cmisPerson by model.cmisPersonFlow.collectAsStateWithLifecycle()

    // The include-household question is offered only for a CMIS-backed person. For any other
    // person, only the single do-not-contact switch appears.
    if (cmisPerson) {
        val isDoNotContactHousehold by model.isDoNotContactIncludeHouseholdFlow.collectAsStateWithLifecycle()
        LabeledSwitch(
            label = stringResource(R.string.include_household_question),
            checked = isDoNotContactHousehold,
            onCheckedChange = { model.isDoNotContactIncludeHouseholdFlow.value = it }
        )
    }
}

/**
 * Shown only when the sacrament follow-up feature is enabled and the person is new. The card
 * appears 800 ms after first composition and slides down into place.
 */
@Composable
private fun InvitedToChurchBox(model: PersonContactInfoViewModel) {
    if (!Feature.SACRAMENT_FOLLOW_UP.isEnabled()) return
    if (model.personId != null) return

    // remember, not rememberSaveable, so leaving and re-entering composition resets the flag, and
    // LaunchedEffect(Unit) replays the 800 ms delay.
    var showInvitation by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        delay(800)
        showInvitation = true
    }

    // initialOffsetY of -it / 2 starts the card half its own height above its final spot. A 200 px
    // tall card starts 100 px higher and slides down over 300 ms.
    AnimatedVisibility(
        visible = showInvitation,
        enter = slideInVertically(animationSpec = tween(300), initialOffsetY = { -it / 2 })
    ) {
        // Modifier order matters here. The first 8 dp padding acts as an outer margin, background
        // and border are then drawn on the remaining area, and the final 16 dp padding insets the
        // content inside the border.
        Column(
            Modifier
                .padding(8.dp)
                .background(
                    MaterialTheme.colorScheme.surfaceContainerLow, RoundedCornerShape(12.dp)
                )
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colorScheme.outlineVariant,
                    shape = RoundedCornerShape(12.dp)
                )
                .padding(16.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {

                Icon(
                    tint = MaterialTheme.colorScheme.primary,
                    painter = painterResource(id = R.drawable.phone_sms_24px),
                    contentDescription = null
                )
                Spacer(Modifier.width(8.dp))
                // weight(1f) gives the title all leftover row width, which pushes the checkbox to
                // the end of the row.
                Text(
                    text = stringResource(R.string.send_invite_to_attend_church),
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.weight(1f)
                )
                Spacer(Modifier.width(8.dp))
                // The checked state writes directly to sendInviteToAttendChurchFlow.
                // SendInviteToChurchBox changes the same flow through
                // sendInviteToAttendChurchCheckChanged instead.
                Checkbox(
                    checked = model.sendInviteToAttendChurchFlow.collectAsStateWithLifecycle().value,
                    onCheckedChange = { model.sendInviteToAttendChurchFlow.value = it })

            }
            // Indents the explanation and the editable-message note under the title rather than
            // under the icon.
            Column(Modifier.padding(start = 32.dp)) {
                Text(
                    text = stringResource(R.string.send_invite_to_attend_church_message),
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(Modifier.height(12.dp))

                SmallInfoMessage(stringResource(R.string.message_will_be_editable))
            }
        }
    }
}

/**
 * Hidden for CMIS households and for persons tied to a household. A null address shows an add
 * button. Tapping it stores an empty string, which switches the section to the editor on
 * recomposition, and deleting stores null, which brings the button back.
 */
@Composable
private fun PersonAddress(
    model: PersonContactInfoViewModel,
) {
    val cmisHousehold by model.cmisHouseholdFlow.collectAsStateWithLifecycle()
    if (cmisHousehold) return
    if (model.householdId != null) return

    // rememberSaveable keeps this flag across configuration changes. Adding an address sets it
    // true, and focusing the field sets it false.
    var initiallyCleared by rememberSaveable { mutableStateOf(false) }

    val address by model.addressFlow.collectAsStateWithLifecycle()
    val prohibitedFieldsByPrivacyLevel by model.prohibitedFieldsByPrivacyLevelFlow.collectAsStateWithLifecycle()
    if (address == null) {
        // When the privacy level prohibits fields, the same address value is presented as a city
        // only.
        val buttonLabel = when (prohibitedFieldsByPrivacyLevel) {
            false -> stringResource(R.string.address)
            true -> stringResource(R.string.city)
        }
        AddButtonFullWidth(
            text = buttonLabel,
            onClick = {
                model.addressFlow.value = ""
                initiallyCleared = true
            })
        return
    }

    // The editor uses the city label under the same privacy condition as the add button, so both
    // states show the same wording.
    DeletableAddress(
        address = address ?: "",
        onAddressValueChange = { model.addressFlow.value = it },
        onAddressDeleteClicked = { model.addressFlow.value = null },
        labelRes = if (prohibitedFieldsByPrivacyLevel) R.string.city else null,
        enabled = true,
        onFocus = { initiallyCleared = false },
    )

    // These flows decide whether the in-person privacy-notice confirmation is offered after the
    // address editor.
    val onlineHousehold by model.onlineHouseholdFlow.collectAsStateWithLifecycle()
    val personAllowedNotice by model.personAllowedNoticeFlow.collectAsStateWithLifecycle()
    val noticeSentToSocialMedia by model.noticeSentToSocialMediaFlow.collectAsStateWithLifecycle()
    // The confirmation needs all of these: the notice is allowed, the address is non-blank, the
    // household is not online, no social-media notice was marked as sent, and fields are not
    // prohibited. A blank address such as "  " hides it.
    if (!personAllowedNotice || address.isNullOrBlank() || onlineHousehold || noticeSentToSocialMedia || prohibitedFieldsByPrivacyLevel) return
    // Hand delivery is only offered when no email or texting channel is filled in
    val noticeSentToEmails = model.getSelectedFieldsFlow(ContactInfoType.Email).collectAsStateWithLifecycle().value
    if (noticeSentToEmails.any { it.value.isNotBlank() }) return
    val phoneNumbers = model.getSelectedFieldsFlow(ContactInfoType.Phone).collectAsStateWithLifecycle().value
    // A filled phone number blocks hand delivery only if it can receive texts or WhatsApp. A
    // number with neither box ticked leaves the checkbox visible, and ticking receives-texts on it
    // hides the checkbox.
    if (phoneNumbers.any { it.value.isNotBlank() && (it.receivesTextsCheckboxChecked || it.hasWhatsAppCheckboxChecked) }) return

    val handDeliveredConfirmed by model.noticeHandDeliveredFlow.collectAsStateWithLifecycle()
    LabeledCheckbox(label = stringResource(R.string.delivered_privacy_notice_in_person_confirmation), checked = handDeliveredConfirmed, onCheckedChange = { model.noticeHandDeliveredFlow.value = it })
}

/**
 * Lets the user pick a country by id. Selection goes through onCountrySelected instead of a direct
 * flow write.
 */
@Composable
private fun PersonCountry(
    model: PersonContactInfoViewModel,
) {
    val onlineHousehold by model.onlineHouseholdFlow.collectAsStateWithLifecycle()
    val countries by model.countriesFlow.collectAsStateWithLifecycle()
    val selectedChurchUnit by model.selectedChurchUnitFlow.collectAsStateWithLifecycle()

    // if they are not an online household and the church unit is selected, or there are no countries
    //      to display, don't show dropdown
    if ((!onlineHousehold && selectedChurchUnit != null) || countries.isNullOrEmpty()) return
    // Household-linked persons never get the dropdown. Otherwise an offline household with a
    // church unit selected hides it, while an online household shows it even with a unit selected.
    if (model.householdId != null) return

    val selectedCountry by model.selectedCountryFlow.collectAsStateWithLifecycle()

    Dropdown(
        label = stringResource(R.string.country),
        items = countries,
        itemSelected = { it.id == selectedCountry?.id },
        onItemSelected = { model.onCountrySelected(it) },
        itemDisplayName = { it.name },
        text = stringResource(R.string.not_recorded)
    )
}

/**
 * Hidden entirely for CMIS-backed persons, whose record is not edited here.
 */
@Composable
private fun PersonEmails(
    model: PersonContactInfoViewModel,
) {
    if (model.cmisPersonFlow.collectAsStateWithLifecycle().value) return

    ContactInfoTypeInput(ContactInfoType.Email, model)

    if (!model.personAllowedNoticeFlow.collectAsStateWithLifecycle().value) return
    val emailAddresses = model.getSelectedFieldsFlow(ContactInfoType.Email).collectAsStateWithLifecycle().value
    // The info message needs at least one non-blank email. A list of only "" and " " counts as no
    // email, and so does an empty list.
    if (emailAddresses.isEmpty() || emailAddresses.all { it.value.isNullOrBlank() }) return
    
    InfoMessage(stringResource(R.string.notice_will_be_sent_by_email_info))
}

/**
 * Same hide rules as the address: CMIS households and household-linked persons get no map editor.
 * Add, edit and delete all go through view model handlers.
 */
@Composable
private fun PersonLocation(
    model: PersonContactInfoViewModel
) {
    val cmisHousehold by model.cmisHouseholdFlow.collectAsStateWithLifecycle()
    if (cmisHousehold) return
    if (model.householdId != null) return

    val droppedPinLatLong by model.droppedPinLatLongFlow.collectAsStateWithLifecycle()
    MapLocationEditView(
        latLong = droppedPinLatLong,
        canEdit = true,
        isOnline = model.networkOnline,
        onAddLocationClicked = { model.onAddLocationClicked() },
        onEditClicked = { model.onLocationEditClicked() },
        onDeleteClicked = { model.onLocationDeleteClicked() })
}

/**
 * Hidden for CMIS-backed persons. When the privacy level prohibits fields, the first-name field is
 * relabelled as an anonymous identifier and the last-name field is not shown. Both fields share
 * PersonNameMaxBytes as a byte-length limit and move to the next field on the IME action.
 */
@Composable
private fun PersonName(
    model: PersonContactInfoViewModel,
    useMasterDetailView: Boolean,
) {
    val cmisPerson by model.cmisPersonFlow.collectAsStateWithLifecycle()
    val prohibitedFieldsByPrivacyLevel by model.prohibitedFieldsByPrivacyLevelFlow.collectAsStateWithLifecycle()
    if (cmisPerson) return

    if (!useMasterDetailView)
        SectionHeader(stringResource(R.string.name))

    val firstName by model.firstNameFlow.collectAsStateWithLifecycle()
    val firstNameLabel = when (prohibitedFieldsByPrivacyLevel) {
        false -> stringResource(R.string.name_first)
        true -> stringResource(R.string.anonymous_identifier)
    }
    AbpTextField(
        firstName,
        { model.firstNameFlow.value = it },
        label = firstNameLabel,
        maxByteLength = PersonNameMaxBytes,
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words, imeAction = ImeAction.Next),
        singleLine = true
    )
    if (!prohibitedFieldsByPrivacyLevel) {
        val lastName by model.lastNameFlow.collectAsStateWithLifecycle()

        AbpTextField(
            lastName,
            { model.lastNameFlow.value = it },
            label = stringResource(R.string.name_last),
            maxByteLength = PersonNameMaxBytes,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words, imeAction = ImeAction.Next),
            singleLine = true
        )
    }
}

/**
 * Hidden for CMIS-backed persons. After the phone inputs it may add a WhatsApp notice confirmation
 * and then the church-invite card.
 */
@Composable
private fun PersonPhoneNumbers(
    model: PersonContactInfoViewModel,
) {
    if (model.cmisPersonFlow.collectAsStateWithLifecycle().value) return

    ContactInfoTypeInput(ContactInfoType.Phone, model)

    val hasWhatsApp by model.populatedWhatsAppFlow.collectAsStateWithLifecycle()
    val personAllowedNotice by model.personAllowedNoticeFlow.collectAsStateWithLifecycle()

    // The WhatsApp confirmation needs the notice to be allowed and the view model to report a
    // populated WhatsApp number.
    if (personAllowedNotice && hasWhatsApp) {
        val whatsAppChecked by model.noticeSentToWhatsAppFlow.collectAsStateWithLifecycle()
        LabeledCheckbox(
            label = stringResource(R.string.sent_privacy_notice_to_whatsapp_confirmation),
            checked = whatsAppChecked,
            onCheckedChange = { model.noticeSentToWhatsAppFlow.value = it }
        )
    }

    SendInviteToChurchBox(model)
}

/**
 * Offered only for a new person with the sacrament follow-up feature enabled, and never for an
 * online household.
 */
@Composable
private fun SendInviteToChurchBox(model: PersonContactInfoViewModel) {
    if (!Feature.SACRAMENT_FOLLOW_UP.isEnabled() || model.personId != null) return

    val onlineHousehold by model.onlineHouseholdFlow.collectAsStateWithLifecycle()
    if (onlineHousehold) return

    // Only offered when a mobile number can receive texts or WhatsApp messages
    val phoneFields = model.selectedPhoneFieldsFlow.collectAsStateWithLifecycle().value
    // typeChoiceId is held as a string, so MOBILE's typeId is converted before comparing. A mobile
    // row with receives-texts ticked qualifies; a row of another type with WhatsApp ticked does
    // not.
    if (phoneFields.none {
            it.typeChoiceId == PhoneType.MOBILE.typeId.toString() &&
                (it.receivesTextsCheckboxChecked || it.hasWhatsAppCheckboxChecked)
        }
    ) return

    // This state is created after the early returns. If the last qualifying mobile row is removed
    // and later re-added, the card leaves composition and replays its 800 ms delay and slide-in.
    var visible by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        delay(800)
        visible = true
    }

    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically(animationSpec = tween(300), initialOffsetY = { -it / 2 })
    ) {
        // The side gutter sets the horizontal margin here, unlike the fixed 8 dp margin of the
        // card in InvitedToChurchBox.
        Column(
            Modifier
                .padding(start = getSideGutter(), top = 8.dp, end = getSideGutter(), bottom = 8.dp)
                .background(
                    MaterialTheme.colorScheme.surfaceContainerLow, RoundedCornerShape(12.dp)
                )
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colorScheme.outlineVariant,
                    shape = RoundedCornerShape(12.dp)
                )
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Default.Sms,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    text = stringResource(R.string.send_invite_to_attend_church),
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.titleMedium
                )
                Spacer(Modifier.width(8.dp))
                val sendInviteToAttendChurch by model.sendInviteToAttendChurchFlow.collectAsStateWithLifecycle()
                // Toggling goes through the view model's handler rather than a direct write to the
                // flow.
                Checkbox(
                    checked = sendInviteToAttendChurch,
                    onCheckedChange = model::sendInviteToAttendChurchCheckChanged
                )
            }
            Column(Modifier.padding(horizontal = 32.dp)) {
                Text(
                    text = stringResource(R.string.send_invite_to_attend_church_message),
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(Modifier.height(12.dp))

                SmallInfoMessage(stringResource(R.string.message_will_be_editable))
            }
        }
    }
}

/**
 * Hidden for CMIS-backed persons. With one populated profile only the sent confirmation appears.
 * With two or more, a dropdown also appears for choosing which profile the notice went to.
 */
@Composable
private fun PersonSocialMediaProfiles(
    model: PersonContactInfoViewModel,
) {
    if (model.cmisPersonFlow.collectAsStateWithLifecycle().value) return

    ContactInfoTypeInput(ContactInfoType.SocialProfile, model)

    if (!model.personAllowedNoticeFlow.collectAsStateWithLifecycle().value) return
    val socialMedias = model.populatedSocialMediasForPrivacyNoticeFlow.collectAsStateWithLifecycle().value
    if (socialMedias.isEmpty()) return

    val noticeSent by model.noticeSentToSocialMediaFlow.collectAsStateWithLifecycle()
    LabeledCheckbox(label = stringResource(R.string.sent_privacy_notice_to_social_media_confirmation), checked = noticeSent, onCheckedChange = { model.noticeSentToSocialMediaFlow.value = it })

    // A single profile needs no choice, so the dropdown is skipped when there are zero or one
    // profiles.
    if (socialMedias.size <= 1) return
    val selectedSocialMedia by model.selectedPrivacyNoticeSocialMediaFlow.collectAsStateWithLifecycle()
    Dropdown(
        text = null,
        label = stringResource(R.string.social_profile_with_notice),
        items = socialMedias,
        itemSelected = { it.id == selectedSocialMedia?.id },
        onItemSelected = { model.selectedPrivacyNoticeSocialMediaFlow.value = it},
        itemDisplayName = { it.name!! }
    )
}

/**
 * Skipped in master-detail layout, for household-linked persons and when the privacy level
 * prohibits fields. Items come from model.contactTypes and are matched by equality with the
 * selected type.
 */
@Composable
private fun PreferredContactMethod(
    model: PersonContactInfoViewModel,
    useMasterDetailView: Boolean,
) {
    if (useMasterDetailView) return
    if (model.householdId != null) return

    val selectedPreferredContactType by model.selectedPreferredContactTypeFlow.collectAsStateWithLifecycle()

    val prohibitedFieldsByPrivacyLevel by model.prohibitedFieldsByPrivacyLevelFlow.collectAsStateWithLifecycle()
    if (prohibitedFieldsByPrivacyLevel) return

    Dropdown(
        label = stringResource(R.string.preferred_contact_method),
        items = model.contactTypes,
        itemSelected = { it == selectedPreferredContactType },
        onItemSelected = { model.onPreferredContactMethodSelected(it) },
        itemDisplayName = { it.displayName },
        text = stringResource(R.string.not_recorded),
    )

}

/**
 * Shown only for CMIS-backed persons, for whom the phone, email and social sections above return
 * early, so this message appears in their place.
 */
@Composable
private fun UpdatingCmisRecordMessage(
    model: PersonContactInfoViewModel,
) {
    if (model.cmisPersonFlow.collectAsStateWithLifecycle().value) {
        InfoMessage(stringResource(R.string.updating_cmis_record_unavailable))
    }
}
