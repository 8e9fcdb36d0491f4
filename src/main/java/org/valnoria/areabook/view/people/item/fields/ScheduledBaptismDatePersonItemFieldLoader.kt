package org.valnoria.areabook.view.people.item.fields

import javax.inject.Inject

import org.valnoria.areabook.data.dto.filter.FilterDisplayField
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.domain.filter.section.DisplayedFieldsFilterTypeService
import org.valnoria.areabook.view.util.PersonViewUtil

class ScheduledBaptismDatePersonItemFieldLoader @Inject constructor(
  displayedFieldsFilterTypeService: DisplayedFieldsFilterTypeService
) : PersonItemFieldLoader(FilterDisplayField.ScheduledBaptismDate, displayedFieldsFilterTypeService) {

  override fun showFieldValues(personItemContainer: PersonItemContainer, filterSettings: FilterSettings, personViewUtil: PersonViewUtil) {
    // Only investigators show a scheduled baptism row.
    if (!personItemContainer.viewItemPerson.isInvestigator())
      return

    val scheduledBaptismDate = personItemContainer.viewItemPerson.scheduledBaptismDate
    if (scheduledBaptismDate != null) {
      // The isScheduledBaptismOnDate flag is passed along so the formatter can word the date
      // accordingly.
      val scheduledBaptismString = personViewUtil.scheduledBaptismString(scheduledBaptismDate, personItemContainer.viewItemPerson.isScheduledBaptismOnDate())
      // The formatter may return blank text, and a blank result adds no row.
      if (scheduledBaptismString.isNotBlank()) {
        personItemContainer.showFieldValue(PersonItemFieldValue(scheduledBaptismString))
      }
    }
  }
}
