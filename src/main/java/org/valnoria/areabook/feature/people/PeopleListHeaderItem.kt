package org.valnoria.areabook.feature.people

import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.domain.person.ListPersonHeader
import org.valnoria.areabook.core.ui.common.SectionHeader

// Renders the section header for a header entry of the people list.
internal class PeopleListHeaderItem(
    private val header: ListPersonHeader,
) {
    @Composable
    operator fun invoke() {
        // The header's displayName is shown as given; no formatting or empty check happens here.
        SectionHeader(header.displayName)
    }
}
