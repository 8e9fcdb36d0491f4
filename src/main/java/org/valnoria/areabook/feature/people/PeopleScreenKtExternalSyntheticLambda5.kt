/*
 * Binds a view model and one entity into a no-argument click callback. The entity is stored as
 * BaseSyncEntity and only cast on invoke, so a Person with a nonzero classId, or a Household with
 * 0, fails at click time rather than at construction.
 */
package org.valnoria.areabook.feature.people

import org.valnoria.areabook.database.entities.BaseSyncEntity
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person

// Forwards a person or household click, chosen by classId.
internal class PeopleScreenKtExternalSyntheticLambda5(
    private val viewModel: PeopleViewModel,
    private val entity: BaseSyncEntity,
    private val classId: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (classId) {
            0 -> onPersonClick(viewModel, entity as Person)

            else -> PeopleViewModel.onHouseholdClick(viewModel, entity as Household)
        }
    }
}
