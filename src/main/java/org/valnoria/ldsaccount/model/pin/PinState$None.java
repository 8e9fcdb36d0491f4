package org.valnoria.ldsaccount.model.pin;

import kotlin.jvm.functions.Function2;

/**
 * Shared singleton whose message composes an empty string.
 */
public final class PinState$None extends PinState {
    public static final PinState$None INSTANCE = new PinState$None(PinState$Content.NONE);

    public PinState$None(Function2 function2) {
        super(function2);
    }
}
