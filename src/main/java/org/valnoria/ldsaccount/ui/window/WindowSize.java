package org.valnoria.ldsaccount.ui.window;

/**
 * Marker type with no members; implementations are told apart only by their runtime type.
 */
public interface WindowSize {
}
