/*
 * Builds the teaching record screen for one person in Compose. TeachingRecordScreen gives the
 * scaffold the content, title, toolbar actions, FAB and snackbar host, and each of these reads
 * flows from TeachingRecordViewModel or the profile view model. ScreenContent shows either the
 * profile tab alone or a three-page pager. Each pager page gets InfoBanners as a slot, which
 * collects personFlow and draws a fixed sequence of banners, each gated on the person's status,
 * ownership, privacy level, dates and feature flags. The pager writes its current page into
 * currentTabFlow, which TitleContent reads. Every tap on a banner, menu item or FAB item calls
 * back into a view model; this code only decides what is visible.
 */
package org.valnoria.areabook.feature.teachingrecord

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormStatus
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.extensions.formatMedium
import org.valnoria.areabook.core.extensions.isDateWithinRecentConvertTimeFromPriesthoodDeptPerspective
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.person.timeline.PersonTimelineViewModel
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.actions.HandleViewModelActions
import org.valnoria.areabook.core.ui.banner.InfoBanner
import org.valnoria.areabook.core.ui.banner.InfoBannerType
import org.valnoria.areabook.core.ui.common.AbpSelectionContainer
import org.valnoria.areabook.core.ui.common.AbpTabRow
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SwipeableSnackbarWrapper
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem
import org.valnoria.areabook.core.ui.common.ToolbarMenuItems
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.data.extensions.fullName
import org.valnoria.areabook.core.ui.multifab.ExplodingFabItem
import org.valnoria.areabook.core.ui.multifab.ExplodingFab
import org.valnoria.areabook.core.ui.multifab.MultiFabState
import org.valnoria.areabook.core.ui.person.toPersonStatusString
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.teachingrecord.profile.TeachingRecordProfileTab
import org.valnoria.areabook.feature.teachingrecord.profile.TeachingRecordProfileViewModel
import org.valnoria.areabook.feature.teachingrecord.progress.TeachingRecordProgressTab
import org.valnoria.areabook.feature.teachingrecord.progress.TeachingRecordProgressViewModel
import org.valnoria.areabook.feature.teachingrecord.timeline.TeachingRecordTimelineTab
import org.valnoria.areabook.feature.teachingrecord.timeline.TeachingRecordTimelineViewModel

/**
 * Shows baptism-form banners for a convert-type record. The record must be a RECENT_CONVERT owned
 * with PRIMARY status, the baptism form feature must be on, and the privacy level must not be
 * PROHIBITED. The current form status picks the banner: null asks to prepare and submit, PENDING
 * reports member record creation pending, and REJECTED reports a returned form. Any other status
 * shows nothing. All three banners route taps to onConvertDataEntryBannerTapped.
 */
@Composable
private fun ConvertDataEntryBaptismFormBanners(
    viewModel: TeachingRecordViewModel,
    person: Person
) {
    // Any record where isCmis() is false counts here, as does a CMIS record that
    // isNonMemberOfRecord() reports true for.
    val isConvert = person.isCmis().not() || person.isNonMemberOfRecord()
    if (isConvert) {
        if (person.status == PersonStatus.RECENT_CONVERT
            && person.ownerStatus == PersonOwnerStatus.PRIMARY
            && Feature.BAPTISM_FORM.isEnabled()
            && person.loadedPrivacyLevel != PrivacyLevel.PROHIBITED
        ) {
            // The three status checks compare one value against different constants, so at most
            // one of these banners appears.
            if (person.currentBaptismFormStatus == null) {
                InfoBanner(
                    infoBannerType = InfoBannerType.Error,
                    text = stringResource(R.string.prepare_and_submit_baptism_form),
                    onInfoTapped = { viewModel.onConvertDataEntryBannerTapped() }
                )
            }

            if (person.currentBaptismFormStatus == BaptismFormStatus.PENDING) {
                InfoBanner(
                    infoBannerType = InfoBannerType.Success,
                    text = stringResource(R.string.member_record_creation_pending),
                    onInfoTapped = { viewModel.onConvertDataEntryBannerTapped() }
                )
            }

            if (person.currentBaptismFormStatus == BaptismFormStatus.REJECTED) {
                InfoBanner(
                    infoBannerType = InfoBannerType.Error,
                    text = stringResource(R.string.returned_baptism_form),
                    onInfoTapped = { viewModel.onConvertDataEntryBannerTapped() }
                )
            }
        }
    }
}

