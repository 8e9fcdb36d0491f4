/*
 * Serializable option for picking a contact-info type, with label, icon and active flag defaulting
 * to true.
 */
package org.valnoria.areabook.feature.people.person.contactinfo

import androidx.annotation.DrawableRes
import java.io.Serializable

data class ContactInfoTypeChoice(val typeChoiceId: String, val displayName: String, @DrawableRes val iconResourceId: Int, val active: Boolean = true) : Serializable
