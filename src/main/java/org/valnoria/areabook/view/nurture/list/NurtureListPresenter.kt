/*
 * Drives the nurture list screen: it builds fixed filter settings, loads matching people in the
 * background and hands the result to the view. onViewStarted queries personService with those
 * settings and keeps only the people nurtureService accepts. It sorts them by
 * affirmedInterestExpirationDate, latest first, and binds them together with the settings. Taps on
 * a person, the share action or the training banner each post an analytics event and then navigate
 * through the router. setView and setRouter must be called before onViewStarted or any click
 * handler, because both fields are lateinit.
 */
package org.valnoria.areabook.view.nurture.list

import javax.inject.Inject
import org.valnoria.areabook.data.dto.feature.Feature
import org.valnoria.areabook.data.dto.filter.FilterDisplayField
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.data.dto.people.SearchPeopleParams
import org.valnoria.areabook.data.dto.people.ViewItemPerson
import org.valnoria.areabook.domain.SuggestionFactorService
import org.valnoria.areabook.domain.analytics.nurture.NurtureListPersonShareTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.nurture.NurtureListPersonTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.nurture.NurtureListTrainingBannerTappedAnalyticEvent
import org.valnoria.areabook.domain.feature.isEnabled
import org.valnoria.areabook.domain.filter.section.DisplayedFieldsFilterTypeService
import org.valnoria.areabook.domain.filter.section.FormerInvestigatorStatusFilterTypeService
import org.valnoria.areabook.domain.filter.section.InvestigatorStatusFilterTypeService
import org.valnoria.areabook.domain.filter.section.MemberStatusFilterTypeService
import org.valnoria.areabook.domain.nurture.NurtureService
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.people.PersonClickListener
import org.valnoria.areabook.view.people.item.PersonItemActionClickListener
import org.valnoria.areabook.view.people.list.SmartSortFactorLoader
import org.valnoria.areabook.view.util.LoadDataViewUtil

/**
 * Upper limit on how many suggestion factors populateFactors fills in for one person.
 */
private const val MAX_SMART_SORT_FACTORS_TO_SHOW = 4

class NurtureListPresenter
@Inject
constructor(
        private val personService: PersonService,
        private val formerInvestigatorStatusFilterTypeService: FormerInvestigatorStatusFilterTypeService,
        private val investigatorStatusFilterTypeService: InvestigatorStatusFilterTypeService,
        private val memberStatusFilterTypeService: MemberStatusFilterTypeService,
        private val displayedFieldsFilterTypeService: DisplayedFieldsFilterTypeService,
        private val suggestionFactorService: SuggestionFactorService,
        private val nurtureService: NurtureService,
        private val loadDataViewUtil: LoadDataViewUtil
): BasePresenter<NurtureListView>(), PersonClickListener, SmartSortFactorLoader,
        PersonItemActionClickListener {

    // Reading this before setRouter has run throws UninitializedPropertyAccessException.
    private lateinit var nurtureListRouter: NurtureListRouter
    // Reading this before setView has run throws UninitializedPropertyAccessException.
    private lateinit var nurtureListView: NurtureListView

    override fun setView(view: NurtureListView) {
        nurtureListView = view
    }

    fun setRouter(router: NurtureListRouter) {
        nurtureListRouter = router
    }

    // Each call builds new filter settings and starts a new load, so calling it again repeats the
    // query.
    fun onViewStarted() {
        val newFilterSettings = createNurtureFilterSettings()
        val searchPeopleParams = SearchPeopleParams().apply {
            filterSettings = newFilterSettings
            // People who already have a follow-up date are left out of the search.
            isExcludePeopleWithFollowupDate = true
        }

        // The people personService returns are narrowed to those nurtureService includes and then
        // sorted by expiration date, latest first. The list and the same filter settings go to
        // bindPersons. On any failure the error is logged and the view shows its loading error.
        // The presenter itself is passed as the job container.
        loadDataViewUtil.loadDataWithLoadingIndicatorAfterDelay(
                view = nurtureListView,
                loadBlock = {
                    personService.getListPeople(searchPeopleParams)
                            .filter { nurtureService.includeInNurtureList(it) }
                            .sortedByDescending { it.affirmedInterestExpirationDate }
                },
                onLoaded = { persons ->
                    nurtureListView.bindPersons(persons, newFilterSettings)
                },
                errorBlock = { t ->
                    Logs.e("Error loading persons for nurture list", t)
                    nurtureListView.showLoadingError()
                },
                jobContainer = this
        )
    }

    // Filter settings are rebuilt from scratch on every call rather than reusing a user's saved
    // choices.
    private fun createNurtureFilterSettings() =
        FilterSettings().apply {
            // Every dropped status is checked in the former investigator section.
            for (status in PersonStatus.droppedStatuses)
                formerInvestigatorStatusFilterTypeService.setChecked(this, status, true)
            // Current investigator statuses are unchecked.
            for (status in PersonStatus.nonFormerInvestigatorStatuses)
                investigatorStatusFilterTypeService.setChecked(this, status, false)
            // Recent converts are unchecked in the member section.
            memberStatusFilterTypeService.setChecked(this, PersonStatus.RECENT_CONVERT, false)

            // configure field to display for viewItemPersons
            if (Feature.SMART_SORT.isEnabled()) {
                // With smart sort on, four date fields are hidden and the smart sort factors field
                // is shown. With it off, displayed fields keep their FilterSettings defaults.
                displayedFieldsFilterTypeService
                    .setChecked(this, FilterDisplayField.ScheduledBaptismDate, false)
                displayedFieldsFilterTypeService
                    .setChecked(this, FilterDisplayField.LastTaughtDate, false)
                displayedFieldsFilterTypeService
                    .setChecked(this, FilterDisplayField.ReferralReceivedDate, false)
                displayedFieldsFilterTypeService
                    .setChecked(this, FilterDisplayField.GoalLastUpdatedDate, false)
                displayedFieldsFilterTypeService
                        .setChecked(this, FilterDisplayField.SmartSortFactors, true)
            }
        }

    // The analytics event is posted before navigation, so it is recorded even if moving to the
    // teaching record fails.
    override fun onPersonClick(viewItemPerson: ViewItemPerson) {
        Analytics.postEvent(NurtureListPersonTappedAnalyticEvent())

        nurtureListRouter.moveToTeachingRecord(viewItemPerson)
    }

    // The factors are filled in on the person object through doAsync. onLoaded runs only on
    // success. On failure the error is only logged, so the caller never gets a callback.
    override fun populateSmartSortFactors(person: ListPerson, onLoaded: () -> Unit) {
        doAsync {
            suggestionFactorService.populateFactors(person, MAX_SMART_SORT_FACTORS_TO_SHOW)
        }.onSuccess {
            onLoaded()
        }.onError {
            Logs.e("Error loading smart sort factors on person", it)
        }
    }

    // The share-tapped event is posted, and navigation then passes only the person's id.
    override fun onPersonItemActionClicked(person: ViewItemPerson) {
        Analytics.postEvent(NurtureListPersonShareTappedAnalyticEvent())

        nurtureListRouter.moveToNurture(person.id)
    }

    // The banner tap is logged, then the training screen opens.
    fun onTrainingBannerClicked() {
        Analytics.postEvent(NurtureListTrainingBannerTappedAnalyticEvent())

        nurtureListRouter.moveToNurtureTraining()
    }
}
