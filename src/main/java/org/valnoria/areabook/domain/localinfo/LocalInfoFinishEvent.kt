/*
 * Carries the outcome of one person's local-info fetch to event listeners.
 */
package org.valnoria.areabook.domain.localinfo

class LocalInfoFinishEvent(
    val personId: String,
    val isSuccess: Boolean,
)
