package org.valnoria.areabook.view.people.person.edit

/**
 * Intent extra key for the person id. EditPersonActivity.onCreate requires it.
 */
const val EDIT_PERSON_PERSON_ID_INTENT = "edit_person_person_id_intent"
