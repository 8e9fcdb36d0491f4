/*
 * Callback for a tapped social profile; as a fun interface it accepts a lambda.
 */
package org.valnoria.areabook.view.custom.component

import org.valnoria.areabook.data.dto.DisplayablePersonSocialMedia

fun interface SocialMediaViewListener
{
    fun onSocialProfileClicked(personSocialMedia: DisplayablePersonSocialMedia)
}
