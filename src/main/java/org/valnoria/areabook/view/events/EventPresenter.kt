package org.valnoria.areabook.view.events

/**
 * These two values must stay distinct to tell the selection types apart.
 */
const val PERSON_SELECTION_TYPE_MEMBERS = "members"
const val PERSON_SELECTION_TYPE_PEOPLE = "people"
