/*
 * Renders a person as a list row by mapping person-specific arguments onto the generic ItemView.
 * The leading slot draws PersonStatusIcon unless the caller passes its own status content. The two
 * previews first set the shared applicationContext, then wrap a sample ListPerson in AppTheme and
 * Surface, so the row can be checked at a normal length and with overflowing text.
 */
package org.valnoria.areabook.core.ui.person

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.extensions.preferNull
import org.valnoria.areabook.core.ui.extensions.fullName
import org.valnoria.areabook.core.ui.item.ItemFieldValue
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.core.ui.theme.AppTheme

/**
 * Person row built on ItemView. The name comes from fullName, and the leading icon is this
 * person's status icon (or statusIcon), padded on its end by statusIconPadding. The trailing icon
 * and click arguments pass through unchanged; verticalPadding, when given, sets top and bottom.
 */
@Composable
fun PersonItem(
    person: PersonInfoAndStatusContainer,
    modifier: Modifier = Modifier,
    fieldValues: List<ItemFieldValue> = listOf(),
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    @DrawableRes iconRes: Int? = null,
    icon: ImageVector? = null,
    iconColor: Color? = null,
    statusIcon: (@Composable (size: Dp) -> Unit)? = null,
    onStatusClick: (() -> Unit)? = null,
    @DrawableRes trailingIconRes: Int? = null,
    trailingIcon: ImageVector? = null,
    trailingIconColor: Color? = null,
    onTrailingClick: (() -> Unit)? = null,
    startPadding: Dp = 16.dp,
    topPadding: Dp = 16.dp,
    bottomPadding: Dp = 16.dp,
    endPadding: Dp = 16.dp,
    verticalPadding: Dp? = null,
    statusIconPadding: Dp = 16.dp,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    showAgeCategory: Boolean = true,
) {
    // The description is the localized age category, or null when showAgeCategory is false or the
    // person has no age category. icon and iconRes stand in for the trailing icon when no trailing
    // one is given.
    ItemView(
        title = person.fullName,
        modifier = modifier,
        subtitle = if (showAgeCategory) { person.ageCategory?.toLocalizedAgeCategory(false).preferNull() } else { null },
        infoFields = fieldValues,
        onClick = onClick,
        onLongClick = onLongClick,
        leadingImageEndPadding = statusIconPadding,
        leadingImageContent = { padding -> if (statusIcon != null) statusIcon(padding) else PersonStatusIcon(person, Modifier.padding(end = padding)) },
        onLeadingImageClick = onStatusClick,
        primaryImageVector = trailingIcon ?: icon,
        primaryImageResId = trailingIconRes ?: iconRes,
        primaryImageTint = trailingIconColor ?: iconColor,
        onPrimaryImageClick = onTrailingClick,
        startGutter = startPadding,
        endGutter = endPadding,
        topPadding = verticalPadding ?: topPadding,
        bottomPadding = verticalPadding ?: bottomPadding,
        verticalAlignment = verticalAlignment,
    )
}

/**
 * Shows the sample person with a single info field, to check the row's usual layout.
 */
@Preview
@Composable
private fun PersonItemPreview() {
    // A preview runs without app startup, so the shared applicationContext is set from the
    // composition's context before PersonItem is composed, for any code in the row that reads it.
    applicationContext = LocalContext.current
    // AppTheme takes a flow of ThemeColorType, and a MutableStateFlow fixed at Red gives the
    // preview a constant theme that never changes.
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        // Surface gives the row its background and content colors from the theme that encloses it.
        Surface {
            PersonItem(
                person = personInfoAndStatusContainer1,
                fieldValues = listOf(ItemFieldValue("Indianapolis")),
            )
        }
    }
}

/**
 * Stress case for long text, with every name field inflated well past the row's width.
 */
@Preview
@Composable
private fun PersonItemLongNamePreview() {
    // Set for the same reason as in the first preview, because this preview composes on its own.
    applicationContext = LocalContext.current
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        Surface {
            // Each value is repeated ten times, so "Jongleigh" becomes 90 characters and "Schmidt"
            // becomes 70, which forces the title to overflow.
            PersonItem(
                person = personInfoAndStatusContainer1.copy(
                    firstName = "Jongleigh".repeat(10),
                    lastName = "Schmidt".repeat(10),
                    address = "123 Street".repeat(10)
                ),
            )
        }
    }
}

/**
 * Sample shared by both previews. Its BEING_TAUGHT status decides which icon and color
 * PersonStatusIcon draws, and copy() changes only the named fields.
 */
private val personInfoAndStatusContainer1 = ListPerson("test", "John", "Doe", status = PersonStatus.BEING_TAUGHT)
