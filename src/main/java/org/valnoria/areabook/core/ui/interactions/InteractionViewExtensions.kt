/*
 * Turns interaction enums and records into things the UI can show: string resource ids, resolved
 * strings from toResourceString, drawable ids picked by theme, Compose icons and theme colors.
 * Most mappings are `when` expressions over a single enum. Those with an else branch, or with
 * explicitly rejected values, throw IllegalArgumentException instead of returning a default.
 * Archived labels flow from Interaction.archivedName through archivedNameFromNextStepId to
 * InteractionNextStep.archivedName, with fallbacks at each step. A regex-based helper also turns a
 * Facebook profile URL into a Messenger link.
 */
package org.valnoria.areabook.core.ui.interactions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChatBubble
import androidx.compose.material.icons.rounded.EmojiEmotions
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.ThumbUp
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import org.valnoria.areabook.core.data.dto.interactions.Interaction
import org.valnoria.areabook.core.data.dto.interactions.InteractionNextStep
import org.valnoria.areabook.core.data.dto.interactions.InteractionStatus
import org.valnoria.areabook.core.data.dto.interactions.InteractionSummary
import org.valnoria.areabook.core.data.dto.interactions.InteractionType
import org.valnoria.areabook.core.data.dto.interactions.facebook.FacebookCategoryType
import org.valnoria.areabook.core.data.dto.interactions.facebook.FacebookResponseType
import org.valnoria.areabook.core.data.dto.interactions.facebook.FacebookResponseTypeGroup
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.icons.Excited
import org.valnoria.areabook.core.ui.icons.Sad
import org.valnoria.areabook.core.ui.icons.ShareArrow
import org.valnoria.areabook.core.ui.icons.Wow
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme

/**
 * Yields a string resource id, not a resolved string, so callers must resolve it themselves; a
 * null receiver or any type other than the three listed throws.
 */
val InteractionType?.affiliatedAppDisplayName: Int
    get() {
        return when (this) {
            InteractionType.FacebookResponse -> R.string.facebook
            InteractionType.FacebookChat -> R.string.facebook_messenger
            InteractionType.WhatsApp -> R.string.whatsapp
            else -> throw IllegalArgumentException("Unsupported interaction type: $this")
        }
    }

/**
 * Returns a drawable id, choosing the dark variant when isDarkTheme is true; the mapping is
 * duplicated in the InteractionSummary version below, so both must change together.
 */
fun InteractionType?.getIconDrawableResourceId(isDarkTheme: Boolean) =
    when (this) {
        InteractionType.FacebookResponse -> if (isDarkTheme) {
            R.drawable.ic_lds_social_facebook_dark_24dp
        } else {
            R.drawable.ic_lds_social_facebook_24dp
        }
        InteractionType.FacebookChat -> if (isDarkTheme) {
            R.drawable.ic_lds_social_facebook_messenger_dark_24dp
        } else {
            R.drawable.ic_lds_social_facebook_messenger_24dp
        }
        InteractionType.WhatsApp -> if (isDarkTheme) {
            R.drawable.ic_lds_social_whats_app_dark_24dp
        } else {
            R.drawable.ic_lds_social_whats_app_24dp
        }
        else -> throw IllegalArgumentException("Unsupported interaction type: $this")
    }

/**
 * Same icon mapping as above, but keyed on the summary's type; any other type value reaches the
 * else branch and throws.
 */
fun InteractionSummary.getInteractionTypeIconDrawableResourceId(isDarkTheme: Boolean) =
    when (type) {
        InteractionType.FacebookResponse -> if (isDarkTheme) {
            R.drawable.ic_lds_social_facebook_dark_24dp
        } else {
            R.drawable.ic_lds_social_facebook_24dp
        }
        InteractionType.FacebookChat -> if (isDarkTheme) {
            R.drawable.ic_lds_social_facebook_messenger_dark_24dp
        } else {
            R.drawable.ic_lds_social_facebook_messenger_24dp
        }
        InteractionType.WhatsApp -> if (isDarkTheme) {
            R.drawable.ic_lds_social_whats_app_dark_24dp
        } else {
            R.drawable.ic_lds_social_whats_app_24dp
        }
        else -> throw IllegalArgumentException("Unsupported interaction type: $type")
    }

