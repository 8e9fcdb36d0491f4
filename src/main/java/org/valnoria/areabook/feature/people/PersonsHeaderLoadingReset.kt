/*
 * Sets loadingPeopleAfterFilterChangeFlow on the view model back to false.
 */
package org.valnoria.areabook.feature.people

fun PeopleViewModel.resetLoadingPeopleAfterFilterChange() {
    loadingPeopleAfterFilterChangeFlow.value = false
}
