/*
 * Renders a list of ItemFieldValue entries one after another, choosing a view for each entry by
 * its type: a rounded returning-member label, a small spinner while loading, or an optional icon
 * followed by text. The icon-text view asks findMatchingText for the part of text matching
 * textToHighlight, then finds where that part sits in text so only that span is drawn in black
 * weight. Its colour comes from the entry's flags: error first, then warning, then the surrounding
 * content colour.
 */
package org.valnoria.areabook.core.ui.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import org.valnoria.areabook.core.extensions.findMatchingText
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme

@Composable
fun InfoFields(
    additionalInfoFields: List<ItemFieldValue>
) {
    // Each entry is emitted straight into the caller's layout with no Row or Column around it, so
    // the caller decides whether the entries stack or line up. An entry with a null type falls to
    // the else branch.
    additionalInfoFields.forEach {
        when (it.type) {
            ItemFieldType.ReturningMember -> ReturningMemberItemField()
            ItemFieldType.Loading -> LoadingItemField()
            else -> IconTextItemField(it)
        }
    }
}

@Composable
private fun LoadingItemField() {
    // The spinner has a fixed 16dp size and 1dp stroke, whatever the text style of the other
    // entries.
    CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 1.dp)
}

@Composable
private fun ReturningMemberItemField() {
    // The first padding sits outside the background and the second sits inside the 48dp rounded
    // shape, so swapping their order would change which area gets filled.
    Box(
        modifier = Modifier
            .padding(vertical = 4.dp)
            .background(
                color = LocalExtendedColorScheme.current.info.colorContainer,
                shape = RoundedCornerShape(48.dp)
            )
            .padding(horizontal = 16.dp, vertical = 4.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = stringResource(R.string.returning_member),
            color = LocalExtendedColorScheme.current.info.onColorContainer,
            style = MaterialTheme.typography.bodySmall.copy(fontSize = 14.sp)
        )
    }
}

@Composable
private fun IconTextItemField(
    itemFieldValue: ItemFieldValue
) {

    with(itemFieldValue) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is drawn only when iconId is non-null. A null contentDescription leaves it
            // out of what accessibility services announce.
            iconId?.let {
                Image(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 4.dp),
                )
            }

            val matchingText = text.findMatchingText(textToHighlight)
            // indexOf returns the first occurrence and is case-sensitive. The result is -1 when
            // there is no match or when the matched part is not found in text, and either case
            // falls back to plain text below.
            val matchingTextIndex = matchingText?.let { text.indexOf(it) } ?: -1

            // errorColor is checked first, so it wins when both flags are true.
            val color = when {
                itemFieldValue.errorColor -> MaterialTheme.colorScheme.error
                itemFieldValue.warningColor -> LocalExtendedColorScheme.current.warning.color
                else -> LocalContentColor.current
            }

            // Show the matched part of the text in bold
            if (matchingText != null && matchingTextIndex != -1) {
                val textSpanStyle: SpanStyle =
                    SpanStyle(
                        fontWeight = FontWeight.Black
                    )
                // The range end is exclusive. For example, text "Main Street" with match "Main"
                // gives start 0 and end 4, so only "Main" is bold.
                val spanStyleRanges = listOf(
                    AnnotatedString.Range(
                        item = textSpanStyle,
                        start = matchingTextIndex,
                        end = matchingTextIndex + matchingText.length
                    )
                )
                Text(
                    text = AnnotatedString(text, spanStyles = spanStyleRanges),
                    style = MaterialTheme.typography.bodySmall.copy(
                        fontSize = 13.sp,
                        lineHeight = 17.sp
                    ),
                    color = color
                )
            } else {
                // Uses the same size and line height as the highlighted branch, so entries line up
                // whether or not they have a match.
                Text(
                    text = text,
                    style = MaterialTheme.typography.bodySmall.copy(
                        fontSize = 13.sp,
                        lineHeight = 17.sp
                    ),
                    color = color
                )
            }
        }
    }
}