/**
 * Resolves the label right away through toResourceString; with no else branch, a new category
 * constant will not compile until it is mapped here.
 */
val FacebookCategoryType.displayName: String
    get() {
        return when(this) {
            FacebookCategoryType.Comment  -> R.string.comments.toResourceString()
            FacebookCategoryType.Reaction -> R.string.reactions.toResourceString()
            FacebookCategoryType.Chat -> R.string.chat.toResourceString()
        }
    }

/**
 * Love and Care share the Favorite icon, and Comment uses the same ChatBubble icon as the Comment
 * group below.
 */
val FacebookResponseType.imageVector: ImageVector
    get() {
        return when(this) {
            FacebookResponseType.Love -> Icons.Rounded.Favorite
            FacebookResponseType.Haha -> Icons.Excited
            FacebookResponseType.Wow -> Icons.Wow
            FacebookResponseType.Sad -> Icons.Sad
            FacebookResponseType.Like -> Icons.Rounded.ThumbUp
            FacebookResponseType.Comment -> Icons.Rounded.ChatBubble
            FacebookResponseType.Care -> Icons.Rounded.Favorite
            FacebookResponseType.Share -> Icons.ShareArrow
        }
    }

/**
 * Group-level icons: every individual reaction collapses to one generic emoji icon.
 */
val FacebookResponseTypeGroup.imageVector: ImageVector
    get() {
        return when(this) {
            FacebookResponseTypeGroup.Comment -> Icons.Rounded.ChatBubble
            FacebookResponseTypeGroup.Reaction -> Icons.Rounded.EmojiEmotions
            FacebookResponseTypeGroup.Share -> Icons.ShareArrow
        }
    }

/**
 * Must be called from composition because it reads MaterialTheme and the LocalExtendedColorScheme
 * composition local; warning and success colors come from the extended scheme, the other two from
 * the Material scheme.
 */
@Composable
fun InteractionStatus.getColor()  =
    when (this) {
        InteractionStatus.NotContacted -> MaterialTheme.colorScheme.primary
        InteractionStatus.ContactedNoResponse -> LocalExtendedColorScheme.current.warning.color
        InteractionStatus.ContactedPositiveResponse -> LocalExtendedColorScheme.current.success.color
        InteractionStatus.ContactedNegativeResponse -> MaterialTheme.colorScheme.error
    }

val InteractionStatus.displayName: String
    get() =
        when (this) {
            InteractionStatus.NotContacted -> R.string.not_contacted
            InteractionStatus.ContactedNoResponse -> R.string.contacted_no_response
            InteractionStatus.ContactedPositiveResponse -> R.string.contacted_positive_response
            InteractionStatus.ContactedNegativeResponse -> R.string.contacted_negative_response
        }.toResourceString()

/**
 * Only eleven steps have a display name here; archivedName maps every step and is the one to use
 * when a step may be any value.
 */
val InteractionNextStep.displayName: String
    get() =
        when (this) {
            InteractionNextStep.KeepTeachingOnline -> R.string.person_being_taught
            InteractionNextStep.UnableToContact -> R.string.unable_to_contact
            InteractionNextStep.NotInterested -> R.string.not_interested
            InteractionNextStep.UnableToTeach -> R.string.unable_to_teach
            InteractionNextStep.TrollPrank -> R.string.troll_prank
            InteractionNextStep.CrudeVulgar -> R.string.crude_vulgar
            InteractionNextStep.Argumentative -> R.string.argumentative
            InteractionNextStep.Member -> R.string.member
            InteractionNextStep.Missionary -> R.string.missionary
            InteractionNextStep.MeetingWithMissionaries -> R.string.meeting_with_missionaries
            InteractionNextStep.RequestToBeBlocked -> R.string.requested_to_be_blocked

            // These steps have no display label and throw IllegalArgumentException naming the
            // step.
            InteractionNextStep.SendToLocal,
            InteractionNextStep.NoFurtherEngagement,
            InteractionNextStep.MissionaryCollaboration,
            InteractionNextStep.Block,
            InteractionNextStep.InformationOnly,
            InteractionNextStep.CommunicationEnded,
            InteractionNextStep.TryAgainLater,
            InteractionNextStep.DidNotRequest,
            InteractionNextStep.UnableToContactLeaders,
            InteractionNextStep.NoFurtherFollowUp -> throw IllegalArgumentException("Unsupported Next Step: $this")
        }.toResourceString()

