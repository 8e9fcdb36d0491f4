package org.valnoria.ldsaccount.model.pin;

import kotlin.jvm.functions.Function2;

/**
 * Shared singleton whose message shows the pin_create_title string.
 */
public final class PinState$Create extends PinState {
    public static final PinState$Create INSTANCE = new PinState$Create(PinState$Content.CREATE);

    public PinState$Create(Function2 function2) {
        super(function2);
    }
}
