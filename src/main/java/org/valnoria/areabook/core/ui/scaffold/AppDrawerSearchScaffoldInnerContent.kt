/*
 * Fills the scaffold's body slot. It takes the Scaffold's inner padding, composes the view model's
 * dialog handler, and lays out the screen with the multi-FAB scrim on top of it.
 */
package org.valnoria.areabook.core.ui.scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.multifab.MultiFabScrim
import org.valnoria.areabook.core.ui.multifab.MultiFabState

@Composable
internal fun AppDrawerSearchScaffoldInnerContent(
    drawerViewModel: DrawerViewModel,
    screenContent: @Composable () -> Unit,
    fabState: MutableState<MultiFabState>,
) = @Composable { innerPadding: PaddingValues ->
    DialogHandler(drawerViewModel)

    // Padding is applied before fillMaxSize, so the box fills only the space the Scaffold leaves
    // after its bars. Both the screen and the scrim therefore stay clear of them.
    Box(
        Modifier
            .padding(innerPadding)
            .fillMaxSize()
    ) {
        screenContent()
        // Drawn over the screen content while the multi-FAB is expanded
        MultiFabScrim(fabState)
    }
}
