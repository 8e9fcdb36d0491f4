/*
 * Renders the toolbar actions for a child drawer search scaffold and passes them all to
 * ToolbarMenuItems. A search icon comes first, followed by additionalToolbarActions. The icon's
 * click callback is remembered from onSearchModeChanged. The companion's enableSearchMode reaches
 * startSearch, which calls the callback with true.
 */
package org.valnoria.areabook.core.ui.scaffold

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.room.util.TableInfoKt
import com.bumptech.glide.RegistryFactory
import com.google.common.base.Preconditions
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem
import org.valnoria.areabook.core.ui.common.ToolbarMenuItems

internal class AppChildDrawerSearchScaffoldActions(
    internal val onSearchModeChanged: Function1<Boolean, Unit>,
    internal val additionalToolbarActions: List<ToolbarMenuItem>,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // If the low two bits of changed equal 2 (for example changed = 6, since 6 and 3 = 2) and
        // the composer is skipping, the whole body is skipped. Any other value, such as 1, runs
        // the body.
        if ((changed and 3) == 2) {
            val impl = composer as ComposerImpl
            if (impl.skipping) {
                impl.skipToGroupEnd()
                return
            }
        }
        val search = TableInfoKt.getSearch()
        val searchLabel = RegistryFactory.stringResource(composer, R.string.search)
        val impl = composer as ComposerImpl
        impl.startReplaceGroup(1742030520)
        val callbackChanged = impl.changed(onSearchModeChanged)
        val function = onSearchModeChanged
        var remembered = impl.rememberedValue()
        // changed compares with equals, so an equal callback keeps the stored click handler.
        if (callbackChanged || remembered === Composer.Empty) {
            remembered = SearchTopAppBarLambda0(function, 1)
            impl.updateRememberedValue(remembered)
        }
        val onSearchClick = remembered as Function0<Unit>
        impl.end(false)
        // The search item always leads, and the extra actions follow it in their given order.
        ToolbarMenuItems(
            (Preconditions.listOf(ToolbarMenuItem.Icon(search, searchLabel, onClick = onSearchClick)) as Collection<ToolbarMenuItem>)
                .plus(additionalToolbarActions as Iterable<ToolbarMenuItem>),
            impl,
            0,
            0,
        )
    }

    companion object {
        @JvmStatic
        fun enableSearchMode(function: Function1<Boolean, Unit>): Unit = startSearch(function)

        @JvmStatic
        private fun startSearch(function: Function1<Boolean, Unit>) {
            function.invoke(true)
        }
    }
}
