/*
 * Adapts the top bar and selection bar composables to one two-argument function object sharing the
 * view model and index; classId 0 gives the top bar, any other value the selection bar.
 */
package org.valnoria.areabook.feature.people

import androidx.compose.runtime.Composer

// Forwards to one of two composable lambdas, chosen by classId.
internal class PeopleScreenKtExternalSyntheticLambda4(
    private val viewModel: PeopleViewModel,
    private val index: Int,
    private val classId: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (classId) {
            0 -> peopleTopBarRecompose(viewModel, index, p1 as Composer, p2 as Int)

            else -> peopleSelectionBarRecompose(viewModel, index, p1 as Composer, p2 as Int)
        }
    }
}
