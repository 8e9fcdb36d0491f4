package org.valnoria.ldsaccount.ui.window;

public final class WindowSize$Medium implements WindowSize {
    /**
     * Without an equals override, these three constants are distinct objects and never equal to
     * one another.
     */
    public static final WindowSize$Medium INSTANCE$1 = new WindowSize$Medium();
    public static final WindowSize$Medium INSTANCE$2 = new WindowSize$Medium();
    public static final WindowSize$Medium INSTANCE = new WindowSize$Medium();
}
