/*
 * Gson matches JSON strings to these constants by name, and an unmatched string yields null.
 */
package org.valnoria.areabook.core.data.dto.cmis

enum class CmisPriesthoodOfficeType {
    DEACON,
    TEACHER,
    PRIEST,
    BISHOP,
    ELDER,
    SEVENTY,
    HIGH_PRIEST,
    PATRIARCH,
    APOSTLE,
    NONE
}
