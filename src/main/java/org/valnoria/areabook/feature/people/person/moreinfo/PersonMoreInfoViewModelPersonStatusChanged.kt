package org.valnoria.areabook.feature.people.person.moreinfo

import org.valnoria.areabook.core.data.dto.people.PersonStatus

internal suspend fun PersonMoreInfoViewModel.notifyPersonStatusChanged(status: PersonStatus?) {
    // A null status passes through unchanged; no-op without a listener.
    onPersonStatusChanged?.invoke(status)
}
