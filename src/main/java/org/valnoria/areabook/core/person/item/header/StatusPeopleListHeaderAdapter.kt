/*
 * Picks a person's section header in the people list when grouping by status, turning the chosen
 * status into its plural display string.
 */
package org.valnoria.areabook.core.person.item.header

import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.ui.person.toPersonStatusPluralString

class StatusPeopleListHeaderAdapter : PeopleListHeaderAdapter {

    override fun getHeaderSectionText(person: ListPerson, currentProsAreaId: Long?): String {
        // A recent convert who is not yet a full member gets the pending header, so they sit in
        // their own section; everyone else is grouped by listPersonStatus rather than status.
        return if (person.status == PersonStatus.RECENT_CONVERT && !person.isFullMemberRecentConvert())
            PersonStatus.RECENT_CONVERT_PENDING.toPersonStatusPluralString()
        else
            person.listPersonStatus.toPersonStatusPluralString()
    }

}
