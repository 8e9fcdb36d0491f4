/*
 * Holds one load's results for the presenter: the person, a pending-send flag, allowed social
 * medias and the person's own social medias.
 */
package org.valnoria.areabook.view.dataprivacy.privacynotice

import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.data.entities.PersonSocialMedia
import org.valnoria.areabook.data.entities.SocialMedia

class PrivacyNoticeLoadResult(
    val person: Person,
    val isPrivacyNoticeSendPending: Boolean,
    val allowedSocialMedias: List<SocialMedia>,
    val personSocialMedias: List<PersonSocialMedia>,
)