/**
 * Draws the English-class banner only while personIsEnglishLearner is true; the value is collected
 * with lifecycle awareness, so it updates while the screen is at least started.
 */
@Composable
private fun EnglishLearnerBanner(
    viewModel: TeachingRecordViewModel,
) {
    val personIsEnglishLearner by viewModel.personIsEnglishLearner.collectAsStateWithLifecycle()

    if (personIsEnglishLearner) {
        InfoBanner(
            infoBannerType = InfoBannerType.EnglishLearner,
            text = stringResource(R.string.english_class),
            onInfoTapped = { viewModel.onEnglishLearnerBannerTapped() }
        )
    }
}

/**
 * Builds the item list for the exploding FAB, which shares fabState with the scaffold. NOTE comes
 * first and only when the loaded privacy level is FULL_ABP. While personFlow still holds null, the
 * safe call makes that check false and NOTE is left out. The other five items are added every time
 * in a fixed order. A click hands the chosen item to onFabItemClicked.
 */
@Composable
fun FloatingActionButtonContent(fabState: MutableState<MultiFabState>, viewModel: TeachingRecordViewModel) {
    val personState = viewModel.personFlow.collectAsStateWithLifecycle()
    val person = personState.value

    val multiFabItems = buildList {
        if (person?.loadedPrivacyLevel == PrivacyLevel.FULL_ABP) {
            add(ExplodingFabItem.NOTE)
        }

        addAll(
            listOf(
                ExplodingFabItem.SACRAMENT,
                ExplodingFabItem.TASK,
                ExplodingFabItem.EVENT,
                ExplodingFabItem.CONTACT_ATTEMPT,
                ExplodingFabItem.TEACHING_REPORT,
            )
        )
    }

    ExplodingFab(multiFabItems, fabState, viewModel::onFabItemClicked)
}

/**
 * Draws nothing until personFlow holds a person, then calls every banner in a fixed order. Each
 * banner decides on its own, so several can show at once. This is passed as a slot into each pager
 * page, so each composed page collects these flows itself.
 */
@Composable
internal fun InfoBanners(viewModel: TeachingRecordViewModel) {
    // Banner messages
    val personState = viewModel.personFlow.collectAsStateWithLifecycle()
    // The early return skips every banner, including those that depend only on view model flows,
    // until a person is loaded.
    val person = personState.value ?: return

    EnglishLearnerBanner(viewModel)
    PrivacyNoticeBanners(viewModel, person)
    RecordDeleteBanner(viewModel, person)
    NoConfirmationDateBanner(viewModel, person)
    ReferralBanner(viewModel, person)
    PrepareBaptismFormBanner(viewModel, person)
    ConvertDataEntryBaptismFormBanners(viewModel, person)
    NurtureNewContactBanner(viewModel, person)
    NurtureBanner(viewModel, person)
    NurtureTeachingItemsBanner(viewModel, person)
    MergePendingBanner(viewModel)
    StoppedTeachingBanner(viewModel, person)
    ScheduledBaptismBanner(viewModel, person)
    MissionaryServiceBanner(viewModel, person)
}

/**
 * Shows an info banner while isMergeTargetFlow is true; ToolbarActions reads the same flow to
 * disable most menu items during that time.
 */
@Composable
private fun MergePendingBanner(viewModel: TeachingRecordViewModel) {
    val personMerging = viewModel.isMergeTargetFlow.collectAsStateWithLifecycle()
    if (personMerging.value) {
        InfoBanner(InfoBannerType.Info, stringResource(R.string.merge_pending), viewModel::onMergeBannerTapped)
    }
}

/**
 * Requires both the missionary-service feature flag and isMissionaryServiceRecentConvert(); the
 * flag is checked first, so the person check runs only when the flag is on.
 */
@Composable
fun MissionaryServiceBanner(viewModel: TeachingRecordViewModel, person: Person) {
    if (Feature.RECENT_CONVERT_MISSIONARY_SERVICE.isEnabled() && person.isMissionaryServiceRecentConvert()) {
        InfoBanner(
            infoBannerType = InfoBannerType.MissionaryService,
            text = stringResource(R.string.invite_to_consider_missionary_service),
            onInfoTapped = viewModel::onMissionaryServiceBannerTapped
        )
    }
}

/**
 * Warns the primary steward of a person whose household is offline that a baptism has no
 * confirmation date after a seven-day grace period.
 */
