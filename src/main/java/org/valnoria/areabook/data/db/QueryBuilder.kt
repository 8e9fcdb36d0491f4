/*
 * Assembles a SELECT statement from clause lists filled by chained calls and renders it, together
 * with positional arguments, as a SimpleSQLiteQuery. WHERE conditions live in one base condition
 * group that shares this builder, so args grows in the order that where, whereLike, whereIn and
 * orderBy are called. That order must match the order of ? placeholders in the rendered SQL, where
 * WHERE comes before ORDER BY; ORDER BY arguments added before WHERE arguments would bind to the
 * wrong placeholders.
 */
package org.valnoria.areabook.data.db

import androidx.sqlite.db.SimpleSQLiteQuery

@Suppress("unused")
open class QueryBuilder {
    /**
     * Created in init with this builder, so its conditions report their arguments back here.
     */
    private lateinit var baseWhereConditionGroup: AndConditionGroup
    private val selects: MutableList<String> = mutableListOf()
    private val froms: MutableList<String> = mutableListOf()
    val args: MutableList<Any?> = mutableListOf()
    private val orderBys: MutableList<String> = mutableListOf()
    private val groupBys: MutableList<String> = mutableListOf()
    private var having: String? = null
    private var limit: Int? = null

    init {
        initBaseWhereConditionGroup()
    }

    private fun initBaseWhereConditionGroup() {
        baseWhereConditionGroup = AndConditionGroup(this)
    }


    val queryString: String
        get() {
            // Entries are joined by a newline only, so any select entry after the first must bring
            // its own leading comma.
            var sqlString = "SELECT ${selects.joinToString("\n")}"

            // FROM entries, including the JOIN clauses added by join and leftJoin, are joined by
            // newlines.
            if (froms.isNotEmpty()) {
                sqlString += "\nFROM ${froms.joinToString("\n")}"
            }

            // Top-level conditions are joined with AND without outer parentheses; nested groups
            // arrive already parenthesized.
            if (baseWhereConditionGroup.conditions.isNotEmpty()) {
                sqlString += "\nWHERE ${baseWhereConditionGroup.conditions.joinToString("\n AND ")}"
            }

            if (groupBys.isNotEmpty()) {
                sqlString += "\nGROUP BY ${groupBys.joinToString(", ")}"
            }

            // A blank HAVING string is treated as absent; each call to having replaces the earlier
            // value.
            if (!having.isNullOrBlank()) {
                sqlString += "\nHAVING $having"
            }

            if (orderBys.isNotEmpty()) {
                sqlString += "\nORDER BY ${orderBys.joinToString(", ")}"
            }

            limit?.let {
                sqlString += "\nLIMIT $it"
            }

            return sqlString
        }

    /**
     * Built fresh on each read from the current args, so arguments added later appear in the next
     * query.
     */
    val query: SimpleSQLiteQuery
        get() = SimpleSQLiteQuery(queryString, args.toTypedArray())

    fun select(select: String): QueryBuilder {
        selects.add(select)
        return this
    }

    fun from(from: String): QueryBuilder {
        froms.add(from)
        return this
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun join(join: String): QueryBuilder {
        return from("JOIN $join")
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun leftJoin(join: String): QueryBuilder {
        return from("LEFT JOIN $join")
    }

    @Suppress("Unused")
    fun leftOuterJoin(join: String): QueryBuilder {
        return from("LEFT OUTER JOIN $join")
    }

    fun where(condition: String, vararg args: Any?): QueryBuilder {
        // The group receives only the text; the arguments are added here, right after it, which
        // keeps them in step with its placeholders.
        baseWhereConditionGroup.add(condition)
        return addArgs(args.toList())
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun where(conditionGroup: ConditionGroup): QueryBuilder {
        baseWhereConditionGroup.add(conditionGroup)
        return this
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun whereIn(property: String, values: List<Any?>): QueryBuilder {
        baseWhereConditionGroup.addIn(property, values)
        return this
    }

    @Suppress("Unused")
    fun whereNotIn(property: String, values: List<Any?>): QueryBuilder {
        baseWhereConditionGroup.addNotIn(property, values)
        return this
    }

    fun whereLike(property: String, value: String): QueryBuilder {
        baseWhereConditionGroup.addLike(property, value)
        return this
    }

    @Suppress("MemberVisibilityCanBePrivate")
    open fun addArg(arg: Any?): QueryBuilder {
        args.add(if (arg is DatabaseValue<*>) arg.toDbValue() else arg)
        return this
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun addArgs(args: List<Any?>): QueryBuilder {
        args.forEach {
            addArg(it)
        }
        return this
    }

    fun orderBy(orderBy: String, vararg args: Any?): QueryBuilder {
        orderBys.add(orderBy)
        return addArgs(args.toList())
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun groupBy(groupBy: String): QueryBuilder {
        groupBys.add(groupBy)
        return this
    }

    fun having(having: String): QueryBuilder {
        this.having = having
        return this
    }

    /**
     * Returns nothing, so it must be the last call in a chain; passing null removes the LIMIT.
     */
    fun limit(limit: Int?) {
        this.limit = limit
    }

}

/**
 * Entry point that starts a new builder with its first select entry.
 */
fun select(select: String): QueryBuilder {
    return QueryBuilder().select(select)
}
