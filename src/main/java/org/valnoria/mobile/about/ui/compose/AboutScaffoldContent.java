/*
 * Composable lambda that draws the About top app bar from a captured title, back callback and
 * actions content. Compose invokes it with a Composer and an int of change flags. It either skips
 * the whole group or calls AboutTopAppBar with the three captured values.
 */
package org.valnoria.mobile.about.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.UStringsKt;

public final class AboutScaffoldContent implements Function2 {
    public final Function3 actions;
    public final Function0 onBack;
    public final String title;

    public AboutScaffoldContent(String str, Function0 function0, Function3 function3) {
        this.title = str;
        this.onBack = function0;
        this.actions = function3;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the low two bits of the flags are exactly 2 and the composer reports it
        // may skip. For example, flags 6 give 6 & 3 = 2, while flags 1 or 3 always redraw.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Passes 0 as the callee's change flags rather than forwarding the incoming ones.
        UStringsKt.AboutTopAppBar(this.title, this.onBack, this.actions, composer, 0);
        return Unit.INSTANCE;
    }
}
