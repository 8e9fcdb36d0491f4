/*
 * Names the two messaging channels; Gson serializes each constant by its name.
 */
package org.valnoria.areabook.core.data.dto.interactions.messaging

enum class InteractionChannelType {
    FACEBOOK,
    WHATSAPP
}
