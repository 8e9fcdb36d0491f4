@file:JvmName("PeopleSelectionPresenterKt")

package org.valnoria.areabook.view.select

/**
 * Limit of 1000 people. It is private, so only code in this file can use it.
 */
private const val LIST_PERSON_LIMIT = 1000
