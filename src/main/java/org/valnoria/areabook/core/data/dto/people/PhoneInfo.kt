/*
 * Holds one phone number with its type and whether it accepts texts or WhatsApp.
 */
package org.valnoria.areabook.core.data.dto.people

data class PhoneInfo(val number: String, val textable: Boolean, val hasWhatsApp: Boolean, val type: PhoneType)
