/*
 * Renders the visitor header for an interaction: a 72dp avatar beside a column that can hold the
 * visitor name, a WhatsApp language, Facebook profile controls, a teaching-record link and an
 * archived reason. PersonProfile picks which rows appear from the interaction type, the dialog
 * flag and null checks on the visitor, and it keeps no state, reporting every tap through
 * callbacks. FacebookProfileUrl holds the editable profile URL and two edit flags in saveable
 * state and derives a messenger link from that URL. It switches between an inline editor, prompts
 * to find or add a profile, and the link rows drawn by FacebookProfileLinks. The previews assign
 * the global applicationContext before building AppTheme.
 */
package org.valnoria.areabook.feature.interactions.interaction.compose

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Save
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.data.dto.interactions.Interaction
import org.valnoria.areabook.core.data.dto.interactions.InteractionLanguage
import org.valnoria.areabook.core.data.dto.interactions.InteractionListType
import org.valnoria.areabook.core.data.dto.interactions.InteractionType
import org.valnoria.areabook.core.data.dto.interactions.InteractionVisitor
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.ui.common.AbpBasicTextField
import org.valnoria.areabook.core.ui.interactions.createMessengerLinkFromProfileUrl
import org.valnoria.areabook.core.ui.interactions.getIconDrawableResourceId
import org.valnoria.areabook.core.ui.theme.AppTheme
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.interactions.R
import org.valnoria.areabook.core.ui.R as CoreUiR

/**
 * The Facebook block is skipped while isDialogShowing is true, so a FacebookChat interaction shown
 * in a dialog gets only the avatar, name, language check, teaching-record link and archived
 * reason.
 */