@Composable
private fun NoConfirmationDateBanner(viewModel: TeachingRecordViewModel, person: Person) {
    val household = person.loadedHousehold
    val baptismDate = person.baptismDate
    // A null household makes isOnline == false evaluate to false, so no banner shows until a
    // household is loaded.
    if (household?.isOnline == false && person.isPrimarySteward) {
        if (baptismDate != null && person.confirmationDate == null) {
            // Worked example: a baptism on day 10 gives a grace date of day 17. isBefore is
            // strict, so the banner first shows on day 18.
            val dateWithGracePeriod = baptismDate.plusDays(7)
            if (dateWithGracePeriod.isBefore(LocalDate.now())) {
                InfoBanner(
                    infoBannerType = InfoBannerType.Error,
                    text = stringResource(R.string.no_confirmation_date),
                    onInfoTapped = { viewModel.onNoConfirmationDateBannerTapped() }
                )
            }
        }
    }
}

/**
 * Offers nurturing content for a former investigator, unless a do-not-contact date is set.
 */
@Composable
private fun NurtureBanner(viewModel: TeachingRecordViewModel, person: Person) {
    if (person.isFormerInvestigator && person.doNotContactDate == null) {
        InfoBanner(
            infoBannerType = InfoBannerType.Nurture,
            text = stringResource(R.string.share_nurturing_content),
            onInfoTapped = { viewModel.onNurtureBannerTapped() }
        )
    }
}

/**
 * Prompts nurturing for a new non-member contact who is not a former investigator. It requires the
 * nurture teaching items feature and at least one active nurture message template, as reported by
 * the flow.
 */
@Composable
private fun NurtureNewContactBanner(viewModel: TeachingRecordViewModel, person: Person) {
    // Collected before the feature check, so this flow is observed even when the feature is off.
    val hasActiveNurtureMessageTemplates by viewModel.hasActiveNurtureMessageTemplatesByLanguageIdAndCategoryIdFlow.collectAsStateWithLifecycle()

    val firstContactDate = person.serverCreateDate
    // The cutoff is seven days before today, turned into milliseconds by toMilliseconds and
    // compared with serverCreateDate in the same unit.
    val halfWeekAgo = LocalDate.now().minusDays(7).toMilliseconds()
    // A record with no server create date counts as new. Otherwise it is new when it was created
    // at or after the cutoff. For example, a record created three days ago gives a non-negative
    // difference.
    val isNewContact = firstContactDate == null || (firstContactDate - halfWeekAgo) >= 0

    if (Feature.NURTURE_TEACHING_ITEMS.isEnabled() && !person.isMember && !person.isFormerInvestigator && isNewContact && hasActiveNurtureMessageTemplates) {
        InfoBanner(
            infoBannerType = InfoBannerType.Nurture,
            text = stringResource(R.string.nurture_new_contact),
            onInfoTapped = viewModel::onNurtureNewContactTapped
        )
    }
}

/**
 * Suggests nurture messages tied to recent lessons and invitations. The flows are collected in
 * stages: the sent-message flow only when the feature is on and the person is a non-member who is
 * not a former investigator, and the principle and commitment flows only after a recent nurture
 * message was sent.
 */
@Composable
private fun NurtureTeachingItemsBanner(viewModel: TeachingRecordViewModel, person: Person) {
    if (Feature.NURTURE_TEACHING_ITEMS.isEnabled() && !person.isMember && !person.isFormerInvestigator) {
        val hasSentRecentNurtureMessage by viewModel.hasSentRecentNurtureMessageFlow.collectAsStateWithLifecycle()

        if (hasSentRecentNurtureMessage) {
            val findPrinciplesForPersonSinceDateWithActiveNurtureTemplate by viewModel.findPrinciplesForPersonSinceDateWithActiveNurtureTemplateFlow.collectAsStateWithLifecycle()
            val findCommitmentsForPersonSinceDateWithActiveNurtureTemplate by viewModel.findCommitmentsForPersonSinceDateWithActiveNurtureTemplateFlow.collectAsStateWithLifecycle()

            // Either a principle or a commitment with an active nurture template is enough. A tap
            // passes the person's preferred language id to the view model.
            if (findPrinciplesForPersonSinceDateWithActiveNurtureTemplate || findCommitmentsForPersonSinceDateWithActiveNurtureTemplate) {
                InfoBanner(
                    infoBannerType = InfoBannerType.Nurture,
                    text = stringResource(R.string.nurture_for_recent_lessons_and_invitations),
                    onInfoTapped = { viewModel.onNurtureTeachingItemsBannerTapped(person.preferredLanguageId) }
                )
            }
        }
    }
}

