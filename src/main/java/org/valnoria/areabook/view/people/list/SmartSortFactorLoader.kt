/*
 * Contract for filling in a person's smart sort factors and then calling onLoaded.
 */
package org.valnoria.areabook.view.people.list

import org.valnoria.areabook.data.dto.people.ListPerson

interface SmartSortFactorLoader {
    fun populateSmartSortFactors(person: ListPerson, onLoaded: () -> Unit)
}