@Composable
fun PersonProfile(
    interaction: Interaction,
    isDialogShowing: Boolean = false,
    listType: InteractionListType,
    visitor: InteractionVisitor?,
    archivedReason: String? = null,
    isHighlighted: Boolean,
    onProfileUrlClicked: (String) -> Unit,
    onMessengerUrlClicked: (String) -> Unit,
    onProfileUrlSaved: (String) -> Unit,
    onSearchNameClicked: (String) -> Unit,
    onViewTeachingRecordClicked: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = sideGutter),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null visitor and a visitor without a picture URL both fall through to the static
        // placeholder. With a URL, the same placeholder is shown until the async painter has
        // loaded the image.
        val facebookProfilePicUrl = visitor?.visitorFacebookProfilePicUrl
        if (facebookProfilePicUrl != null) {
            Image(
                painter = rememberAsyncImagePainter(
                    model = facebookProfilePicUrl,
                    placeholder = painterResource(R.drawable.ic_profile_no_picture),
                ),
                contentDescription = null,
                modifier = Modifier.size(72.dp),
            )
        } else {
            Image(painterResource(R.drawable.ic_profile_no_picture), null, modifier = Modifier.size(72.dp))
        }

        Column {
            // The safe call makes isNullOrBlank true for a null visitor, so the !! below only runs
            // once the name is known to be non-blank. A name of only spaces shows nothing.
            if (!visitor?.visitorName.isNullOrBlank()) {
                Text(
                    text = visitor?.visitorName!!,
                    modifier = Modifier.padding(start = 8.dp),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }

            // Only WhatsApp interactions show a language. Because the check is isNullOrEmpty
            // rather than isNullOrBlank, a name of only spaces still renders.
            if (interaction.type == InteractionType.WhatsApp && !interaction.language?.languageName.isNullOrEmpty()) {
                Text(
                    text = interaction.language?.languageName!!,
                    modifier = Modifier.padding(start = 8.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }

            // Only the two Facebook types reach this block. FacebookProfileUrl can still draw
            // nothing, either for a null visitor or for the History list type.
            if ((interaction.type == InteractionType.FacebookResponse || interaction.type == InteractionType.FacebookChat) && !isDialogShowing) {
                FacebookProfileUrl(
                    type = listType,
                    visitor = visitor,
                    isHighlighted = isHighlighted,
                    onProfileUrlClicked = onProfileUrlClicked,
                    onMessengerUrlClicked = onMessengerUrlClicked,
                    onProfileUrlSaved = onProfileUrlSaved,
                    onSearchNameClicked = onSearchNameClicked,
                )
            }

            // Always called, but it renders nothing unless the visitor has a person guid.
            AssociatedPerson(
                visitor = visitor,
                onViewTeachingRecordClicked = onViewTeachingRecordClicked,
            )

            // A null reason hides the row. An empty string still shows it, because the reason is
            // formatted into the archived_reason resource.
            if (archivedReason != null) {
                Text(
                    text = stringResource(R.string.archived_reason, archivedReason),
                    modifier = Modifier.padding(horizontal = sideGutter, vertical = 8.dp),
                    color = LocalExtendedColorScheme.current.warning.color,
                    style = MaterialTheme.typography.bodySmall.copy(fontSize = 14.sp),
                )
            }
        }
    }
}

/**
 * Returns before creating any state when the visitor is null or the list type is History, so
 * neither the editor nor the links appear in history lists.
 */
@Composable
private fun FacebookProfileUrl(
    type: InteractionListType,
    visitor: InteractionVisitor?,
    isHighlighted: Boolean,
    onProfileUrlClicked: (String) -> Unit,
    onMessengerUrlClicked: (String) -> Unit,
    onProfileUrlSaved: (String) -> Unit,
    onSearchNameClicked: (String) -> Unit,
) {
    visitor ?: return
    if (type == InteractionListType.History) {
        return
    }

    // Set when the edit field should take focus after tapping "add profile link"
    var isLinkEditShowing by rememberSaveable { mutableStateOf(false) }
    // True shows the inline editor, false shows the read-only view. Because it is
    // rememberSaveable, an open editor survives configuration changes.
    var isEditShowing by rememberSaveable { mutableStateOf(false) }
    // Keyed on the visitor argument, so a different visitor resets the text to its stored URL and
    // drops unsaved edits. A null URL becomes "", which counts as blank further down.
    var profileUrl by rememberSaveable(visitor) { mutableStateOf(visitor.visitorFacebookProfileUrl.orEmpty()) }

    // Recomputed only when profileUrl changes. While the editor is open that means on every
    // keystroke, and the latest value is what the Messenger callback receives.
    val messengerLink = remember(profileUrl) {
        createMessengerLinkFromProfileUrl(profileUrl)
    }


    // Edit mode shows a label above a row holding the text field and the save button.
    if (isEditShowing) {
        Text(
            text = stringResource(R.string.facebook_profile),
            modifier = Modifier.padding(start = 8.dp),
        )

        Row(
            modifier = Modifier.padding(start = sideGutter, end = sideGutter - 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Focus is requested only while isLinkEditShowing is true. The field then clears the
            // flag through onRequestFocusTriggered, so focus is requested once. Opening the editor
            // from the edit icon never sets the flag, so no focus request is made in that case.
            AbpBasicTextField(
                value = profileUrl,
                onValueChange = {
                    profileUrl = it
                },
                modifier = Modifier.weight(1f),
                singleLine = true,
                requestFocus = isLinkEditShowing,
                onRequestFocusTriggered = {
                    isLinkEditShowing = false
                },
            )

            // Hands the current text to the caller and closes the editor. The local profileUrl
            // keeps the typed value, so the read view reflects it at once. Saving a blank value
            // returns to the find and add prompts.
            IconButton(
                onClick = {
                    onProfileUrlSaved(profileUrl)
                    isEditShowing = false
                },
            ) {
                Icon(
                    imageVector = Icons.Filled.Save,
                    contentDescription = stringResource(CoreUiR.string.save)
                )
            }

        }
    } else {
        // A blank URL, including one made only of whitespace, shows prompts instead of links.
        if (profileUrl.isBlank()) {
            val visitorName = visitor.visitorName
            // Copied to a local val so that the click lambda captures a smart-cast, non-null
            // String. With no name, the find-friend prompt is omitted.
            if (visitorName != null) {
                Text(
                    text = stringResource(R.string.find_friend_account),
                    modifier = Modifier
                        .clickable {
                            // Sends the visitor name, not the URL, to the caller.
                            onSearchNameClicked(visitorName)
                        }
                        .padding(start = 8.dp),
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }

            // A highlighted profile shows no add-link row, so the editor cannot be opened there
            // while the URL is blank.
            if (!isHighlighted) {
                Row(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .clickable {
                            // Setting both flags opens the editor and makes the text field request
                            // focus once.
                            isEditShowing = true
                            isLinkEditShowing = true
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Filled.Add,
                        contentDescription = stringResource(CoreUiR.string.add),
                        modifier = Modifier.padding(end = 4.dp),
                        tint = MaterialTheme.colorScheme.secondary
                    )
                    Text(
                        text = stringResource(R.string.facebook_profile_link),
                        style = MaterialTheme.typography.bodyLarge,
                        color = MaterialTheme.colorScheme.secondary,
                    )
                }
            }
        } else {
            // isHighlighted is passed as isDialog, which hides the edit button. The Messenger
            // lambda is always non-null here, so the Messenger row always appears next to the
            // Facebook row.
            FacebookProfileLinks(
                isDialog = isHighlighted,
                onFacebookClicked = {
                    onProfileUrlClicked(profileUrl)
                },
                onMessengerClicked = {
                    onMessengerUrlClicked(messengerLink)
                },
                onFacebookProfileClicked = {
                    isEditShowing = true
                },
            )
        }
    }
}

/**
 * Draws a Facebook row and an optional Messenger row stacked in a column, with an optional edit
 * button to their right. A null onMessengerClicked omits the Messenger row, and isDialog true
 * omits the edit button.
 */
@Composable
private fun FacebookProfileLinks(
    isDialog: Boolean,
    onFacebookClicked: () -> Unit,
    onMessengerClicked: (() -> Unit)?,
    onFacebookProfileClicked: () -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column {
            Row(
                modifier = Modifier.clickable {
                    onFacebookClicked()
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Uses the FacebookResponse type icon with true passed to
                // getIconDrawableResourceId, tinted with the secondary color to match the label.
                Image(
                    painterResource(
                        InteractionType.FacebookResponse.getIconDrawableResourceId(
                            true,
                        )
                    ),
                    null,
                    modifier = Modifier.padding(start = 8.dp),
                    colorFilter = ColorFilter.tint(color = MaterialTheme.colorScheme.secondary),
                )
                Text(
                    text = stringResource(R.string.facebook_profile),
                    modifier = Modifier.padding(horizontal = 8.dp),
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.bodyLarge.copy(lineHeight = 16.sp),
                )
            }
            if (onMessengerClicked != null) {
                Row(
                    modifier = Modifier.clickable {
                        onMessengerClicked()
                    },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Both the image and its enclosing row are clickable, and both call the same
                    // onMessengerClicked.
                    Image(
                        painterResource(
                            InteractionType.FacebookChat.getIconDrawableResourceId(
                                true,
                            )
                        ),
                        null,
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .clickable {
                                onMessengerClicked()
                            },
                        colorFilter = ColorFilter.tint(color = MaterialTheme.colorScheme.secondary),
                    )
                    Text(
                        text = stringResource(R.string.messenger),
                        modifier = Modifier.padding(horizontal = 8.dp),
                        color = MaterialTheme.colorScheme.secondary,
                        style = MaterialTheme.typography.bodyLarge.copy(lineHeight = 16.sp),
                    )
                }
            }
        }

        // Outside a dialog, the edit button reopens the editor through onFacebookProfileClicked,
        // which sets only isEditShowing, so no focus request is made.
        if (!isDialog) {
            IconButton(
                onClick = onFacebookProfileClicked,
            ) {
                Icon(
                    imageVector = Icons.Filled.Edit,
                    contentDescription = stringResource(CoreUiR.string.edit)
                )
            }
        }
    }

}

/**
 * Offers the teaching-record link only when the visitor has a person guid. A null visitor or a
 * null guid renders nothing.
 */
@Composable
private fun AssociatedPerson(
    visitor: InteractionVisitor?,
    onViewTeachingRecordClicked: () -> Unit,
) {
    if (visitor?.visitorPersonGuid != null) {
        Text(
            text = stringResource(R.string.view_teaching_record),
            modifier = Modifier
                .clickable {
                    onViewTeachingRecordClicked()
                }
                .padding(horizontal = 8.dp, vertical = 4.dp),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodySmall.copy(fontSize = 14.sp),
        )
    }
}

/**
 * Previews a FacebookResponse card with a stored URL, so it shows the Facebook and Messenger rows
 * plus the edit button.
 */
@Preview(showSystemUi = false, showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun PersonProfileFacebookPreview() {
    // Assigned before AppTheme, so any code that reads the global context during this preview's
    // composition finds one.
    applicationContext = LocalContext.current
    AppTheme(
        MutableStateFlow(ThemeColorType.Red),
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
        ) {
            PersonProfile(
                interaction = Interaction(typeName = InteractionType.FacebookResponse.typeName),
                visitor = InteractionVisitor(
                    visitorName = "Person McPersonface",
                    visitorFacebookProfileUrl = "https://www.facebook.com/person.mcpersonface",
                ),
                listType = InteractionListType.Cards,
                onProfileUrlClicked = {},
                onMessengerUrlClicked = {},
                onProfileUrlSaved = {},
                onSearchNameClicked = {},
                onViewTeachingRecordClicked = {},
                isHighlighted = false,
            )
        }
    }
}

/**
 * Previews a WhatsApp interaction with a language. The Facebook block is excluded here both by the
 * interaction type and by the History list type.
 */
@Preview(showSystemUi = false, showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun PersonProfileWhatsAppPreview() {
    applicationContext = LocalContext.current
    AppTheme(
        MutableStateFlow(ThemeColorType.Red),
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // languageName is set through apply after construction, so the WhatsApp check at the
            // language row sees a non-empty value.
            PersonProfile(
                interaction = Interaction(
                    typeName = InteractionType.WhatsApp.typeName,
                    language = InteractionLanguage().apply { languageName = "English" },
                ),
                visitor = InteractionVisitor(
                    visitorName = "Person McPersonface",
                ),
                listType = InteractionListType.History,
                onProfileUrlClicked = {},
                onMessengerUrlClicked = {},
                onProfileUrlSaved = {},
                onSearchNameClicked = {},
                onViewTeachingRecordClicked = {},
                isHighlighted = false,
            )
        }
    }
}

/**
 * Previews a FacebookResponse card with no URL. The blank-URL branch then shows the find-friend
 * prompt and, since isHighlighted is false, the add-profile-link row.
 */
@Preview(showSystemUi = false, showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun PersonProfileNoUrlPreview() {
    applicationContext = LocalContext.current
    AppTheme(
        MutableStateFlow(ThemeColorType.Red),
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
        ) {
            PersonProfile(
                interaction = Interaction(typeName = InteractionType.FacebookResponse.typeName),
                visitor = InteractionVisitor(
                    visitorName = "Person McPersonface",
                ),
                listType = InteractionListType.Cards,
                onProfileUrlClicked = {},
                onMessengerUrlClicked = {},
                onProfileUrlSaved = {},
                onSearchNameClicked = {},
                onViewTeachingRecordClicked = {},
                isHighlighted = false,
            )
        }
    }
}
