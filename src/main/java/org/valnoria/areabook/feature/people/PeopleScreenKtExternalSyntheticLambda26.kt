/*
 * Packs the arguments of two unrelated composables, the people list and a weekly-planning person
 * item, into one function object whose fields are typed Any? and shared by both. Each constructor
 * stores its arguments in fixed slots and sets classId, and invoke casts the slots back in the
 * same layout before forwarding them with the Composer and Int it receives. The slot layout in
 * each constructor and the matching cast branch must change together.
 */
package org.valnoria.areabook.feature.people

import androidx.compose.runtime.Composer
import kotlinx.collections.immutable.ImmutableList
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.feature.weeklyplanning.peoplelist.newWeeklyPlanningPersonItemRecompose

// Shares its fields between two composable lambdas; the constructor used sets classId.
internal class PeopleScreenKtExternalSyntheticLambda26 : Function2<Any?, Any?, Any?> {
    /**
     * Private and set only by the constructors, so it always matches how the slots were filled.
     */
    private val classId: Int
    private val settingsOrPerson: Any?
    private val mapOrList: Any?
    private val viewModelOrFunction: Any?
    private val itemViewModelOrLong: Any?
    private val size: Float
    private val index: Int

    constructor(
        person: ListPerson,
        allVisibleSyncPeople: ImmutableList<Int>,
        addRemovePeopleClick: (List<Long>) -> Unit,
        size: Float,
        householdId: Long?,
        index: Int,
    ) {
        classId = 1
        this.settingsOrPerson = person
        this.mapOrList = allVisibleSyncPeople
        this.viewModelOrFunction = addRemovePeopleClick
        this.size = size
        // householdId may be null; the later cast to Long? lets null through.
        this.itemViewModelOrLong = householdId
        this.index = index
    }

    constructor(
        settings: PersonFilterSettings,
        pinnedPeopleByDate: Map<Int, List<Long>>,
        viewModel: PeopleViewModel,
        itemViewModel: PersonItemViewModel,
        size: Float,
        index: Int,
    ) {
        classId = 0
        this.settingsOrPerson = settings
        this.mapOrList = pinnedPeopleByDate
        this.viewModelOrFunction = viewModel
        this.itemViewModelOrLong = itemViewModel
        this.size = size
        this.index = index
    }

    /**
     * Needed because casts to Map, ImmutableList and a function type cannot check their type
     * arguments at run time; a wrong element type would fail only when the callee reads it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (classId) {
            0 -> peopleListRecompose(
                settingsOrPerson as PersonFilterSettings,
                mapOrList as Map<Int, List<Long>>,
                viewModelOrFunction as PeopleViewModel,
                itemViewModelOrLong as PersonItemViewModel,
                size,
                index,
                p1 as Composer, p2 as Int
            )

            else -> newWeeklyPlanningPersonItemRecompose(
                settingsOrPerson as ListPerson,
                mapOrList as ImmutableList<Int>,
                viewModelOrFunction as (List<Long>) -> Unit,
                size,
                itemViewModelOrLong as Long?,
                index,
                p1 as Composer, p2 as Int
            )
        }
    }
}
