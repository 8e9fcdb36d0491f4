/*
 * Builds a SELECT statement step by step and wraps it, with its bound arguments, in a
 * SimpleSQLiteQuery. Each fluent call appends to one clause list or replaces a single value, then
 * returns the same builder. WHERE conditions collect in an AND group that holds a reference back
 * to this builder. Clauses are joined in SQL order only when queryString is read.
 */
package org.valnoria.areabook.database.dao

import androidx.sqlite.db.SimpleSQLiteQuery
import org.valnoria.areabook.core.data.dto.DatabaseValue

open class QueryBuilder {
    /**
     * Positional bind values, kept in the order they were added rather than the order clauses
     * appear in the SQL text. Add them in the same order as their ? placeholders.
     */
    private val args: MutableList<Any?> = mutableListOf()
    private var selects: MutableList<String> = mutableListOf()
    private var froms: MutableList<String> = mutableListOf()
    private var orderBys = mutableListOf<String>()
    private var groupBys = mutableListOf<String>()
    private lateinit var baseWhereConditionGroup: AndConditionGroup
    private var having: String? = null
    private var limit: Int? = null

    /**
     * A fresh query is built from the current state on each read, so later builder calls change
     * what the next read returns.
     */
    val query: SimpleSQLiteQuery
        get() = SimpleSQLiteQuery(queryString, args.toTypedArray<Any?>())

    // ********************************************************************************************************************************
    // WHERE
    fun where(condition: String, vararg args: Any?): QueryBuilder {
        baseWhereConditionGroup.add(condition)
        addArgs(args.toList())
        return this
    }

    fun where(conditionGroup: ConditionGroup): QueryBuilder {
        baseWhereConditionGroup.add(conditionGroup)
        return this
    }

    /**
     * Runs after the list fields above are set, giving where() a group to add to from the first
     * call.
     */
    init {
        initBaseWhereConditionGroup()
    }

    private fun initBaseWhereConditionGroup() {
        baseWhereConditionGroup = AndConditionGroup(this)
    }

    open fun addArg(arg: Any?) : QueryBuilder {
        // DatabaseValue wrappers are stored as their toDbValue() result; all other values are
        // bound unchanged.
        args.add(if (arg is DatabaseValue<*>) arg.toDbValue() else arg)
        return this
    }

    fun addArgs(args: List<Any?>) : QueryBuilder {
        args.forEach { addArg(it) }
        return this
    }

    fun from(from: String) : QueryBuilder {
        froms.add(from)
        return this
    }

    val hasWhereConditions: Boolean
        get() = baseWhereConditionGroup.getConditions().isNotEmpty()

    /**
     * Example: select("a").from("T").where("x = ?", 1).limit(5) gives "SELECT a\nFROM T\nWHERE x =
     * ?\nLIMIT 5". Several select parts are joined only by newlines, so callers supply their own
     * separating commas.
     */
    val queryString: String
        get() {
            var query = "SELECT " + selects.joinToString("\n")
            if (froms.isNotEmpty())
                query = "${query}\nFROM ${froms.joinToString("\n")}"
            if (baseWhereConditionGroup.getConditions().isNotEmpty())
                query = "${query}\nWHERE ${baseWhereConditionGroup.getConditions().joinToString("\n AND ")}"
            if (groupBys.isNotEmpty())
                query = "${query}\nGROUP BY ${groupBys.joinToString(", ")}"
            // A null or blank HAVING is left out entirely.
            if (having?.isNotBlank() == true)
                query = "${query}\nHAVING $having"
            if (orderBys.isNotEmpty())
                query = "${query}\nORDER BY ${orderBys.joinToString(", ")}"
            if (limit != null)
                query = "${query}\nLIMIT $limit"
            return query
        }

    fun groupBy(groupBy: String): QueryBuilder {
        groupBys.add(groupBy)
        return this
    }

    /**
     * Replaces any earlier HAVING text instead of adding to it.
     */
    fun having(having: String): QueryBuilder {
        this.having = having
        return this
    }

    /**
     * Joins are stored as extra FROM entries, so the first from() call should name the base table.
     */
    fun join(join: String): QueryBuilder {
        return from("JOIN " + join)
    }

    fun leftJoin(join: String): QueryBuilder {
        return from("LEFT JOIN " + join)
    }

    /**
     * Passing null removes the LIMIT clause.
     */
    fun limit(limit: Int?): QueryBuilder {
        this.limit = limit
        return this
    }

    fun orderBy(orderBy: String, vararg args: Any?): QueryBuilder {
        orderBys.add(orderBy)
        addArgs(args.toList())
        return this
    }

    fun select(select: String): QueryBuilder {
        selects.add(select)
        return this
    }

    fun whereIn(property: String, values: List<Any?>): QueryBuilder {
        baseWhereConditionGroup.addIn(property, values)
        return this
    }

    fun whereLike(property: String, value: String): QueryBuilder {
        baseWhereConditionGroup.addLike(property, value)
        return this
    }

    fun whereNotIn(property: String, values: List<Any?>): QueryBuilder {
        baseWhereConditionGroup.addNotIn(property, values)
        return this
    }
}

/**
 * Entry point for a new builder, seeded with its first select expression.
 */
fun select(select: String): QueryBuilder {
    return QueryBuilder().select(select)
}
