/*
 * Adapts two composable sheet functions to one two-argument function object: the constructor
 * captures the view models, the sheet state and an index, and each invoke supplies the Composer
 * and an Int.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package org.valnoria.areabook.feature.people

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import org.valnoria.areabook.core.filter.quickfilter.QuickFilterViewModel

// Forwards to one of two composable lambdas, chosen by classId.
internal class PeopleScreenKtExternalSyntheticLambda0(
    private val viewModel: PeopleViewModel,
    private val quickFilterViewModel: QuickFilterViewModel,
    private val sheetState: SheetState,
    private val index: Int,
    private val classId: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Only 0 picks the filter sheet; any other classId, such as 1 or 7, goes to the
        // quick-filter sheet.
        return when (classId) {
            0 -> peopleFilterSheetRecompose(viewModel, quickFilterViewModel, sheetState,
                index, p1 as Composer, p2 as Int)

            else -> peopleQuickFilterSheetRecompose(viewModel, quickFilterViewModel, sheetState,
                index, p1 as Composer, p2 as Int)
        }
    }
}
