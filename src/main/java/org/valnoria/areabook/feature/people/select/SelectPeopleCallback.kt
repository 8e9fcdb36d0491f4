/*
 * Sends a value from a UI callback to SelectPeopleViewModel. Id 0 sets the search text, and any
 * other id passes the value on as a Boolean.
 */
package org.valnoria.areabook.feature.people.select

class SelectPeopleCallback(
    private val viewModel: SelectPeopleViewModel,
    private val classId: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // Each branch casts the value. Passing a String under id 1 throws ClassCastException.
        when (classId) {
            // Search text changed
            0 -> viewModel.searchTextFlow.value = value as String
            else -> viewModel.peopleListBooleanCallback(value as Boolean)
        }
    }
}