/**
 * Prompts the primary steward to prepare a baptism form before or just after a baptism. It
 * requires no form status yet, a relevant record, a scheduled or recent baptism window,
 * isScheduledBaptismOnDate, and no confirmation date. A tap uses the same handler as the convert
 * banners.
 */
@Composable
private fun PrepareBaptismFormBanner(
    viewModel: TeachingRecordViewModel,
    person: Person
) {
    val confirmationDate = person.confirmationDate
    val baptismDate = person.baptismDate

    // The baptism date must be strictly after today minus 14 days. A baptism 14 days ago compares
    // equal and does not count, while one 13 days ago does. A future baptism date also passes.
    val isRecentConvertByBaptismDate = confirmationDate == null && baptismDate != null
            && (baptismDate.compareTo(LocalDate.now().minusDays(14)) > 0)

    val household = person.loadedHousehold

    // Relevance matches the convert test above and needs a BEING_TAUGHT or INTERESTED status, or
    // the baptism-date window. It also needs a primary steward, an offline household (a null
    // household fails), the baptism form feature, and a non-prohibited privacy level.
    val isPersonBaptismFormRelevant =
        (person.isCmis().not() || person.isNonMemberOfRecord())
        && (person.status == PersonStatus.BEING_TAUGHT ||
                person.status == PersonStatus.INTERESTED || isRecentConvertByBaptismDate)
        && person.isPrimarySteward
        && household?.isOnline == false
        && Feature.BAPTISM_FORM.isEnabled()
        && person.loadedPrivacyLevel != PrivacyLevel.PROHIBITED
    val scheduledBaptismDate = person.scheduledBaptismDate

    // Upcoming covers today through today plus six days, because the one-week bound is exclusive.
    val scheduledBaptismDateUpcoming = scheduledBaptismDate != null
            && (scheduledBaptismDate.compareTo(LocalDate.now()) >= 0)
            && (scheduledBaptismDate.compareTo(LocalDate.now().plusWeeks(1)) < 0)

    // Recent covers one to six days ago, because both bounds are strict: today and exactly seven
    // days ago are excluded.
    val scheduledBaptismDateRecent = scheduledBaptismDate != null
            && (scheduledBaptismDate.compareTo(LocalDate.now()) < 0)
            && (scheduledBaptismDate.compareTo(LocalDate.now().minusDays(7)) > 0)

    if (person.currentBaptismFormStatus == null
        && isPersonBaptismFormRelevant
        && (scheduledBaptismDateUpcoming || scheduledBaptismDateRecent || isRecentConvertByBaptismDate)
        && person.isScheduledBaptismOnDate
        && person.confirmationDate == null
    ) {
        InfoBanner(
            infoBannerType = InfoBannerType.Error,
            text = stringResource(R.string.prepare_baptism_form),
            onInfoTapped = { viewModel.onConvertDataEntryBannerTapped() }
        )
    }
}

/**
 * Privacy notice banners apply only to a non-member, non-CMIS person owned with PRIMARY status who
 * has a due date. Without a household country, the banner asks for the country by the due date.
 * Otherwise, only at the RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE level, a banner asks to send the
 * notice while it is not sent. If the notice is pending and either pending-sync flag is true, a
 * banner reports it as not yet synced.
 */
