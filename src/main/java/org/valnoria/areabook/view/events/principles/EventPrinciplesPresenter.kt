/*
 * Builds the sections for an event's principle-selection screen: one section per core lesson, plus
 * a custom-principles section shown only when the loaded person's privacy level is FULL_ABP.
 * Custom principles are gathered once from the unsaved ones in currentEventService and the event's
 * saved ones, then kept sorted by name. They are kept in @State fields, so they survive state
 * restore. setView and setRouter must run before loadSections or handleAddCustomPrincipleResult,
 * since both read the lateinit fields.
 */
package org.valnoria.areabook.view.events.principles

import com.evernote.android.state.State
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.IdName
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.domain.event.CurrentEventService
import org.valnoria.areabook.domain.person.PersonDataLoadService
import org.valnoria.areabook.domain.principles.PrincipleService
import org.valnoria.areabook.util.toArrayList
import org.valnoria.areabook.view.edit.EditView
import org.valnoria.areabook.view.idnameselection.IdNameSectionInfo
import org.valnoria.areabook.view.idnameselection.IdNameSelectionPresenter
import org.valnoria.areabook.view.util.toResourceString

class EventPrinciplesPresenter @Inject constructor(
    private val principleService: PrincipleService,
    private val currentEventService: CurrentEventService,
    private val personDataLoadService: PersonDataLoadService
) : IdNameSelectionPresenter() {

    /**
     * Guards the one-time merge in loadSections, so a repeated or restored load does not add the
     * same custom principles twice.
     */
    @State
    var loadedExistingCustomPrinciples: Boolean = false

    @State
    var customPrinciples = arrayListOf<IdName>()

    private lateinit var eventPrinciplesRouter: EventPrinciplesRouter
    private lateinit var eventPrinciplesView: EventPrinciplesView

    override suspend fun loadSections(): List<IdNameSectionInfo> {
        val sections = createCorePrinciplesSections()

        val person = personDataLoadService.createPersonLoadBuilder(eventPrinciplesRouter.personId)
                .withHousehold()
                .withCountry()
                .load()

        if (!loadedExistingCustomPrinciples) {
            customPrinciples.addAll(currentEventService.newCustomPrinciples)

            val event = eventPrinciplesRouter.eventId
            // With no event id, only the unsaved custom principles from currentEventService are
            // used.
            val eventPrinciples = event?.let { principleService.getCustomPrinciplesForEvent(event) } ?: emptyList()
            customPrinciples.addAll(eventPrinciples)

            if (customPrinciples.size > 1) {
                customPrinciples.sortBy { it.name }
            }

            loadedExistingCustomPrinciples = true
        }

        // A null person or any other privacy level leaves the custom section out, though
        // customPrinciples has still been loaded.
        if (person?.loadedPrivacyLevel == PrivacyLevel.FULL_ABP) {
            sections.add(
                IdNameSectionInfo(
                    R.string.custom_principles.toResourceString(),
                    customPrinciples,
                    R.string.principle.toResourceString()
                )
            )
        }

        return sections
    }

    private suspend fun createCorePrinciplesSections(): MutableList<IdNameSectionInfo> {
        val corePrinciples = principleService.getCorePrinciplesWithLastTaughtAndTaughtLevelCleared()
        val sectionNames = principleService.getCoreLessonNames()
        // Titles at index 0, 1, 2 take lessons 1, 2, 3, so lesson numbers must start at 1 and
        // follow the order of getCoreLessonNames.
        val sectionPrinciples = corePrinciples.groupBy { it.lesson }
        val sections = sectionNames
            .mapIndexed { index, title ->
                IdNameSectionInfo(
                    title,
                    sectionPrinciples[index + 1]
                        ?.map {
                            IdName(
                                id = it.teachingItemId,
                                name = it.name
                            )
                        }!!
                        .toArrayList(),
                    null
                )
            }
            .toMutableList()
        return sections
    }

    override fun onIdNameSelectionSectionAddButtonClicked() {
        eventPrinciplesRouter.moveToAddCustomPrinciple()
    }

    override fun setView(view: EditView) {
        super.setView(view)
        this.eventPrinciplesView = view as EventPrinciplesView
    }

    fun setRouter(router: EventPrinciplesRouter) {
        super.setRouter(router)
        this.eventPrinciplesRouter = router
    }

    /**
     * Marks the new principle as selected, inserts it into the name-sorted list, records it in
     * currentEventService so a later first load picks it up again, then rebuilds the sections.
     */
    fun handleAddCustomPrincipleResult(customPrinciple: IdName) {
        eventPrinciplesView.addSelectedItem(customPrinciple)

        customPrinciples.add(customPrinciple)
        if (customPrinciples.size > 1) {
            customPrinciples.sortBy { it.name }
        }

        currentEventService.addNewCustomPrinciple(customPrinciple)

        refreshSections()
    }

}
