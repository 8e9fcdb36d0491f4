/*
 * Maps a nullable social-media type id to a drawable: ids 1–7 and 121 pick specific icons, and
 * null or any other id falls back to the hashtag bubble.
 */
package org.valnoria.areabook.view.util

import org.valnoria.areabook.R

fun Long?.toSocialMediaIconResInt() =
    when (this) {
        1L -> R.drawable.ic_lds_social_facebook_24dp
        2L -> R.drawable.ic_lds_social_facebook_messenger_24dp
        3L -> R.drawable.ic_lds_social_google_hangouts_24dp
        4L -> R.drawable.ic_lds_social_line_24dp
        5L -> R.drawable.ic_lds_social_skype_24dp
        6L -> R.drawable.ic_lds_social_we_chat_24dp
        7L -> R.drawable.ic_lds_social_whats_app_24dp
        121L -> R.drawable.ic_lds_social_kakao_talk_24dp
        else ->  R.drawable.ic_lds_message_bubble_hashtag_24dp
    }
