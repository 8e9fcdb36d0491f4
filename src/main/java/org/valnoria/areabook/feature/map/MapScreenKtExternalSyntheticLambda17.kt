/*
 * A two-argument composable callback that captures a sheet state, a flag, a filter section type,
 * the map and quick-filter view models, and an Int. Each call casts its arguments to a Composer
 * and an Int and forwards all eight values in a fixed order. Id 0 selects the first target
 * function, and every other id selects the second.
 */
package org.valnoria.areabook.feature.map

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.filter.quickfilter.QuickFilterViewModel

class `MapScreenKt$$ExternalSyntheticLambda17`(
    @JvmField val `f$0`: SheetState,
    @JvmField val `f$1`: Boolean,
    @JvmField val `f$2`: PersonFilterSectionType,
    @JvmField val `f$3`: MapViewModel,
    @JvmField val `f$4`: QuickFilterViewModel,
    @JvmField val `f$5`: Int,
    // Selects which lambda body this instance stands for.
    @JvmField val `$r8$classId`: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        // The two branches differ only in the function called. The casts and argument order are
        // the same, so a non-Int second argument fails for either id.
        return when (`$r8$classId`) {
            0 -> {
                val composer = obj as Composer
                val intValue = obj2 as Int
                MapScreenKt.`$r8$lambda$cqS69bbpEVJlceFB0zo5V4s9lIA`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, composer, intValue)
            }
            else -> {
                val composer = obj as Composer
                val intValue = obj2 as Int
                MapScreenKt.`$r8$lambda$UlMO7Rzl_08LKHOdcX9IOzYdWxw`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, composer, intValue)
            }
        }
    }
}
