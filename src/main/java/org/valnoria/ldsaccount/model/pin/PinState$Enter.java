package org.valnoria.ldsaccount.model.pin;

import kotlin.jvm.functions.Function2;

/**
 * Shared singleton whose message composes an empty string.
 */
public final class PinState$Enter extends PinState {
    public static final PinState$Enter INSTANCE = new PinState$Enter(PinState$Content.ENTER);

    public PinState$Enter(Function2 function2) {
        super(function2);
    }
}