@Composable
private fun PrivacyNoticeBanners(viewModel: TeachingRecordViewModel, person: Person) {
    val privacyNoticeDueDate: LocalDate? = person.privacyNoticeDueDate
    val privacyNoticeDueDateFormatted = privacyNoticeDueDate?.formatMedium()
    val sendPrivacyNotificationPendingSync by viewModel.sendPrivacyNotificationPendingSyncFlow.collectAsStateWithLifecycle()
    val sentSocialMediaPrivacyNotificationPendingSync by viewModel.sentSocialMediaPrivacyNotificationPendingSyncFlow.collectAsStateWithLifecycle()

    if (!person.isMember && !person.isCmis() && person.ownerStatus == PersonOwnerStatus.PRIMARY) {
        if (privacyNoticeDueDateFormatted != null) {
            // Also true when no household is loaded, since the safe call yields null.
            if (person.loadedHousehold?.countryId == null) {
                InfoBanner(
                    infoBannerType = InfoBannerType.Error,
                    text = stringResource(R.string.set_country_and_privacy_notice_by_date, privacyNoticeDueDateFormatted),
                    onInfoTapped = { viewModel.onSetCountryBannerTapped() }
                )
            } else if (person.loadedPrivacyLevel == PrivacyLevel.RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE) {
                if (person.privacyNoticeStatus.isNotSent()) {
                    InfoBanner(
                        infoBannerType = InfoBannerType.Error,
                        text = stringResource(R.string.send_privacy_notice_by_date, privacyNoticeDueDateFormatted),
                        onInfoTapped = { viewModel.onSendPrivacyNoticeBannerTapped() }
                    )
                } else if (person.privacyNoticeStatus.isPending() && (sendPrivacyNotificationPendingSync == true || sentSocialMediaPrivacyNotificationPendingSync == true)) {
                    InfoBanner(
                        infoBannerType = InfoBannerType.Info,
                        text = stringResource(R.string.pending_not_synced),
                        onInfoTapped = { viewModel.onPendingPrivacyNoticeBannerTapped() }
                    )
                }
            }
        }
    }
}

/**
 * Warns that an investigator's record will be deleted on the affirmed-interest expiration date.
 * CMIS and do-not-contact records are excluded.
 */
@Composable
private fun RecordDeleteBanner(viewModel: TeachingRecordViewModel, person: Person) {
    val affirmedInterestExpirationDate = person.affirmedInterestExpirationDate
    if (person.isInvestigator && !person.isCmis() && !person.isDoNotContact && affirmedInterestExpirationDate != null) {
        // Worked example: an expiration on day 100 gives a threshold of day 39, so the banner
        // shows from day 40 on. It keeps showing after the expiration day itself has passed.
        if (affirmedInterestExpirationDate.minusDays(61).isBefore(LocalDate.now())) {
            InfoBanner(
                infoBannerType = InfoBannerType.Error,
                text = stringResource(R.string.record_will_be_deleted_on_date, affirmedInterestExpirationDate.formatMedium()),
                onInfoTapped = { viewModel.onRecordWillBeDeletedBannerTapped() }
            )
        }
    }
}

/**
 * Shows a banner for a referral that was created but never contacted or cancelled, and draws
 * nothing while personReferralFlow holds null.
 */
@Composable
private fun ReferralBanner(viewModel: TeachingRecordViewModel, person: Person) {
    val personReferralState = viewModel.personReferralFlow.collectAsStateWithLifecycle()
    val personReferral = personReferralState.value ?: return

    if (personReferral.createdDate != null
        && personReferral.contactDate == null
        && personReferral.cancelDate == null
    ) {
        // The banner is an error for the primary owner and only informational for anyone else. The
        // text says whether a contact attempt was already recorded.
        InfoBanner(
            infoBannerType = if (person.ownerStatus != PersonOwnerStatus.PRIMARY) InfoBannerType.Info else InfoBannerType.Error,
            text = stringResource(
                if (personReferral.contactAttemptDate != null) R.string.attempted_to_contact_referred_person
                else R.string.no_attempt_to_contact_referred_person
            ),
            onInfoTapped = { viewModel.onUnContactedReferralBannerTapped() }
        )
    }
}

/**
 * Shows the scheduled baptism date while no baptism date is recorded and isScheduledBaptismOnDate
 * holds.
 */
@Composable
private fun ScheduledBaptismBanner(viewModel: TeachingRecordViewModel, person: Person) {
    val scheduledBaptismDate = person.scheduledBaptismDate
    if (person.baptismDate == null
        && scheduledBaptismDate != null
        && person.isScheduledBaptismOnDate
    ) {
        InfoBanner(
            infoBannerType = if (scheduledBaptismDate.isBefore(LocalDate.now())) InfoBannerType.Error else InfoBannerType.Success,
            text = stringResource(R.string.scheduled_baptism_date, scheduledBaptismDate.formatMedium()),
            onInfoTapped = { viewModel.onScheduledBaptismDateBannerTapped() }
        )
    }
}

/**
 * Hosts the screen body. DialogHandler is composed first so the view model's dialogs are handled
 * whatever the layout below.
 */
