/*
 * Kinds of match a person search can report: phone number, address or calling.
 */
package org.valnoria.areabook.domain.person

enum class PersonSearchMatchType {
    PHONE_NUMBER,
    ADDRESS,
    CALLING;
}
