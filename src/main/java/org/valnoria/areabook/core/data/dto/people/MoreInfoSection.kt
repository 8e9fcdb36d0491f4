/*
 * Names three sections of a person's extra information, in enum order.
 */
package org.valnoria.areabook.core.data.dto.people

enum class MoreInfoSection {
    CREATION_DETAILS,
    ASSIGNMENT,
    ADDITIONAL_INFO,
}