/**
 * Reads only the last next step. If nextSteps is null or empty, or its last nextStepId is null,
 * archivedNameFromNextStepId returns null and the auto-archived string is used instead.
 */
val Interaction.archivedName: String
    get() =
        archivedNameFromNextStepId(nextSteps?.lastOrNull()?.nextStepId, nextSteps?.lastOrNull()?.nextStepText)
            ?: R.string.auto_archived.toResourceString()

/**
 * Returns null only when nextStepId is null. Otherwise it tries three sources in order: the
 * archived name of the step that InteractionNextStep.from recognizes, then the supplied text, then
 * the unknown string. For example, an unrecognized id with text "Moved away" yields "Moved away".
 */
fun archivedNameFromNextStepId(nextStepId: Int?, nextStepText: String? = null) =
    nextStepId?.let {
        InteractionNextStep.from(it)?.archivedName
            ?: nextStepText
            ?: R.string.unknown.toResourceString()
    }

// Captures the profile username or numeric id from a Facebook profile URL
private const val FACEBOOK_PROFILE_USERNAME = """^http.*facebook.com/(profile\.php\?id=)?([\w\.]+).*$"""

fun createMessengerLinkFromProfileUrl(personProfileUrl: String): String {
    // Trimming first matters because the pattern is anchored with ^ and must start at "http".
    val trimmedUrl = personProfileUrl.trim()
    val match = Regex(FACEBOOK_PROFILE_USERNAME).find(trimmedUrl)
    // On a match, groupValues holds the whole match plus both groups, with an empty string for an
    // unmatched optional group, so the last entry is always the username or id group. The result
    // is therefore null exactly when there is no match.
    val username = match?.groupValues?.lastOrNull()
    return if (username != null) {
        "https://m.me/$username/"
    } else {
        ""
    }
}

/**
 * Maps every next step without an else branch, so a new step will not compile until it is given a
 * label here. The first eleven reuse the same resources as displayName.
 */
val InteractionNextStep.archivedName: String
    get() =
        when (this) {
            InteractionNextStep.KeepTeachingOnline -> R.string.person_being_taught
            InteractionNextStep.UnableToContact -> R.string.unable_to_contact
            InteractionNextStep.NotInterested -> R.string.not_interested
            InteractionNextStep.UnableToTeach -> R.string.unable_to_teach
            InteractionNextStep.TrollPrank -> R.string.troll_prank
            InteractionNextStep.CrudeVulgar -> R.string.crude_vulgar
            InteractionNextStep.Argumentative -> R.string.argumentative
            InteractionNextStep.Member -> R.string.member
            InteractionNextStep.Missionary -> R.string.missionary
            InteractionNextStep.MeetingWithMissionaries -> R.string.meeting_with_missionaries
            InteractionNextStep.RequestToBeBlocked -> R.string.requested_to_be_blocked
            InteractionNextStep.SendToLocal -> R.string.send_to_local_missionaries
            InteractionNextStep.NoFurtherEngagement -> R.string.have_no_further_engagement
            InteractionNextStep.MissionaryCollaboration -> R.string.missionary_collaboration
            InteractionNextStep.Block -> R.string.block
            InteractionNextStep.InformationOnly -> R.string.information_only
            InteractionNextStep.CommunicationEnded -> R.string.communication_ended
            InteractionNextStep.TryAgainLater -> R.string.try_again_later
            InteractionNextStep.DidNotRequest -> R.string.did_not_request
            InteractionNextStep.UnableToContactLeaders -> R.string.unable_to_contact_leaders
            InteractionNextStep.NoFurtherFollowUp -> R.string.no_further_follow_up
        }.toResourceString()
