/*
 * Names the three tabs of a teaching record, each tied to a fixed zero-based tabIndex.
 */
package org.valnoria.areabook.core.data.dto.people

enum class TeachingRecordTab(val tabIndex: Int) {
    Profile(0), Progress(1), Timeline(2),
}
