/*
 * Builds tooltip content: a message whose "%s" placeholder becomes a bold plural week phrase,
 * followed by three bulleted paragraphs from string resources. The lambda splits the message at
 * the first "%s" and wraps the inserted plural in a bold span. It then stacks the result in a
 * Column above three rows, each pairing an indented bullet with one paragraph.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.feature.sacramentattendance.R

internal object ChurchInviteOnboardingTooltipText {
  val content: @Composable () -> Unit = {
      val weeksPassedString = stringResource(R.string.church_invite_friends_onboarding_message)
      val placeholderStart = weeksPassedString.indexOf("%s")
      // The "%s" placeholder is replaced by the bold week count
      val annotatedString = buildAnnotatedString {
          // Text before the placeholder. If the message has no "%s", indexOf returns -1 and
          // substring throws, so the resource must contain it.
          append(weeksPassedString.substring(startIndex = 0, endIndex = placeholderStart))
          withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
              // Both the plural quantity and the format argument are fixed at 2, so the bold
              // phrase is always the count-2 form of num_weeks.
              append(pluralStringResource(id = R.plurals.num_weeks, count = 2, 2))
          }
          // Adding 2 skips the two characters of "%s". For example, with the placeholder at index
          // 10, the remaining text starts at index 12.
          append(weeksPassedString.substring(startIndex = placeholderStart + 2))
      }
      Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
          Text(annotatedString)
          Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
              // A bullet plus two spaces, indented 8 dp, sits top-aligned beside the paragraph
              // text. The same pattern repeats for the other two paragraphs.
              Text("\u2022  ", Modifier.padding(start = 8.dp))
              Text(stringResource(R.string.church_invite_friends_onboarding_paragraph1))
          }
          Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
              Text("\u2022  ", Modifier.padding(start = 8.dp))
              Text(stringResource(R.string.church_invite_friends_onboarding_paragraph2))
          }
          Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
              Text("\u2022  ", Modifier.padding(start = 8.dp))
              Text(stringResource(R.string.church_invite_friends_onboarding_paragraph3))
          }
      }
  }
}
