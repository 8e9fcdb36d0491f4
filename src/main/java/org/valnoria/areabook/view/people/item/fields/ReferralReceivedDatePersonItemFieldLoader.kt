package org.valnoria.areabook.view.people.item.fields

import javax.inject.Inject

import org.valnoria.areabook.data.dto.filter.FilterDisplayField
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.domain.filter.section.DisplayedFieldsFilterTypeService
import org.valnoria.areabook.view.util.PersonViewUtil

class ReferralReceivedDatePersonItemFieldLoader @Inject constructor(
  displayedFieldsFilterTypeService: DisplayedFieldsFilterTypeService
) : PersonItemFieldLoader(FilterDisplayField.ReferralReceivedDate, displayedFieldsFilterTypeService) {

  override fun showFieldValues(personItemContainer: PersonItemContainer, filterSettings: FilterSettings, personViewUtil: PersonViewUtil) {
    // Only uncontacted or attempted-contact referrals show this field.
    if (!personItemContainer.viewItemPerson.isUncontactedOrAttemptedContactReferral()) return
    val referralDate = personItemContainer.viewItemPerson.referralDate
    // With no referral date the row is skipped entirely.
    if (referralDate != null) {
      personItemContainer.showFieldValue(
        PersonItemFieldValue(
          getReferralDateString(personViewUtil, personItemContainer.viewItemPerson.ownerStatus, referralDate)
        )
      )
    }
  }

  private fun getReferralDateString(personViewUtil: PersonViewUtil, ownerStatus: PersonOwnerStatus, referralDate: Long): String =
    if (ownerStatus == PersonOwnerStatus.FOLLOWER)
      personViewUtil.referralSentDaysAgoString(referralDate)
    else
      personViewUtil.referralReceivedDaysAgoString(referralDate)
}
