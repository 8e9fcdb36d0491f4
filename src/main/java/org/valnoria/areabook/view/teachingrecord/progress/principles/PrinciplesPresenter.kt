package org.valnoria.areabook.view.teachingrecord.progress.principles

import javax.inject.Inject
import org.valnoria.areabook.data.dto.LessonPrinciples
import org.valnoria.areabook.data.dto.PrincipleInfo
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.data.entities.TaughtLevel
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordPrincipleNotTaughtTappedAnalyticEvent
import org.valnoria.areabook.domain.event.EventService
import org.valnoria.areabook.domain.personprogress.PersonProgressService
import org.valnoria.areabook.domain.principles.PrincipleService
import org.valnoria.areabook.domain.principles.PrinciplesFilterService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.cancelAndRecreateJob
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.BasePresenter

/**
 * Loads a person's principles, applies the taught, revisit and not-taught filter, and routes taps
 * either to adding a past event or to the latest event.
 */
class PrinciplesPresenter @Inject constructor(
    private val principleService: PrincipleService,
    private val eventService: EventService,
    private val principlesFilterService: PrinciplesFilterService,
    private val personProgressService: PersonProgressService,
) : BasePresenter<PrinciplesView>() {

    /**
     * setRouter and setView must both run before onViewStarted or any click. Otherwise these
     * lateinit fields throw on first access.
     */
    private lateinit var principlesRouter: PrinciplesRouter
    private lateinit var principlesView: PrinciplesView

    override fun setView(view: PrinciplesView) {
        principlesView = view
    }

    fun setRouter(router: PrinciplesRouter) {
        principlesRouter = router
    }

    fun onViewStarted() {
        updateFilterIcon()

        doAsync {
            // Progress data is looked up by person alone. Only the principle service also narrows
            // by beforeBaptism and confirmationDate.
            if (principlesRouter.personProgressData) {
                personProgressService.getPrinciplesForPerson(principlesRouter.personId)
            } else {
                principleService.getPrinciplesForPerson(
                    principlesRouter.personId,
                    principlesView.beforeBaptism,
                    principlesRouter.confirmationDate,
                )
            }
        }
            .onSuccess { principles ->
                val filteredPrinciples = filterPrinciples(principles)

                // The empty state follows the filtered principles, not the sections built from
                // them.
                if (filteredPrinciples.isEmpty()) {
                    principlesView.showEmptyState()
                } else {
                    principlesView.hideEmptyState()
                }

                // Custom checking is on only for FULL_ABP, so a null privacy level turns it off.
                // Lessons left with no principles are dropped.
                principlesView.bindPrinciples(getSections(filteredPrinciples, principlesRouter.privacyLevel == PrivacyLevel.FULL_ABP).filter { it.principleInfoList.size != 0 }.toList(),
                    principlesFilterService.isFilterDefault())
            }
            .onError { Logs.e("Error loading principles", it); principlesView.showLoadingError() }
    }

    fun onMenuCreated() {
        updateFilterIcon()
    }

    private fun updateFilterIcon() {
        if (principlesFilterService.isFilterDefault()) {
            principlesView.useOutlineFilterIcon()
        } else {
            principlesView.useFilledFilterIcon()
        }
    }

    /**
     * An unchecked box hides only its own level. A null taughtLevel counts as not taught, and any
     * other level always passes.
     */
    private fun filterPrinciples(principles: List<PrincipleInfo>): List<PrincipleInfo> {
        return principles.filter {
            (principlesFilterService.isTaughtChecked || it.taughtLevel != TaughtLevel.TAUGHT)
                    && (principlesFilterService.isRevisitChecked || it.taughtLevel != TaughtLevel.REVISIT)
                    && (principlesFilterService.isNotTaughtChecked || it.taughtLevel != null)
        }
    }

    private fun getSections(principles: List<PrincipleInfo>, checkCustom: Boolean): List<LessonPrinciples> {
        val lessonNames = principleService.getLessonNames()
        val lessonsArray = principleService.getLessonsArray(lessonNames)
        return principleService.collateLessons(principles, lessonNames, lessonsArray, checkCustom)
    }

    fun onPrincipleClicked(principle: PrincipleInfo) {
        // Taps do nothing when showing person progress data.
        if(!principlesRouter.personProgressData) {
            if (principle.lastTaught == null) {
                cancelAndRecreateJob(this)
                Analytics.postEvent(TeachingRecordPrincipleNotTaughtTappedAnalyticEvent())
                principlesRouter.moveToAddEventInPastForPersonAndPrinciple(principlesRouter.personId, principle.teachingItemId, principle.name)
            }
            else if (principle.lastTaught != null) taughtPrincipleClicked(principle)
        }
    }

    private fun taughtPrincipleClicked(principleInfo: PrincipleInfo) {
        doAsync {
            eventService.getEventsOrderedByLatestForPersonAndEventItemId(principlesRouter.personId, principleInfo.teachingItemId, principlesView.beforeBaptism, principlesRouter.confirmationDate)
        }
            .onSuccess { latestEventsForPrinciple ->
                if (latestEventsForPrinciple.isNotEmpty()) {
                    cancelAndRecreateJob(this)
                    principlesRouter.moveToEvent(latestEventsForPrinciple[0].id)
                } else {
                    // A taught principle with no matching event is logged and shown as a loading
                    // error.
                    Logs.e("onPrincipleClicked: Error finding event for principle: " + principleInfo.name)
                    principlesView.showLoadingError()
                }
            }
            .onError { errorLoadingEventForPrinciple(it) }
    }

    private fun errorLoadingEventForPrinciple(t: Throwable) {
        Logs.e("Error loading principle data", t)
        principlesView.showLoadingError()
    }

    fun onFilterMenuItemClicked() {
        principlesRouter.moveToPrinciplesFilter()
    }
}
