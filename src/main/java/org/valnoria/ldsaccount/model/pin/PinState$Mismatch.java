package org.valnoria.ldsaccount.model.pin;

import kotlin.jvm.functions.Function2;

/**
 * Shared singleton whose message shows pin_error_mismatch.
 */
public final class PinState$Mismatch extends PinState {
    public static final PinState$Mismatch INSTANCE = new PinState$Mismatch(PinState$Content.MISMATCH);

    public PinState$Mismatch(Function2 function2) {
        super(function2);
    }
}
