/*
 * Runs a debounced people search as the user types and binds the matches to the view. Each text
 * change cancels the pending job and starts one that waits 500 ms before querying through
 * LoadDataViewUtil. Results are applied only if the text is unchanged. Matched results come back
 * as match-type callbacks that report training actions once. Tapping a person opens one teaching
 * record per resume.
 */
package org.valnoria.areabook.view.people.list.search

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.data.dto.people.ViewItemPerson
import org.valnoria.areabook.data.dto.training.TrainingItemType
import org.valnoria.areabook.domain.analytics.peoplelist.OpenTeachingRecordFromPeopleListSearchResultAnalyticEvent
import org.valnoria.areabook.domain.person.PersonSearchMatchFoundListener
import org.valnoria.areabook.domain.person.PersonSearchMatchType
import org.valnoria.areabook.domain.person.PersonSearchService
import org.valnoria.areabook.domain.training.actionCompleted
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.people.PersonClickListener
import org.valnoria.areabook.view.util.LoadDataViewUtil

class PeopleSearchPresenter @Inject constructor(

    private val loadDataViewUtil: LoadDataViewUtil,
    private val personSearchService: PersonSearchService,

) : BasePresenter<PeopleSearchView>(), PersonClickListener, PersonSearchMatchFoundListener {

    /**
     * Set through setView and setRouter; using either before then throws, so both must be set
     * before searches or taps.
     */
    private lateinit var peopleSearchView: PeopleSearchView
    private lateinit var peopleSearchRouter: PeopleSearchRouter

    /**
     * Pending debounced search; cancelled and replaced on every new search, so only the newest
     * text runs.
     */
    private var searchTextChangedJob: Job? = null
    /**
     * Trimmed query; stays null until the first text change or a state restore, which lets
     * onViewStarted tell whether to search.
     */
    var latestSearchText: String? = null

    /*
     * This is used to prevent the PeopleSearchRouter from getting triggered
     * more than once if the user taps more than one person
     */
    private var isPersonTapDisabled = false

    /**
     * This ensures that the training actions get reported only once
     */
    var searchedOnCalling = false
    var searchedOnPhoneOrAddress = false

    override fun setView(view: PeopleSearchView) {
        this.peopleSearchView = view
    }

    fun setRouter(router: PeopleSearchRouter) {
        this.peopleSearchRouter = router
    }

    /**
     * Re-runs the stored search, for example after a restore; a stored empty string only clears
     * the list.
     */
    fun onViewStarted() {
        latestSearchText?.let {
            searchPeople()
        }
    }

    fun onViewResumed() {
        isPersonTapDisabled = false
    }

    fun onSearchTextChange(text: String) {
        latestSearchText = text.trim()

        searchPeople()
    }

    private fun searchPeople() {
        searchTextChangedJob?.cancel()

        // Blank text, including all-space input after trimming, clears the list at once; the old
        // job is already cancelled so it cannot rebind stale results.
        if (latestSearchText.isNullOrBlank()) {
            peopleSearchView.bindPersons(emptyList())
            return
        }

        searchTextChangedJob = launch(Dispatchers.Main) {
            try {
                // If "a", "an" and "ann" are typed within 500 ms of each other, the first two jobs
                // are cancelled here and only "ann" is searched.
                delay(500)
                findPeople()
            } catch (e: CancellationException) {
                // Replaced by a newer search
            }
            catch (e: Exception) {
                Logs.e("Error updating people search", e)
                peopleSearchView.showLoadingError()
            }
        }
    }

    private fun findPeople() {
        // Pins this query's text; comparing it with latestSearchText when results return drops
        // results for text the user has since changed.
        val searchTextSnapshot = latestSearchText
        if (searchTextSnapshot.isNullOrBlank()) return

        loadDataViewUtil.loadDataWithLoadingIndicatorAfterDelay(
            peopleSearchView,
            { personSearchService.getListPersonsBySearch(searchTextSnapshot) },
            { persons ->
                if (searchTextSnapshot == latestSearchText) {
                    onPeopleFound(persons, searchTextSnapshot)
                }
            },
            {
                Logs.e("Error searching people", it)
                peopleSearchView.showLoadingError()
            },
            this
        )
    }

    private fun onPeopleFound(persons: List<ListPerson>, searchText: String) {
        // Passes this presenter as listener so match types found in these results reach
        // onPersonSearchMatchFound.
        personSearchService.addMatchedSearchText(persons, searchText, this)
        peopleSearchView.bindPersons(persons)
    }

    override fun onPersonSearchMatchFound(
        matchType: PersonSearchMatchType,
    ) {
        when (matchType) {
            PersonSearchMatchType.PHONE_NUMBER,
            PersonSearchMatchType.ADDRESS,
                -> {
                    // Phone and address share one flag, so either reports its training action
                    // once; the flag survives through the state saver.
                    if (searchedOnPhoneOrAddress.not()) {
                        searchedOnPhoneOrAddress = true
                        TrainingItemType.SEARCH_BY_PHONE_OR_ADDRESS.actionCompleted(this)
                    }
                }
            PersonSearchMatchType.CALLING -> {
                if (searchedOnCalling.not()) {
                    searchedOnCalling = true
                    TrainingItemType.SEARCH_BY_CALLING.actionCompleted(this)
                }
            }
            else -> { }
        }
    }

    override fun onPersonClick(viewItemPerson: ViewItemPerson) {
        // Blocks repeat taps from opening several teaching records; onViewResumed re-enables
        // tapping.
        if (isPersonTapDisabled) return

        isPersonTapDisabled = true

        Analytics.postEvent(OpenTeachingRecordFromPeopleListSearchResultAnalyticEvent())
        peopleSearchRouter.moveToTeachingRecord(viewItemPerson)
    }

}
