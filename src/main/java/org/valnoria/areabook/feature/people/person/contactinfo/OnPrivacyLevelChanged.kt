package org.valnoria.areabook.feature.people.person.contactinfo

import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel

// Collects the value without acting on it.
internal fun PersonContactInfoViewModel.onPrivacyLevelChanged(level: PrivacyLevel) {
}
