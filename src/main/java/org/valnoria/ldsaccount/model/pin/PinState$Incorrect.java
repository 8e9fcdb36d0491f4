package org.valnoria.ldsaccount.model.pin;

import kotlin.jvm.functions.Function2;

/**
 * Shared singleton whose message shows pin_error_incorrect_title.
 */
public final class PinState$Incorrect extends PinState {
    public static final PinState$Incorrect INSTANCE = new PinState$Incorrect(PinState$Content.INCORRECT);

    public PinState$Incorrect(Function2 function2) {
        super(function2);
    }
}
