/*
 * Groups a message's content, channel, sender, recipient and external id; only content and channel
 * are read-only, so the other three can be set after creation.
 */
package org.valnoria.areabook.core.data.dto.interactions.messaging

import com.google.gson.annotations.Expose

data class InteractionMessageExternal(

    @Expose
    val content: InteractionMessageContent? = null,

    @Expose
    val channelType: InteractionChannelType? = null,

    @Expose
    var sender: InteractionMessageSender? = null,

    @Expose
    var recipient: InteractionMessageRecipient? = null,

    @Expose
    var externalMessageId: String? = null,
)
