/*
 * Pairs the guidForFetch string with an isSuccess flag as an immutable value.
 */
package org.valnoria.areabook.core.domain.localinfo

class LocalInfoFinishEvent(val guidForFetch: String, val isSuccess: Boolean)
