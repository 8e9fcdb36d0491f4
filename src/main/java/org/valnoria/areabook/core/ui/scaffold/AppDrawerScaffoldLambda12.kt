/*
 * Packs the arguments of one of three composable calls into a single Function2 and dispatches on
 * variant when invoked with a Composer and an Int. The first constructor sets variant 0, which
 * calls searchTextField with text-field parameters. The second constructor stores weekly-planning
 * people-list arguments in the same fields. It selects peopleListContent for variant 1, or
 * peopleListBottomBar for any other value. Because the fields are shared, each field's runtime
 * type depends on variant, and invoke casts them back accordingly.
 */
package org.valnoria.areabook.core.ui.scaffold

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.feature.weeklyplanning.peoplelist.WeeklyPlanningPeopleListViewModel
import org.valnoria.areabook.feature.weeklyplanning.peoplelist.peopleListBottomBar
import org.valnoria.areabook.feature.weeklyplanning.peoplelist.peopleListContent

// Shared holder for several composable lambdas; which one runs depends on variant.
class AppDrawerScaffoldLambda12 : Function2<Any?, Any?, Any?> {
    /**
     * Set at construction and never changed: 0 selects the text-field call, 1 the list content,
     * and anything else the bottom bar.
     */
    val variant: Int
    /**
     * For non-zero variants this slot holds the WeeklyPlanningPeopleListViewModel, and
     * onFilterFieldChange holds the PersonItemViewModel.
     */
    val filterField: Any?
    val onFilterFieldChange: Any?
    val showTrailingIcon: Boolean
    /**
     * For non-zero variants this slot holds the people list.
     */
    val modifier: Any?
    val readOnly: Boolean
    val label: Function2<*, *, *>?
    val trailingIcon: Any?
    val leadingIcon: Any?
    val colors: Any?
    val interactiveSource: Any?
    val changedFlags: Int
    /**
     * Both flag values are forwarded unchanged to the called composable, together with the Int
     * given to invoke.
     */
    val defaultFlags: Int

    constructor(
        filterField: String?,
        onFilterFieldChange: Function1<*, *>?,
        showTrailingIcon: Boolean,
        modifier: Modifier?,
        readOnly: Boolean,
        label: Function2<*, *, *>?,
        trailingIcon: Function2<*, *, *>?,
        leadingIcon: Function2<*, *, *>?,
        colors: TextFieldColors?,
        interactiveSource: MutableInteractionSource?,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        variant = 0
        this.filterField = filterField
        this.onFilterFieldChange = onFilterFieldChange
        this.showTrailingIcon = showTrailingIcon
        this.modifier = modifier
        this.readOnly = readOnly
        this.label = label
        this.trailingIcon = trailingIcon
        this.leadingIcon = leadingIcon
        this.colors = colors
        this.interactiveSource = interactiveSource
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Reuses the text-field slots: people goes to modifier, filterSettings to trailingIcon, item
     * to leadingIcon, content to label, itemContent to colors, and onDismiss to interactiveSource.
     * enabled goes to showTrailingIcon and expanded to readOnly. invoke must read each value back
     * from the same slot.
     */
    constructor(
        viewModel: WeeklyPlanningPeopleListViewModel?,
        personItemViewModel: PersonItemViewModel?,
        people: List<*>?,
        filterSettings: PersonFilterSettings?,
        enabled: Boolean,
        expanded: Boolean,
        item: Any?,
        content: Function2<*, *, *>?,
        itemContent: Function3<*, *, *, *>?,
        onDismiss: Function0<*>?,
        changedFlags: Int,
        defaultFlags: Int,
        variant: Int,
    ) {
        // Must be non-zero. With 0, invoke would cast a non-null stored view model to String and
        // throw ClassCastException.
        this.variant = variant
        filterField = viewModel
        onFilterFieldChange = personItemViewModel
        modifier = people
        trailingIcon = filterSettings
        showTrailingIcon = enabled
        readOnly = expanded
        leadingIcon = item
        label = content
        colors = itemContent
        interactiveSource = onDismiss
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * composerValue is cast before branching and changedValue is cast inside each branch; an
     * argument of the wrong type throws ClassCastException.
     */
    override fun invoke(composerValue: Any?, changedValue: Any?): Any? {
        val classId = variant
        val composer = composerValue as Composer
        when (classId) {
            0 -> {
                val intValue = changedValue as Int
                val text = filterField as String?
                val onChange = onFilterFieldChange as Function1<*, *>?
                val changed = changedFlags
                val default = defaultFlags
                return searchTextField(text, onChange, showTrailingIcon, modifier as Modifier?,
                    readOnly, label, trailingIcon as Function2<*, *, *>?, leadingIcon as Function2<*, *, *>?, colors as TextFieldColors?,
                    interactiveSource as MutableInteractionSource?, changed, default, composer, intValue)
            }
            1 -> {
                val intValue = changedValue as Int
                val viewModel = filterField as WeeklyPlanningPeopleListViewModel?
                val personItemViewModel = onFilterFieldChange as PersonItemViewModel?
                val people = modifier as List<*>?
                val filterSettings = trailingIcon as PersonFilterSettings?
                val changed = changedFlags
                val default = defaultFlags
                return peopleListContent(viewModel, personItemViewModel, people,
                    filterSettings, showTrailingIcon, readOnly, leadingIcon, label, colors as Function3<*, *, *, *>?,
                    interactiveSource as Function0<*>?, changed, default, composer, intValue)
            }
            else -> {
                // Reached for every variant except 0 and 1, for example 2 or 7. It reads the same
                // slots as variant 1 but calls peopleListBottomBar.
                val intValue = changedValue as Int
                val viewModel = filterField as WeeklyPlanningPeopleListViewModel?
                val personItemViewModel = onFilterFieldChange as PersonItemViewModel?
                val people = modifier as List<*>?
                val filterSettings = trailingIcon as PersonFilterSettings?
                val changed = changedFlags
                val default = defaultFlags
                return peopleListBottomBar(viewModel, personItemViewModel, people,
                    filterSettings, showTrailingIcon, readOnly, leadingIcon, label, colors as Function3<*, *, *, *>?,
                    interactiveSource as Function0<*>?, changed, default, composer, intValue)
            }
        }
    }
}
