/*
 * Maps media labels to entries by exact, case-sensitive string. Any label that matches no entry
 * becomes Other.
 */
package org.valnoria.areabook.core.data.dto.referrals

enum class MediaType(
    val typeString: String
) {
    Video("Video"),
    VideoCarousel("Video Carousel"),
    SMSWhatsApp("SMS/WhatsApp"),
    Other("");

    companion object {
        fun fromTypeString(typeString: String): MediaType {
            return entries.find { it.typeString == typeString } ?: Other
        }
    }
}
