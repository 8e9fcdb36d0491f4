/*
 * Tags shared activity links with a query suffix that names the share channel.
 */
package org.valnoria.areabook.core.data.dto.churchactivity

enum class LocalUnitActivityLinkSource(private val valueString: String) {
    Pmg("mobileapp"),
    Sms("sms"),
    Email("email"),
    Whatsapp("whatsapp"),
    Facebook("facebook"),
    Copy("copy");

    /**
     * The getter rebuilds the string on each read, and only the third segment varies; for example,
     * Sms gives ?icid=actsh|pmg|sms|mis|global|global.
     */
    val icidValue
        get() = "?icid=actsh|pmg|${valueString}|mis|global|global"
}
