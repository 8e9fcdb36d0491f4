package org.valnoria.areabook.core.domain.person

import org.valnoria.areabook.core.data.dto.people.ListPerson

/**
 * Keeps the first entry for each id and preserves list order.
 */
private fun distinctListPersonsById(listPersons: List<ListPerson>) = listPersons.distinctBy { it.id }
