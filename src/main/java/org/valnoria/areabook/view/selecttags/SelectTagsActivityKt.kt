@file:JvmName("SelectTagsActivityKt")

package org.valnoria.areabook.view.selecttags

/**
 * Extra key that SelectTagsActivity.getPersonId reads the person id from.
 */
const val INTENT_PERSON_ID = "intent_person_id"
