/*
 * Labels each person's section with the plural wording of their list status, so people get one
 * heading per status.
 */
package org.valnoria.areabook.view.people.list.header

import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.view.util.toPersonStatusPluralString

class StatusPeopleListHeaderAdapter : PeopleListHeaderAdapter {
    override fun getHeaderSectionText(person: ListPerson): String {
        return person.listPersonStatus.toPersonStatusPluralString()
    }
}
