/*
 * Holds one contact entry's type, choice id, entered value and checkbox and radio states as a
 * Serializable value.
 */
package org.valnoria.areabook.feature.people.person.contactinfo

import java.io.Serializable

/**
 * Being a data class gives value equality and copy(); associatedValueId is null unless given.
 */
data class ContactInfoTypeChoiceValue(
    val type: ContactInfoType,
    val typeChoiceId: String,
    val value: String,
    val receivesTextsCheckboxChecked: Boolean,
    val hasWhatsAppCheckboxChecked: Boolean,
    val radioButtonChecked: Boolean,
    val associatedValueId: String? = null,
) : Serializable
