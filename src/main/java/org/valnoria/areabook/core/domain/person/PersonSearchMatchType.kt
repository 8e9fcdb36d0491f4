/*
 * Kinds of match reported to PersonSearchMatchFoundListener.
 */
package org.valnoria.areabook.core.domain.person

enum class PersonSearchMatchType {
    PHONE_NUMBER,
    ADDRESS,
    CALLING,
}
