package org.valnoria.areabook.data.db

/**
 * Its args land in the parent's list, so the parent's query binds them in call order.
 */
class SubQueryBuilder(private val parentQueryBuilder: QueryBuilder): QueryBuilder() {

    // Arguments belong to the enclosing query
    override fun addArg(arg: Any?): QueryBuilder {
        parentQueryBuilder.addArg(arg)
        return this
    }

}
