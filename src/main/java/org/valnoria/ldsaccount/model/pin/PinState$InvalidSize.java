package org.valnoria.ldsaccount.model.pin;

import kotlin.jvm.functions.Function2;

/**
 * There is no shared INSTANCE, so every caller must supply its own message.
 */
public final class PinState$InvalidSize extends PinState {
    public PinState$InvalidSize(Function2 function2) {
        super(function2);
    }
}
