package org.valnoria.areabook.domain.event

/**
 * The limit counts bytes, not characters, so multi-byte text fits fewer characters.
 */
private const val MAX_EVENT_TITLE_BYTES = 40