@Composable
private fun ScreenContent(
    viewModel: TeachingRecordViewModel,
    profileViewModel: TeachingRecordProfileViewModel,
    progressViewModel: TeachingRecordProgressViewModel,
    timelineViewModel: TeachingRecordTimelineViewModel,
    personTimelineViewModel: PersonTimelineViewModel,
    personItemViewModel: PersonItemViewModel,
) {
    DialogHandler(viewModel)

    // While this flag is true, the progress indicator is drawn after the content in the same Box,
    // so it sits on top of it.
    val refreshingMembershipData by viewModel.refreshingMembershipDataFlow.collectAsStateWithLifecycle()

    Box(Modifier, contentAlignment = Alignment.TopStart) {
        // hideMemberProgress is a plain property read during composition, not a flow. In that
        // branch only the profile tab is shown: no tabs, no pager, and no InfoBanners slot is
        // passed.
        if (viewModel.hideMemberProgress) {
            TeachingRecordProfileTab(profileViewModel, viewModel, personItemViewModel)
        } else {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                TeachingRecordTabs(
                    viewModel,
                    profileViewModel,
                    progressViewModel,
                    timelineViewModel,
                    personTimelineViewModel,
                    personItemViewModel
                )
            }
        }

        if (refreshingMembershipData) {
            PageLoadingProgressIndicator()
        }
    }
}

/**
 * Shows a one-time snackbar after the person was added to the church invitations list. Nothing is
 * composed while the flag is false. The host is placed before the person check, so it exists even
 * before a person loads.
 */
@Composable
private fun SnackbarHostContent(
    snackbarHostState: SnackbarHostState,
    viewModel: TeachingRecordViewModel
) {
    val showAddedToChurchInvitationsListSnackbar =
        viewModel.showAddedToChurchInvitationsListSnackbarFlow.collectAsStateWithLifecycle()

    if (showAddedToChurchInvitationsListSnackbar.value.not()) return

    SwipeableSnackbarWrapper(state = snackbarHostState) {
        SnackbarHost(snackbarHostState)
    }

    val personState = viewModel.personFlow.collectAsStateWithLifecycle()
    val person = personState.value ?: return

    // Keyed on person.id, so the snackbar shows once per person while the flag stays true.
    // showSnackbar suspends until the user acts or the snackbar is dismissed.
    LaunchedEffect(person.id) {
        when (snackbarHostState.showSnackbar(
            message = R.string.name_added_church_invitation_list.toResourceString(person.fullName),
            actionLabel = R.string.view.toResourceString()
        )) {
            SnackbarResult.ActionPerformed -> {
                // The action opens the list entry and leaves the flag unchanged.
                viewModel.viewPersonOnChurchInvitationsList(person.id)
            }

            SnackbarResult.Dismissed -> {
                // A dismissal clears the flag. On recomposition the early return removes the host
                // and this effect.
                viewModel.showAddedToChurchInvitationsListSnackbarFlow.value = false
            }
        }
    }
}

/**
 * Shows the stopped-teaching banner while isPersonDropStatusFlow is true, with the person's status
 * string appended to the label. A tap passes the CMIS id and owner status to the view model.
 */
@Composable
private fun StoppedTeachingBanner(viewModel: TeachingRecordViewModel, person: Person) {
    val isPersonDropStatus by viewModel.isPersonDropStatusFlow.collectAsStateWithLifecycle()

    if (!isPersonDropStatus) return

    val personStatus = person.status.toPersonStatusString()

    InfoBanner(
        infoBannerType = InfoBannerType.Info,
        text = "${stringResource(R.string.stopped_teaching)}: $personStatus",
        onInfoTapped = {
            viewModel.onStoppedTeachingBannerTapped(
                cmisId = person.cmisId,
                ownerStatus = person.ownerStatus,
            )
        }
    )
}

/**
 * Entry composable that wires every slot of AppChildDrawerScaffold to the functions below. The
 * scaffold passes the FAB its state and the snackbar host its SnackbarHostState.
 */
@Composable
fun TeachingRecordScreen(
    viewModel: TeachingRecordViewModel,
    drawerViewModel: DrawerViewModel,
    profileViewModel: TeachingRecordProfileViewModel,
    progressViewModel: TeachingRecordProgressViewModel,
    timelineViewModel: TeachingRecordTimelineViewModel,
    personTimelineViewModel: PersonTimelineViewModel,
    personItemViewModel: PersonItemViewModel,
) {
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.TEACHING_RECORD,
        screenContent = {
            ScreenContent(
                viewModel,
                profileViewModel,
                progressViewModel,
                timelineViewModel,
                personTimelineViewModel,
                personItemViewModel
            )
        },
        title = {
            TitleContent(viewModel, profileViewModel)
        },
        actions = {
            ToolbarActions(viewModel)
        },
        fab = { fabState ->
            FloatingActionButtonContent(fabState, viewModel)
        },
        snackbarHost = {
            SnackbarHostContent(it, viewModel)
        }
    )

    // The three tab view models have their action streams handled here, next to the scaffold, so
    // they are handled in both layouts ScreenContent can choose.
    HandleViewModelActions(profileViewModel)
    HandleViewModelActions(progressViewModel)
    HandleViewModelActions(timelineViewModel)
}

