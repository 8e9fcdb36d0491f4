/*
 * Shows how long ago a person's goals were last updated, as an accented text field with a goal
 * icon. The base loader first checks that the GoalLastUpdatedDate display field is enabled.
 */
package org.valnoria.areabook.view.people.item.fields

import javax.inject.Inject

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.filter.FilterDisplayField
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.domain.filter.section.DisplayedFieldsFilterTypeService
import org.valnoria.areabook.view.util.PersonViewUtil

class GoalLastUpdatedDatePersonItemFieldLoader @Inject constructor(
    displayedFieldsFilterTypeService: DisplayedFieldsFilterTypeService,
) : PersonItemFieldLoader(FilterDisplayField.GoalLastUpdatedDate, displayedFieldsFilterTypeService) {

    override fun showFieldValues(personItemContainer: PersonItemContainer, filterSettings: FilterSettings, personViewUtil: PersonViewUtil) {
        personItemContainer.viewItemPerson.goalsLastUpdatedDate?.let {
            // The arguments are positional: the second is null and the last two are a drawable and
            // a colour resource. A null goals date skips the field entirely.
            personItemContainer.showFieldValue(
                fieldValue = PersonItemFieldValue(
                    personViewUtil.goalsUpdatedDaysAgoString(it),
                    null,
                    R.drawable.ic_goal_24dp,
                    R.color.accent
                )
            )
        }
    }

}
