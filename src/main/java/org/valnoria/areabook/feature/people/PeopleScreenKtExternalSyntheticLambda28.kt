/*
 * Wraps two one-argument callbacks on the view model; p1 is cast to Boolean for classId 0 and to
 * String for any other value, so a mismatch throws.
 */
package org.valnoria.areabook.feature.people

// Forwards to one of two callbacks, chosen by classId.
internal class PeopleScreenKtExternalSyntheticLambda28(
    private val viewModel: PeopleViewModel,
    private val classId: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (classId) {
            0 -> onShowHouseholdsToggled(viewModel, p1 as Boolean)

            else -> PeopleViewModel.onSearchTextChanged(viewModel, p1 as String)
        }
    }
}
