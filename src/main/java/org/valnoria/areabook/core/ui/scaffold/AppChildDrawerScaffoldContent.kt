/*
 * Supplies the navigation icon for a child drawer scaffold. invoke remembers a back callback tied
 * to the captured OnBackPressedDispatcher and passes it to ChildNavigationIcon. The companion's
 * navigateBack goes through pressBack to send a back press to that dispatcher.
 */
package org.valnoria.areabook.core.ui.scaffold

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import kotlinx.coroutines.CoroutineScope

internal class AppChildDrawerScaffoldContent(internal val backDispatcher: OnBackPressedDispatcher?) :
    Function5<DrawerState, CoroutineScope, Boolean, Composer, Int, Unit> {
    override fun invoke(
        drawerState: DrawerState,
        scope: CoroutineScope,
        hasFab: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        val impl = composer as ComposerImpl
        impl.startReplaceGroup(971727994)
        val changedInstance = impl.changedInstance(backDispatcher)
        val dispatcher = backDispatcher
        var remembered = impl.rememberedValue()
        // rememberedValue returns Composer.Empty on first composition. The callback is rebuilt
        // only then, or when changedInstance sees a different dispatcher object, so recompositions
        // reuse one instance.
        if (changedInstance || remembered === Composer.Empty) {
            remembered = AppChildScaffoldLambda0(dispatcher, 1)
            impl.updateRememberedValue(remembered)
        }
        val onBack = remembered as Function0<Unit>
        impl.end(false)
        ChildNavigationIcon(onBack, impl, 0)
    }

    companion object {
        @JvmStatic
        fun navigateBack(dispatcher: OnBackPressedDispatcher?): Unit = pressBack(dispatcher)

        @JvmStatic
        private fun pressBack(dispatcher: OnBackPressedDispatcher?) {
            // When the dispatcher is null, nothing happens.
            dispatcher?.onBackPressed()
        }
    }
}
