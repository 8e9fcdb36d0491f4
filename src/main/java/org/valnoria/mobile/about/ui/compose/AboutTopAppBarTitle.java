/*
 * Composable lambda that shows its captured title string as a Material 3 Text. On invoke it skips
 * the group when the low two flag bits equal 2 and the composer can skip. Otherwise it emits the
 * text, giving only the title a value.
 */
package org.valnoria.mobile.about.ui.compose;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AboutTopAppBarTitle implements Function2 {
    public final int classId;
    public final String title;

    public AboutTopAppBarTitle(String str, int i) {
        this.classId = i;
        this.title = str;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // For example, flags 2 or 6 allow skipping, while flags 0 always emit the text.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The title is the only argument given a value. The other arguments are nulls, zeros and
        // false, and 0 is passed as the change flags.
        TextKt.Text__4IGK_g(this.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
