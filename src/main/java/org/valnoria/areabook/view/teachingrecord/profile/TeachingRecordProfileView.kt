/*
 * Sets out the commands that drive a person's profile tab, on top of the tab, loading and alert
 * contracts it extends. Bind methods hand over data such as contact info, household, callings,
 * groups, tags and availability to render. Paired show and hide methods toggle sections and edit
 * controls. Prompt methods raise the record-contact snackbar or dialog.
 */
package org.valnoria.areabook.view.teachingrecord.profile

import org.valnoria.areabook.data.dto.event.PersonEventWeekdayHourCount
import org.valnoria.areabook.data.dto.people.PersonInfoDisplay
import org.valnoria.areabook.data.entities.Calling
import org.valnoria.areabook.data.entities.CustomGroup
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.data.entities.TagInfo
import org.valnoria.areabook.view.LoadingDataView
import org.valnoria.areabook.view.ShowsAlerts
import org.valnoria.areabook.view.people.availability.PersonAvailabilityChipInfo
import org.valnoria.areabook.view.teachingrecord.TeachingRecordTabView

interface TeachingRecordProfileView: TeachingRecordTabView, LoadingDataView, ShowsAlerts {
    fun setDoNotContactVisibility(visible: Boolean)
    fun hideCreationDetailsSection()
    fun showCreationDetailsEdit()
    fun showProfileOptedOutInfoHeader()
    fun hideAdditionalInformationSection()
    /**
     * Three separate flags, so the view can tell following by a companion apart from being primary
     * steward.
     */
    fun updateFollowOnRelationship(isFollowing: Boolean, isByCompanion: Boolean, isPrimarySteward: Boolean)
    fun setPrivacySettingInfoVisibility(isSomeInfoPrivate: Boolean)
    fun bindContactInfo(personInfo: PersonInfoDisplay)
    fun bindMoreInfo(personInfo: PersonInfoDisplay)
    fun bindFellowshipperFor(fellowshipperFor: List<Person>)
    fun showPersonalEdit()
    fun showPromptToCollectReferralFeedback()
    fun showContactInfoEdit()
    fun bindHousehold(householdPeople: List<Person>)
    fun showHouseholdInfoEdit()
    fun bindCallings(callings: List<Calling>)
    fun hideGroupsLayout()
    fun bindCustomGroups(customGroups: List<CustomGroup>)
    fun showCallingsLayout()
    fun showGroupsLayout()
    fun showReferringPersonEdit()
    fun bindEventTimeCounts(eventTimeCounts: List<PersonEventWeekdayHourCount>)
    fun hideAvailabilitySection()
    fun bindBackgroundInfoTags(backgroundInfoTags: List<TagInfo>)
    fun hideBackgroundInfoTagsSection()
    fun showBackgroundInfoTagsSection()
    fun hideBackgroundInfoTagsEdit()
    fun showAssignmentEdit()
    /**
     * The snackbar and the dialog both get only the person's name, so the message text is built
     * inside the view.
     */
    fun showPromptToRecordSnackbar(personName: String)
    fun showPromptToRecordDialog(personName: String)
    /**
     * The only member that returns a value; it answers from the given link whether a matching app
     * is installed.
     */
    fun isPackageInstalled(socialMediaLink: String): Boolean
    fun bindPersonAvailabilityChipInfos(infos: List<PersonAvailabilityChipInfo>)
}
