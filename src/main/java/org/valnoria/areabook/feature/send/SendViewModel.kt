package org.valnoria.areabook.feature.send

/**
 * If counted in bytes, multi-byte characters reach this limit before 1000 characters.
 */
const val SendNoteMaxByteLength = 1000
