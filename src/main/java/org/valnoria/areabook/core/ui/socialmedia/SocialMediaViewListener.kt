/*
 * Callbacks for a profile row click or icon click, and for copying its name.
 */
package org.valnoria.areabook.core.ui.socialmedia

import org.valnoria.areabook.core.data.dto.DisplayablePersonSocialMedia

interface SocialMediaViewListener {
    fun onSocialProfileClicked(personSocialMedia: DisplayablePersonSocialMedia)
    fun onCopyProfileName(profileName: String)
}
