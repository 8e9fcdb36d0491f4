package org.valnoria.areabook.data.db

/**
 * SQLite's long-standing default cap on bound parameters in one statement. Longer argument lists
 * need splitting into chunks of at most this size.
 */
const val SQL_VARIABLE_LIMIT = 999
