/*
 * Holds one composable lambda, created once in a static field and returned by the getter, so every
 * caller gets the same instance.
 */
package org.valnoria.areabook.core.ui.video;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$VideoDialogKt {
    public static final ComposableSingletons$VideoDialogKt INSTANCE = new ComposableSingletons$VideoDialogKt();
    private static Function2 lambda_1 = new ComposableLambdaImpl(-2074602555, ComposableSingletonsVideoDialogKt1.INSTANCE, false);

    public final Function2 getLambda_1$ui_prodRelease() {
        return lambda_1;
    }
}
