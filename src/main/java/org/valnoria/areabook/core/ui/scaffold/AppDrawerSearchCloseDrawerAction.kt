/*
 * Returns a suspend block that closes the given drawer when a coroutine launches it.
 */
package org.valnoria.areabook.core.ui.scaffold

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

private fun AppDrawerSearchCloseDrawerAction(drawerState: DrawerState): suspend CoroutineScope.() -> Unit = { drawerState.close() }
