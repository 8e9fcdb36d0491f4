package org.valnoria.areabook.core.domain

/**
 * Fixed count of four, private so visible only within this file.
 */
private const val PERSONS_SUGGESTED_SIZE = 4
