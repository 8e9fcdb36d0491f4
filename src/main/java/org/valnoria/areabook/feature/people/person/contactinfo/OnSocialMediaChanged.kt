package org.valnoria.areabook.feature.people.person.contactinfo

import org.valnoria.areabook.database.entities.SocialMedia

// Collects the value without acting on it.
internal fun PersonContactInfoViewModel.onSocialMediaChanged(media: SocialMedia) {
}
