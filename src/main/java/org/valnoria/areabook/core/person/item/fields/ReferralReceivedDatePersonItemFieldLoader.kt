/*
 * Shows when a referral was received, formatted according to the person's owner status.
 */
package org.valnoria.areabook.core.person.item.fields

import javax.inject.Inject
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.ViewItemPerson
import org.valnoria.areabook.core.ui.extensions.getReferralDateString
import org.valnoria.areabook.core.ui.item.ItemFieldValue

class ReferralReceivedDatePersonItemFieldLoader @Inject constructor(
) : PersonItemFieldLoader() {
    /**
     * Both conditions must hold: the person must be an uncontacted or attempted-contact referral
     * and must have a referral date. Otherwise the list is empty.
     */
    override fun getFieldValues(person: ViewItemPerson, filterSettings: PersonFilterSettings): List<ItemFieldValue> =
        if (person.isUncontactedOrAttemptedContactReferral) person.referralDate?.let { listOf(ItemFieldValue(getReferralDateString(person.ownerStatus, it))) } ?: emptyList()
        else emptyList()
}
