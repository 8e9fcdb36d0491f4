package org.valnoria.areabook.data.repositories

import org.valnoria.areabook.data.db.QueryBuilder
import org.valnoria.areabook.data.db.select

private const val LIST_PERSON_SELECTION = "lp.*"
private const val LIST_PERSON_VIEW = "ListPersonModelView lp"

private const val SEARCH_ALL_PEOPLE = 1
private const val SEARCH_ONLY_RECENTS = 2
private const val SEARCH_EXCLUDE_RECENTS = 3

/**
 * Aliases the view as lp, so later clauses can qualify its columns with lp.
 */
internal fun getSelectListPersons(): QueryBuilder = select(LIST_PERSON_SELECTION).from(LIST_PERSON_VIEW)
