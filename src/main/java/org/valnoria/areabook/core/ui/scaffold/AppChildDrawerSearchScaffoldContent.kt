/*
 * Hands ChildNavigationIcon a back callback, kept in composition and keyed on the captured
 * OnBackPressedDispatcher. navigateBack, in the companion, calls pressBack to issue the back
 * press.
 */
package org.valnoria.areabook.core.ui.scaffold

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import kotlinx.coroutines.CoroutineScope

internal class AppChildDrawerSearchScaffoldContent(internal val backDispatcher: OnBackPressedDispatcher?) :
    Function5<DrawerState, CoroutineScope, Boolean, Composer, Int, Unit> {
    override fun invoke(
        drawerState: DrawerState,
        scope: CoroutineScope,
        hasFab: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        val impl = composer as ComposerImpl
        // The replace group opened here must be closed by end(false) before ChildNavigationIcon
        // runs. This keeps the remembered slot in its own group.
        impl.startReplaceGroup(1742046690)
        val changedInstance = impl.changedInstance(backDispatcher)
        val dispatcher = backDispatcher
        var remembered = impl.rememberedValue()
        // A new callback object is made only when nothing is stored yet or the dispatcher
        // reference differs from the one seen in the last composition.
        if (changedInstance || remembered === Composer.Empty) {
            remembered = AppChildScaffoldLambda0(dispatcher, 2)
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
            // No back press is sent when the dispatcher is null.
            dispatcher?.onBackPressed()
        }
    }
}
