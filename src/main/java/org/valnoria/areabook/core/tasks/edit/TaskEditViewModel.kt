package org.valnoria.areabook.core.tasks.edit

/**
 * A limit in bytes, not characters, so multi-byte text reaches it sooner.
 */
const val TaskDescriptionMaxBytes = 255
