package org.valnoria.areabook.database.repositories

import org.valnoria.areabook.database.dao.QueryBuilder
import org.valnoria.areabook.database.dao.select

private const val LIST_PERSON_SELECTION = "lp.*"

/**
 * A getter, so each access returns a newly built query from the view.
 */
private val selectListPersons: QueryBuilder
    get() = select(LIST_PERSON_SELECTION).from(LIST_PERSON_VIEW)

private const val LIST_PERSON_VIEW = "ListPersonModelView lp"
private const val SEARCH_ALL_PEOPLE = 1
private const val SEARCH_ONLY_RECENTS = 2
private const val SEARCH_EXCLUDE_RECENTS = 3
