/*
 * Maps a social media id to the drawable used as its icon, by equality checks against a fixed set
 * of ids.
 */
package org.valnoria.areabook.core.ui.socialmedia

import org.valnoria.areabook.core.ui.R

/**
 * Any id not listed, and null itself, gets the generic bubble; for example, 8L returns
 * ic_lds_message_bubble_hashtag_24dp.
 */
fun Long?.toSocialMediaIconResInt(): Int {
    return if (this == 1L) {
        R.drawable.ic_lds_social_facebook_24dp
    } else if (this == 2L) {
        R.drawable.ic_lds_social_facebook_messenger_dark_24dp
    } else if (this == 3L) {
        R.drawable.ic_lds_social_google_hangouts_24dp
    } else if (this == 4L) {
        R.drawable.ic_lds_social_line_24dp
    } else if (this == 5L) {
        R.drawable.ic_lds_social_skype_24dp
    } else if (this == 6L) {
        R.drawable.ic_lds_social_we_chat_24dp
    } else if (this == 7L) {
        R.drawable.ic_lds_social_whats_app_24dp
    } else if (this == 108L) {
        R.drawable.ic_lds_social_instagram_24dp
    } else if (this == 121L) {
        R.drawable.ic_lds_social_kakao_talk_24dp
    } else if (this == 122L) {
        R.drawable.ic_hello_talk_24dp
    } else {
        R.drawable.ic_lds_message_bubble_hashtag_24dp
    }
}
