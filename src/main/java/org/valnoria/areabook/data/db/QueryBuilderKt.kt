@file:JvmName("QueryBuilderKt")

package org.valnoria.areabook.data.db

/**
 * Starts a new builder with its first select.
 */
fun select(select: String): QueryBuilder {
    return QueryBuilder().select(select)
}
