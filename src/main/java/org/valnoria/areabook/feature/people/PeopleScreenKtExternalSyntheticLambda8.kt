package org.valnoria.areabook.feature.people

import org.valnoria.areabook.core.filter.PersonFilterViewModel

// Forwards to one of two filter callbacks, chosen by classId.
internal class PeopleScreenKtExternalSyntheticLambda8(
    private val filterViewModel: PersonFilterViewModel,
    private val classId: Int,
) : Function0<Any?> {
    /**
     * Only classId 0 clears filters; every other value applies them.
     */
    override fun invoke(): Any? {
        return when (classId) {
            0 -> onClearFiltersClick(filterViewModel)

            else -> onApplyFiltersClick(filterViewModel)
        }
    }
}
