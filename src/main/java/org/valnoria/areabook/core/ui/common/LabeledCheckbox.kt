package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.extensions.DisabledAlpha
import org.valnoria.areabook.core.ui.extensions.conditionalClick
import org.valnoria.areabook.core.ui.theme.AppTheme
import org.valnoria.areabook.core.ui.util.getSideGutter

/**
 * Used any time we need an option which is checkable (e.g. checkbox) and labeled in the functionality.
 * Allows for an optional leading image or composable.
 */
@Composable
fun LabeledCheckbox(
   label: String,
   checked: Boolean,
   modifier: Modifier = Modifier,
   enabled: Boolean = true,
   onCheckedChange: ((Boolean) -> Unit),
   leadingImageRes: Int? = null,
   leadingImage: (@Composable () -> Unit)? = null,
   leadingColor: Color? = null,
   leadingSpacing: Dp = 32.dp,
   hasSideGutter: Boolean = true,
   checkboxFirst: Boolean = false
) {
   // A row tap toggles like a checkbox tap, using !checked. When disabled, null is passed instead
   // of a lambda.
   val onClickLambda: (() -> Unit)? = if (enabled) {
      { onCheckedChange(!checked) }
   } else {
      null
   }

   // Trims 8.dp on whichever side the checkbox sits, so the checkbox's own inner spacing doesn't
   // add to the gutter. With a 16.dp side gutter, checkbox-first gives start 8.dp and end 16.dp.
   val startGutter = when {
      !hasSideGutter -> 0.dp
      checkboxFirst -> getSideGutter() - 8.dp
      else -> getSideGutter()
   }
   val endGutter = when {
      !hasSideGutter -> 0.dp
      checkboxFirst -> getSideGutter()
      else -> getSideGutter() - 8.dp
   }

   Row(
      modifier = modifier
         .run {
            conditionalClick(onClickLambda)
         }
         .fillMaxWidth()
         .padding(start = startGutter, end = endGutter),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
   ) {
      // Leading image parameters are only used in the label-first layout and are ignored when
      // checkboxFirst is true.
      if (checkboxFirst) {
         // The callback ignores the value Checkbox supplies and sends !checked, so the row and the
         // box always report the same new state.
         Checkbox(
            checked = checked,
            onCheckedChange = {
               onCheckedChange(!checked)
            },
            modifier = Modifier.padding(vertical = 8.dp),
            enabled = enabled
         )

         Text(
            text = label,
            modifier = Modifier.padding(vertical = 8.dp),
            color = LocalContentColor.current.copy(alpha = if (enabled) 1f else DisabledAlpha),
            fontSize = 16.sp
         )
      } else {
         LeadingImage(
            leadingImageRes = leadingImageRes,
            leadingImage = leadingImage,
            leadingColor = leadingColor,
            leadingSpacing = leadingSpacing
         )

         // weight(1f) lets the label take the leftover width, pushing the checkbox to the end
         // edge.
         Text(
            text = label,
            modifier = Modifier.weight(1f).padding(vertical = 8.dp),
            color = LocalContentColor.current.copy(alpha = if (enabled) 1f else DisabledAlpha),
            fontSize = 16.sp
         )

         // Keeps a long label from touching the checkbox.
         Spacer(modifier = Modifier.width(8.dp))
         Checkbox(
            checked = checked,
            onCheckedChange = {
               onCheckedChange(!checked)
            },
            modifier = Modifier.padding(vertical = 8.dp),
            enabled = enabled
         )

      }
   }
}

@Composable
private fun LeadingImage(
   leadingImageRes: Int?,
   leadingImage: (@Composable () -> Unit)?,
   leadingColor: Color?,
   leadingSpacing: Dp
) {
   // Draws nothing when both are null. If both are set, the resource wins.
   if (leadingImageRes != null || leadingImage != null) {
      if (leadingImageRes != null) {
         // The image is decorative, since the label carries the meaning. SrcIn tints its opaque
         // pixels with leadingColor, and null keeps the original colors.
         Image(
            painter = painterResource(leadingImageRes),
            contentDescription = null,
            modifier = Modifier.padding(end = leadingSpacing),
            colorFilter = leadingColor?.let { color -> BlendModeColorFilter(color, BlendMode.SrcIn) }
         )
      } else {
         Box(
            modifier = Modifier.padding(end = leadingSpacing),
            contentAlignment = Alignment.TopStart
         ) {
            leadingImage?.let { it() }
         }
      }
   }
}

@Preview
@Composable
private fun LabeledSwitchPreview() {
   // The preview sets the application context before AppTheme is applied.
   applicationContext = LocalContext.current
   AppTheme(MutableStateFlow(ThemeColorType.Red)) {
      LabeledCheckbox(label = "Something", checked = true, modifier = Modifier.fillMaxWidth(), enabled = true, leadingImageRes = R.drawable.ic_baseline_select_all_24px, onCheckedChange = {})
   }
}

@Preview
@Composable
private fun LabeledSwitchPreviewUnChecked() {
   applicationContext = LocalContext.current
   AppTheme(MutableStateFlow(ThemeColorType.Red)) {
      LabeledCheckbox(label = "Something", checked = false, modifier = Modifier.fillMaxWidth(), enabled = true, leadingImageRes = R.drawable.ic_baseline_select_all_24px, onCheckedChange = {})
   }
}

@Preview
@Composable
private fun LabeledSwitchPreviewCheckboxFirst() {
   applicationContext = LocalContext.current
   AppTheme(MutableStateFlow(ThemeColorType.Red)) {
      LabeledCheckbox(label = "Something", checked = true, modifier = Modifier.fillMaxWidth(), enabled = true, leadingImageRes = R.drawable.ic_baseline_select_all_24px, onCheckedChange = {}, checkboxFirst = true)
   }
}
