/*
 * Builds the three sections of a commitment picker for an event: required core invite commitments,
 * additional core invite commitments, and custom commitments, which are shown only when the loaded
 * person's privacy level is FULL_ABP. Custom commitments are gathered once, from the current event
 * service and from the event's saved ones, and are then kept sorted by name. Each one added later
 * from the add screen goes into the view's selection, this list and the current event service, and
 * then the sections are rebuilt. setRouter and setView must run before loadSections or
 * handleAddCustomCommitmentResult, since both lateinit fields are read there.
 */
package org.valnoria.areabook.view.events.commitments

import javax.inject.Inject

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.IdName
import org.valnoria.areabook.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.domain.commitments.CommitmentService
import org.valnoria.areabook.domain.event.CurrentEventService
import org.valnoria.areabook.domain.person.PersonDataLoadService
import org.valnoria.areabook.util.toArrayList
import org.valnoria.areabook.view.edit.EditView
import org.valnoria.areabook.view.idnameselection.IdNameSectionInfo
import org.valnoria.areabook.view.idnameselection.IdNameSelectionPresenter
import org.valnoria.areabook.view.util.toResourceString

class EventCommitmentsPresenter @Inject constructor(
    private val commitmentService: CommitmentService,
    private val currentEventService: CurrentEventService,
    private val personDataLoadService: PersonDataLoadService,
) : IdNameSelectionPresenter() {

    private lateinit var eventCommitmentsRouter: EventCommitmentsRouter
    private lateinit var eventCommitmentsView: EventCommitmentsView

    /**
     * The state saver saves and restores this list, and loadSections passes this same list object
     * to the custom section.
     */
    var customCommitments = arrayListOf<IdName>()
    /**
     * Guards the one-time merge in loadSections so that reloading does not add the same entries
     * twice; it is saved along with the list.
     */
    var loadedExistingCustomCommitments = false

    override suspend fun loadSections(): List<IdNameSectionInfo> {
        val sections = arrayListOf<IdNameSectionInfo>()

        // The load result can be null, and a null person leaves out the custom section.
        val person = personDataLoadService.createPersonLoadBuilder(eventCommitmentsRouter.personId)
            .withHousehold()
            .withCountry()
            .load()

        val commitmentInfos = commitmentService.getCoreCommitmentsWithClearedStatus()

        val inviteCommitmentInfos = commitmentInfos.filter { it.isInviteCommitment }
        val requiredCommitmentInfos = inviteCommitmentInfos.filter { it.isRequiredForBaptism }
        // An invite commitment that is neither required nor pre-baptism ends up in no section.
        val additionalCommitmentInfos = inviteCommitmentInfos.filter { it.isPreBaptismCommitment && !it.isRequiredForBaptism }

        // custom commitments

        if (!loadedExistingCustomCommitments) {
            customCommitments.addAll(currentEventService.newCustomCommitments)

            // With no event id, only the current event's new custom commitments are used.
            val existingCustomCommitments = eventCommitmentsRouter.eventId?.let { commitmentService.getCustomCommitmentsForEvent(it) }
                ?: emptyList()
            customCommitments.addAll(existingCustomCommitments)

            if (customCommitments.size > 1)
                // The sort is stable, so for example "Pray" and "Fast" become "Fast" then "Pray".
                customCommitments.sortBy { it.name }
            loadedExistingCustomCommitments = true
        }

        sections.add(createSection(R.string.commitments_required.toResourceString(), requiredCommitmentInfos))
        sections.add(createSection(R.string.commitments_additional.toResourceString(), additionalCommitmentInfos))
        if (person?.loadedPrivacyLevel == PrivacyLevel.FULL_ABP) {
            sections.add(IdNameSectionInfo(R.string.custom_commitments.toResourceString(), customCommitments, R.string.commitment.toResourceString()))
        }

        return sections
    }

    private fun createSection(sectionName: String, commitmentInfos: List<CommitmentInfo>): IdNameSectionInfo {
        val commitments = commitmentInfos
            .map { IdName(it.teachingItemId!!, it.name) }
            .toArrayList()
        // The core sections pass null where the custom section passes a commitment label.
        return IdNameSectionInfo(sectionName, commitments, null)
    }

    override fun onIdNameSelectionSectionAddButtonClicked() {
        eventCommitmentsRouter.moveToAddCustomCommitment()
    }

    override fun setView(view: EditView) {
        super.setView(view)
        // Throws ClassCastException if the view is not an EventCommitmentsView.
        eventCommitmentsView = view as EventCommitmentsView
    }

    fun setRouter(router: EventCommitmentsRouter) {
        super.setRouter(router)
        eventCommitmentsRouter = router
    }

    /**
     * Recording the commitment in the current event service lets a fresh presenter's one-time
     * merge pick it up again.
     */
    fun handleAddCustomCommitmentResult(customCommitment: IdName) {
        eventCommitmentsView.addSelectedItem(customCommitment)
        customCommitments.add(customCommitment)

        if (customCommitments.size > 1)
            customCommitments.sortBy { it.name }

        currentEventService.addNewCustomCommitment(customCommitment)
        // Rebuilds the sections so the new entry appears in the custom list.
        refreshSections()
    }

}
