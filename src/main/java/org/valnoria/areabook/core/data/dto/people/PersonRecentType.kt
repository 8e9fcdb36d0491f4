/*
 * Two kinds of recent person entries: by location or by search.
 */
package org.valnoria.areabook.core.data.dto.people

enum class PersonRecentType {
    Location,
    Search
}
