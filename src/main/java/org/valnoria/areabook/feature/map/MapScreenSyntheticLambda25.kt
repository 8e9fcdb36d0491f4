package org.valnoria.areabook.feature.map

import org.valnoria.areabook.core.filter.PersonFilterViewModel

// Shared lambda holder; classId selects which captured lambda body runs.
class MapScreenSyntheticLambda25(val field0: PersonFilterViewModel, val classId: Int) :
    Function0<Any?> {
    /**
     * Both actions act on the same captured view model. Any classId other than 0 resets the
     * toolbars.
     */
    override operator fun invoke(): Any? {
        return when (classId) {
            0 -> mapPersonFilterReset(field0)
            else -> mapToolbarsReset(field0)
        }
    }
}
