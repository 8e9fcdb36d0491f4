/*
 * Shows a modal bottom sheet that rises above the soft keyboard and keeps its content clear of the
 * navigation bar. The caller supplies the sheetState and the content. Dismiss requests are ignored
 * here, so the sheet is hidden only by whoever changes that sheetState.
 */
package org.valnoria.areabook.core.ui.common

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AbpModalBottomSheet(
    sheetState: SheetState,
    modifier: Modifier = Modifier,
    containerColor: Color = BottomSheetDefaults.ContainerColor,
    tonalElevation: Dp = if (isSystemInDarkTheme()) BottomSheetDefaults.Elevation else 0.dp,
    content: @Composable () -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = { },
        modifier = modifier
            .imePadding(),
        sheetState = sheetState,
        containerColor = containerColor,
        tonalElevation = tonalElevation
    ) {
        // Apply bars padding to the content instead of the ModalBottomSheet.
        Column(
            modifier = Modifier.navigationBarsPadding()
        ) {
            content()
            // Only on Android 10 (Q) and older, a fixed 36.dp spacer follows the content. Newer
            // versions rely on navigationBarsPadding alone.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                Spacer(Modifier.height(36.dp))
            }
        }
    }
}
