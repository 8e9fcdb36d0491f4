@file:JvmName("QueryBuilderKt")

package org.valnoria.areabook.database.dao

/**
 * Starts a fresh QueryBuilder with its first select fragment.
 */
fun select(select: String): QueryBuilder {
    return QueryBuilder().select(select)
}
