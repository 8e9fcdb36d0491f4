package org.valnoria.ldsaccount.model.pin;

import kotlin.jvm.functions.Function2;

/**
 * Shared singleton whose message composes an empty string.
 */
public final class PinState$Success extends PinState {
    public static final PinState$Success INSTANCE = new PinState$Success(PinState$Content.SUCCESS);

    public PinState$Success(Function2 function2) {
        super(function2);
    }
}
