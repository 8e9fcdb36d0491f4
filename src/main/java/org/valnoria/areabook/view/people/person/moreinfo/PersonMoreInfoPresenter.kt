package org.valnoria.areabook.view.people.person.moreinfo

/**
 * These are the type spinner positions: investigator first, member second.
 */
const val INVESTIGATOR_POSITION = 0

const val MEMBER_POSITION = 1

/**
 * The first church unit entry is the default.
 */
const val CHURCH_UNIT_DEFAULT_POSITION = 0
