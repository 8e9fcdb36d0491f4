/*
 * Turns a view model and a classId into a no-argument callback, so one class serves the people
 * screen's click, dismiss and load actions.
 */
package org.valnoria.areabook.feature.people

// Forwards to one of the view model callbacks, chosen by classId.
internal class PeopleScreenKtExternalSyntheticLambda2(private val viewModel: PeopleViewModel,
                                                     private val classId: Int) : Function0<Any?> {
    override fun invoke(): Any? =
        when (classId) {
            0 -> onSearchClick(viewModel)
            1 -> onSortClick(viewModel)
            2 -> onFilterClick(viewModel)
            3 -> onSelectAllClick(viewModel)
            4 -> onClearSelectionClick(viewModel)
            5 -> onDismissSortSheet(viewModel)
            6 -> onDismissFilterSheet(viewModel)
            // Branches 7 onward call the load functions qualified by PeopleViewModel, passing the
            // captured view model.
            7 -> PeopleViewModel.loadSortOptions(viewModel)
            8 -> PeopleViewModel.loadFilterSettings(viewModel)
            9 -> PeopleViewModel.loadPinnedPeople(viewModel)
            10 -> PeopleViewModel.loadListHeaders(viewModel)
            11 -> PeopleViewModel.loadSelectedPeople(viewModel)
            12 -> PeopleViewModel.loadSearchResults(viewModel)
            else -> PeopleViewModel.loadHouseholds(viewModel)
        }
}
