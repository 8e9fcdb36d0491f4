package org.valnoria.areabook.database.dao

class SubQueryBuilder(private val parentQueryBuilder: QueryBuilder) : QueryBuilder() {
    // Arguments are collected by the parent so they line up with the combined query
    override fun addArg(arg: Any?): QueryBuilder {
        parentQueryBuilder.addArg(arg)
        // Returning this rather than the parent keeps chained calls building the subquery text.
        return this
    }
}
