/*
 * Shows smart sort factors for investigators, one field value per factor. Only ListPerson items
 * qualify. Other item types, and containers whose smartSortFactorLoader is null, show nothing. The
 * factors are read from the person inside the populateSmartSortFactors callback, so the values
 * appear whenever that callback runs.
 */
package org.valnoria.areabook.view.people.item.fields

import javax.inject.Inject

import org.valnoria.areabook.data.dto.filter.FilterDisplayField
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.domain.filter.section.DisplayedFieldsFilterTypeService
import org.valnoria.areabook.view.util.PersonViewUtil

class SmartSortFactorsPersonItemFieldLoader @Inject constructor(
  displayedFieldsFilterTypeService: DisplayedFieldsFilterTypeService
) : PersonItemFieldLoader(FilterDisplayField.SmartSortFactors, displayedFieldsFilterTypeService) {

  override fun showFieldValues(personItemContainer: PersonItemContainer, filterSettings: FilterSettings, personViewUtil: PersonViewUtil) {
    if (!personItemContainer.viewItemPerson.isInvestigator())
      return

    (personItemContainer.viewItemPerson as? ListPerson)?.let { person ->
      personItemContainer.smartSortFactorLoader?.populateSmartSortFactors(person) {
        // If loadedSmartSortFactors is still null after loading, no values are shown. An empty
        // list also shows none.
        if (person.loadedSmartSortFactors != null) {
          for (factor in person.loadedSmartSortFactors!!) {
            personItemContainer.showFieldValue(PersonItemFieldValue(factor))
          }
        }
      }
    }
  }
}
