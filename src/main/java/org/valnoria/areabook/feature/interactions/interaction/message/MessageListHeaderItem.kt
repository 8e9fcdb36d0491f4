/*
 * Stores every argument MessageHeader needs and draws the header when invoked, so the list header
 * can be set up once with its callbacks and rendered later. The context receiver means an instance
 * can only be constructed where a LazyItemScope is available, though invoke does not reference
 * that scope.
 */
package org.valnoria.areabook.feature.interactions.interaction.message

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.data.dto.interactions.Interaction
import org.valnoria.areabook.core.data.dto.interactions.InteractionListType
import org.valnoria.areabook.core.data.dto.interactions.InteractionStatus

context(LazyItemScope)
/**
 * Each value is kept as given; the profile, messenger and saved-profile callbacks receive a url
 * string.
 */
class MessageListHeaderItem(
    private val listType: InteractionListType,
    private val interaction: Interaction,
    private val isPrivateMessagingMode: Boolean,
    private val isInnerTab: Boolean,
    private val onFacebookPageClicked: () -> Unit,
    private val onProfileUrlClicked: (url: String) -> Unit,
    private val onMessengerUrlClicked: (url: String) -> Unit,
    private val onProfileUrlSaved: (url: String) -> Unit,
    private val onSearchNameClicked: (String) -> Unit,
    private val onViewTeachingRecordClicked: (Interaction) -> Unit,
    private val onInteractionStatusSelected: (Interaction, InteractionStatus) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Each stored value goes to the parameter of the same name. A new MessageHeader parameter
        // therefore needs a matching constructor field here.
        MessageHeader(
            listType = listType,
            interaction = interaction,
            isPrivateMessagingMode = isPrivateMessagingMode,
            isInnerTab = isInnerTab,
            onFacebookPageClicked = onFacebookPageClicked,
            onProfileUrlClicked = onProfileUrlClicked,
            onMessengerUrlClicked = onMessengerUrlClicked,
            onProfileUrlSaved = onProfileUrlSaved,
            onSearchNameClicked = onSearchNameClicked,
            onViewTeachingRecordClicked = onViewTeachingRecordClicked,
            onInteractionStatusSelected = onInteractionStatusSelected,
        )
    }
}
