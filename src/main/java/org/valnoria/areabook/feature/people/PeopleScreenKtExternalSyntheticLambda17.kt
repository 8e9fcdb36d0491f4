/*
 * Adapts two composable people-screen functions to one two-argument function object, capturing
 * four view models and an index at construction and taking the Composer and an Int on each invoke.
 */
package org.valnoria.areabook.feature.people

import androidx.compose.runtime.Composer
import org.valnoria.areabook.core.filter.PersonFilterViewModel
import org.valnoria.areabook.core.filter.quickfilter.QuickFilterViewModel
import org.valnoria.areabook.core.person.item.PersonItemViewModel

// Forwards to one of two composable lambdas, chosen by classId.
internal class PeopleScreenKtExternalSyntheticLambda17(
    private val viewModel: PeopleViewModel,
    private val itemViewModel: PersonItemViewModel,
    private val quickFilterViewModel: QuickFilterViewModel,
    private val filterViewModel: PersonFilterViewModel,
    private val index: Int,
    private val classId: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Both branches pass the captured values unchanged; p1 must be a Composer and p2 an Int, or
     * the cast throws.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // classId 0 gives the screen content; every other value gives the list content.
        return when (classId) {
            0 -> peopleScreenContentRecompose(viewModel, itemViewModel, quickFilterViewModel,
                filterViewModel, index, p1 as Composer, p2 as Int)

            else -> peopleListContentRecompose(viewModel, itemViewModel, quickFilterViewModel,
                filterViewModel, index, p1 as Composer, p2 as Int)
        }
    }
}