/**
 * Three-page pager with a tab row. The page count, the tab titles in tabRowContent and the when
 * branches below must stay in step.
 */
@Composable
private fun TeachingRecordTabs(
    viewModel: TeachingRecordViewModel,
    profileViewModel: TeachingRecordProfileViewModel,
    progressViewModel: TeachingRecordProgressViewModel,
    timelineViewModel: TeachingRecordTimelineViewModel,
    personTimelineViewModel: PersonTimelineViewModel,
    personItemViewModel: PersonItemViewModel,
) {
    val scope = rememberCoroutineScope()
    // initialPage takes effect only when the pager state is first created, so later changes to
    // startingTab do not move the pager.
    val pagerState = rememberPagerState(pageCount = { 3 }, initialPage = viewModel.startingTab.tabIndex)

    // Keep the view model's current tab in sync with the pager
    LaunchedEffect(pagerState) {
        // snapshotFlow emits when currentPage changes, so each settled page change is written once
        // to currentTabFlow, and TitleContent reads it to choose its title.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            viewModel.currentTabFlow.value = page
        }
    }

    AbpTabRow(pagerState.currentPage, tabRowContent = {
        tabRowContent(pagerState, scope)
    })

    HorizontalPager(state = pagerState, verticalAlignment = Alignment.Top) {
        Box(
            Modifier.fillMaxHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            // Only indices 0 to 2 occur with three pages; any other index would leave the Box
            // empty.
            when (it) {
                0 -> {
                    TeachingRecordProfileTab(
                        profileViewModel,
                        viewModel,
                        personItemViewModel,
                        { InfoBanners(viewModel) }
                    )
                }

                1 -> {
                    TeachingRecordProgressTab(
                        progressViewModel,
                        { InfoBanners(viewModel) }
                    )
                }

                2 -> {
                    TeachingRecordTimelineTab(
                        timelineViewModel,
                        personTimelineViewModel,
                        { InfoBanners(viewModel) }
                    )
                }
            }
        }
    }
}

/**
 * Picks the toolbar title from the profile view model's person and photo and the current tab. It
 * shows the person's full name when the user is not on the first tab or there is no member photo,
 * and falls back to the generic label while no person is loaded. On the first tab with a photo,
 * the generic label shows instead of the name. For example, tab 1 with a photo shows the name.
 */
@Composable
private fun TitleContent(
    viewModel: TeachingRecordViewModel,
    profileViewModel: TeachingRecordProfileViewModel
) {
    val personState = profileViewModel.personFlow.collectAsStateWithLifecycle()
    val memberPhotoState = profileViewModel.memberPhotoFlow.collectAsStateWithLifecycle()
    val currentTabState = viewModel.currentTabFlow.collectAsStateWithLifecycle()

    val title =
        when {
            // just show person name while not on first tab or photo is unavailable
            currentTabState.value != 0 || memberPhotoState.value == null -> personState.value?.fullName
                ?: stringResource(id = R.string.person_record)

            else -> stringResource(id = R.string.person_record)
        }

    AbpSelectionContainer {
        Text(text = title)
    }
}

/**
 * Builds the overflow menu once personFlow holds a person. Merge, send, stop teaching, follow and
 * delete are all disabled while the person is a merge target. Merge, send, stop teaching and
 * delete also need PRIMARY ownership.
 */
