/*
 * Lets four map filter bar composables share one Function2 object. invoke forwards the three view
 * models and the stored Int, plus the call-time Composer and Int, to the bar chosen by classId.
 */
package org.valnoria.areabook.feature.map

import androidx.compose.runtime.Composer

import org.valnoria.areabook.core.filter.PersonFilterViewModel
import org.valnoria.areabook.core.filter.quickfilter.QuickFilterViewModel

// Shared composable lambda holder; classId selects which captured lambda body runs.
class MapScreenSyntheticLambda3(
    val field0: MapViewModel,
    val field1: PersonFilterViewModel,
    val field2: QuickFilterViewModel,
    val field3: Int,
    val classId: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Takes the quick filter and person filter view models in reverse order and swaps them back.
     * Since the types differ, overload resolution picks the constructor, and either argument order
     * gives the same field layout.
     */
    constructor(
        mapViewModel: MapViewModel,
        quickFilterViewModel: QuickFilterViewModel,
        personFilterViewModel: PersonFilterViewModel,
        changed: Int,
        classId: Int,
    ) : this(mapViewModel, personFilterViewModel, quickFilterViewModel, changed, classId)

    override operator fun invoke(p0: Any?, p1: Any?): Any? {
        // Every branch receives identical arguments. classId 3, or any value other than 0, 1 and
        // 2, runs mapFilterBarFour.
        return when (classId) {
            0 -> mapFilterBarOne(
                field0,
                field1,
                field2,
                field3,
                p0 as Composer,
                p1 as Int,
            )

            1 -> mapFilterBarTwo(
                field0,
                field1,
                field2,
                field3,
                p0 as Composer,
                p1 as Int,
            )

            2 -> mapFilterBarThree(
                field0,
                field1,
                field2,
                field3,
                p0 as Composer,
                p1 as Int,
            )

            else -> mapFilterBarFour(
                field0,
                field1,
                field2,
                field3,
                p0 as Composer,
                p1 as Int,
            )
        }
    }
}
