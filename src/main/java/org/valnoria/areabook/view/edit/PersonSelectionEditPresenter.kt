/*
 * Base presenter for edit screens that show people in one or more selection-type groups.
 * onViewStarted runs loadPersonIds once in the background. Then, for each type, it fetches the
 * persons, sorts them by name using the selected sort setting, and passes them to bindPersons. Any
 * failure is logged and reported through showLoadingError. setRouter must run before
 * onAddPersonClicked because the router is lateinit. personsLoaded is kept across saved state, so
 * a recreated view skips the id reload.
 */
package org.valnoria.areabook.view.edit

import androidx.annotation.StringRes
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.dto.people.comparator.AlphabeticalPersonNameComparator
import org.valnoria.areabook.domain.SettingsService
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync

abstract class PersonSelectionEditPresenter(private val settingsService: SettingsService) : EditPresenter() {

    /**
     * The default single null entry gives one untyped group; each entry causes its own fetch and
     * bind.
     */
    open val personSelectionTypes = listOf<String?>(null)
    open val additionalExcludedPersonIds = listOf<String>()

    @StringRes open val personSelectionInfoRes: Int? = null
    open val isFullAreaBookPrivacyLevelOnly = false

    private lateinit var personSelectionEditRouter: PersonSelectionEditRouter

    // Saved and restored by PersonSelectionEditPresenter$$StateSaver
    var personsLoaded: Boolean = false

    open fun onViewStarted() {
        // Once ids are loaded, possibly as restored from saved state, only the per-type display
        // runs again.
        if (!personsLoaded) {
            doAsync {
                loadPersonIds()
            }.onSuccess {
                // Set only on success, so a failed load is tried again on the next start.
                personsLoaded = true
                showPersonsForTypes()
            }.onError {
                errorFindingPersons(it)
            }
        }
        else {
            showPersonsForTypes()
        }
    }

    fun showPersonsForTypes() {
        personSelectionTypes.forEach { type -> showPersonsByIds(type) }
    }

    open fun onAddPersonClicked(type: String? = null) {
        // Collects ids already shown under every type plus the extra ids, so the picker leaves
        // them out; duplicates are kept. Example: types [null] holding [a, b] and extra [c] give
        // [a, b, c].
        val excludedPersonIds = mutableListOf<String>()
        personSelectionTypes.forEach { personSelectionType ->
            excludedPersonIds.addAll(getPersonIdsByType(personSelectionType))
        }
        excludedPersonIds.addAll(additionalExcludedPersonIds)

        // Throws if setRouter has not been called yet.
        personSelectionEditRouter.moveToPeopleSelection(
            excludedPersonIds,
            isExcludeInvestigators(type),
            isFollowOnlyPeopleAllowed(type),
            isExcludeHideMemberProgress(type),
            type,
            personSelectionInfoRes,
            isFullAreaBookPrivacyLevelOnly,
        )
    }

    abstract suspend fun loadPersonIds()

    abstract fun getPersonIdsByType(type: String?): List<String>

    open fun isFollowOnlyPeopleAllowed(type: String?) = true

    abstract fun isExcludeInvestigators(type: String?): Boolean

    abstract fun isExcludeHideMemberProgress(type: String?): Boolean

    protected fun showPersonsByIds(type: String? = null) {
        doAsync {
            getPersons(type)
        }.onSuccess { persons ->
            val sortedPersons = persons.sortedWith(AlphabeticalPersonNameComparator(settingsService.selectedSortBy))
            bindPersons(sortedPersons, type)
        }.onError {
            errorFindingPersons(it)
        }
    }

    private fun errorFindingPersons(t: Throwable) {
        Logs.e("Error finding persons", t)
        showLoadingError()
    }

    abstract fun showLoadingError()

    abstract suspend fun getPersons(type: String?): List<PersonFullNameAndStatusContainer>

    abstract fun bindPersons(persons: List<PersonFullNameAndStatusContainer>, type: String?)

    /**
     * Sets both the inherited editRouter and the typed reference, so overrides should call super.
     */
    open fun setRouter(router: PersonSelectionEditRouter) {
        editRouter = router

        this.personSelectionEditRouter = router
    }

}