@Composable
private fun ToolbarActions(viewModel: TeachingRecordViewModel) {
    val personState = viewModel.personFlow.collectAsStateWithLifecycle()
    val person = personState.value ?: return
    val followPersonState by viewModel.followPersonFlow.collectAsStateWithLifecycle()
    val personMerging = viewModel.isMergeTargetFlow.collectAsStateWithLifecycle()

    ToolbarMenuItems(
        buildList {
            add(
                ToolbarMenuItem.OverflowMenuItem(
                    text = stringResource(id = R.string.merge),
                    enabled = person.ownerStatus == PersonOwnerStatus.PRIMARY && !personMerging.value,
                    action = viewModel::onMenuMerge
                )
            )

            add(
                ToolbarMenuItem.OverflowMenuItem(
                    text = stringResource(id = R.string.send),
                    enabled = person.ownerStatus == PersonOwnerStatus.PRIMARY && !person.isCmis() && !person.isExternal && !personMerging.value,
                    action = viewModel::onMenuSend
                )
            )

            add(
                ToolbarMenuItem.OverflowMenuItem(
                    text = stringResource(R.string.stop_teaching),
                    enabled = person.ownerStatus == PersonOwnerStatus.PRIMARY && person.isInvestigator && !personMerging.value,
                    action = viewModel::onMenuStopTeaching
                )
            )

            // The label flips between follow and unfollow using followPersonState. A null follow
            // state shows follow.
            add(
                ToolbarMenuItem.OverflowMenuItem(
                    text = if (followPersonState?.isFollow == true) stringResource(R.string.unfollow) else stringResource(R.string.follow),
                    enabled = person.isCmis().not() && person.isExternal.not() && !personMerging.value,
                    action = viewModel::onMenuFollow
                )
            )

            add(
                ToolbarMenuItem.OverflowMenuItem(
                    text = stringResource(R.string.assignment),
                    action = viewModel::onMenuAssignment
                )
            )

            val baptismDate = person.baptismDate
            // Unlike the banner version, this 14-day test also requires isMember. A baptism
            // exactly 14 days ago still fails the strict comparison.
            val isRecentConvertByBaptismDate = person.isMember
                    && person.confirmationDate == null
                    && baptismDate != null
                    && (baptismDate.compareTo(LocalDate.now().minusDays(14)) > 0)

            // Any of these status or date tests opens the baptism form gate. The last one calls
            // the extension on a date that may be null.
            if (person.status == PersonStatus.RECENT_CONVERT
                || person.status == PersonStatus.BEING_TAUGHT
                || person.status == PersonStatus.INTERESTED
                || isRecentConvertByBaptismDate
                || person.baptismDate.isDateWithinRecentConvertTimeFromPriesthoodDeptPerspective()
            ) {
                val household = person.loadedHousehold
                // The baptism form item also needs an offline household; a null household fails
                // this check.
                if (household?.isOnline == false) {
                    if ((person.isCmis().not() || person.isNonMemberOfRecord()) &&
                        person.ownerStatus == PersonOwnerStatus.PRIMARY &&
                        Feature.BAPTISM_FORM.isEnabled() &&
                        person.loadedPrivacyLevel != PrivacyLevel.PROHIBITED
                    ) {
                        add(
                            ToolbarMenuItem.OverflowMenuItem(
                                text = stringResource(R.string.baptism_form),
                                action = viewModel::onMenuBaptismForm
                            )
                        )
                    }
                }
            }

            add(
                ToolbarMenuItem.OverflowMenuItem(
                    text = stringResource(R.string.add_to_phone_contacts),
                    action = viewModel::onMenuAddToPhoneContacts
                )
            )
            add(
                ToolbarMenuItem.OverflowMenuItem(
                    text = stringResource(R.string.delete),
                    enabled = person.ownerStatus == PersonOwnerStatus.PRIMARY && !personMerging.value,
                    action = viewModel::onMenuDelete
                )
            )
            // Refreshing membership data is offered only for CMIS records. It starts the refresh
            // that ScreenContent shows with its loading indicator.
            if (person.isCmis()) {
                add(
                    ToolbarMenuItem.OverflowMenuItem(
                        text = stringResource(R.string.refresh_membership_data),
                        action = viewModel::onMenuRefreshMembershipData
                    )
                )
            }
        }
    )
}

/**
 * One tab per pager page, in TeachingRecordTab order (profile, progress, timeline); a tap scrolls
 * the pager to that page.
 */
@Composable
private fun tabRowContent(pagerState: PagerState, scope: CoroutineScope) {
    // scrollToPage is a suspend function, so each tap launches it in the scope remembered by
    // TeachingRecordTabs. It jumps to the page without animating.
    listOf(R.string.profile, R.string.progress, R.string.timeline).forEachIndexed { index, title ->
        Tab(
            selected = pagerState.currentPage == index,
            onClick = { scope.launch { pagerState.scrollToPage(index) } },
            text = { Text(stringResource(title)) },
        )
    }
}
