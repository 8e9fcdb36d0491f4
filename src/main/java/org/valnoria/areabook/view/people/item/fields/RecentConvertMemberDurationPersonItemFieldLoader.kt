/*
 * Shows how long a recent convert has been a member, as one field value in a person list item.
 * Anyone who is not a recent convert is skipped. Otherwise the text comes from PersonViewUtil
 * using the confirmation date, or from a fixed resource string when that date is null.
 */
package org.valnoria.areabook.view.people.item.fields

import javax.inject.Inject

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.filter.FilterDisplayField
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.people.ViewItemPerson
import org.valnoria.areabook.domain.filter.section.DisplayedFieldsFilterTypeService
import org.valnoria.areabook.view.util.PersonViewUtil
import org.valnoria.areabook.view.util.toResourceString

class RecentConvertMemberDurationPersonItemFieldLoader @Inject constructor(
  displayedFieldsFilterTypeService: DisplayedFieldsFilterTypeService
) : PersonItemFieldLoader(FilterDisplayField.RecentConvertMemberDuration, displayedFieldsFilterTypeService) {

  override fun showFieldValues(personItemContainer: PersonItemContainer, filterSettings: FilterSettings, personViewUtil: PersonViewUtil) {
    // Non-converts get no value at all, not even the unknown-duration text.
    if (!personItemContainer.viewItemPerson.isRecentConvert())
      return
    
    personItemContainer.showFieldValue(PersonItemFieldValue(getRecentConvertDateString(personViewUtil, personItemContainer.viewItemPerson)))
  }

  private fun getRecentConvertDateString(personViewUtil: PersonViewUtil, viewItemPerson: ViewItemPerson): String {
    val confirmationDate = viewItemPerson.confirmationDate
    // A null confirmation date still produces a value: the unknown-duration string.
    return if (confirmationDate != null)
      personViewUtil.memberForDaysString(confirmationDate)
    else
      R.string.member_for_unknown.toResourceString()
  }
}
