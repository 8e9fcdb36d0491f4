/*
 * Collects SQL condition fragments, joins them with one separator inside parentheses, and sends
 * each bound argument straight to a shared QueryBuilder. Arguments are recorded as each condition
 * is added, so the order of calls sets the order of the ? placeholders. Nested groups share the
 * same builder, so only their text moves into the parent.
 */
package org.valnoria.areabook.data.db

import java.util.Locale

abstract class ConditionGroup(
    private val separator: String,
    private val queryBuilder: QueryBuilder
) {
    var conditions = mutableListOf<String>()
        private set

    val queryString: String
        get() {
            // For conditions [a = ?, b = ?] with separator OR this gives (a = ? OR b = ?).
            return "(" + conditions.joinToString(" $separator ") + ")"
        }

    fun add(condition: String, vararg args: Any?): ConditionGroup {
        conditions.add(condition)
        queryBuilder.addArgs(args.toList())
        return this
    }

    /**
     * The inner group's arguments already reached the builder when its own conditions were added,
     * so only its text is added here; an empty group adds nothing rather than "()".
     */
    fun add(conditionGroup: ConditionGroup): ConditionGroup {
        if (conditionGroup.conditions.isNotEmpty()) {
            add(conditionGroup.queryString)
        }

        return this
    }

    fun addIn(property: String, values: List<Any?>): ConditionGroup {
        addList(property, values, "IN")
        return this
    }

    fun addNotIn(property: String, values: List<Any?>): ConditionGroup {
        addList(property, values, "NOT IN")
        return this
    }

    /**
     * Inlines values as literals, not placeholders: DatabaseValue items are converted, nulls are
     * dropped and strings are quoted. For IN with [1, "O'Neil", null] this adds name IN (1,
     * 'O''Neil'); if nothing remains, no condition is added.
     */
    private fun addList(property: String, values: List<Any?>, operator: String) {
        (values.map { if (it is DatabaseValue<*>) it.toDbValue() else it }).filterNotNull().map {
            if (it is String) {
                // single quotes are doubled so the literal cannot be closed early
                "'${it.replace("'", "''")}'"
            } else {
                it
            }
        }.takeIf {
            it.isNotEmpty()
        }?.let {
            add("$property $operator (${it.joinToString(", ")})")
        }

    }

    /**
     * ORs four LIKE tests: the escaped value as given, the value with its first letter uppercased,
     * and the value against upper() and lower() of the column. For "ab_c" the bound patterns are
     * %ab`_c%, %Ab`_c%, %AB`_C% and %ab`_c%.
     */
    fun addLike(property: String, value: String) {
        OrConditionGroup(queryBuilder).apply {
            val valueSafe = value.makeSearchSafe()
            add("$property LIKE ? ESCAPE '`'", "%${valueSafe}%")
            add(
                "$property LIKE ? ESCAPE '`'",
                "%${valueSafe.substring(0, 1).uppercase(Locale.getDefault())}${valueSafe.substring(1)}%",
            )
            add("upper(${property}) LIKE ? ESCAPE '`'", "%${valueSafe}%".uppercase(Locale.getDefault()))
            add("lower(${property}) LIKE ? ESCAPE '`'", "%${valueSafe}%".lowercase(Locale.getDefault()))
        }.let {
            add(it)
        }
    }

    /**
     * Same four-way OR as addLike but with exact equality; "aBC" binds aBC, ABC, ABC and abc in
     * that order.
     */
    fun addEqualsCaseInsensitive(property: String, value: String) {
        OrConditionGroup(queryBuilder).apply {
            add("$property = ?", value)
            add("$property = ?", "${value.substring(0, 1).uppercase(Locale.getDefault())}${value.substring(1)}")
            add("upper($property) = ?", value.uppercase(Locale.getDefault()))
            add("lower($property) = ?", value.lowercase(Locale.getDefault()))
        }.let {
            add(it)
        }
    }

    // Escapes LIKE wildcards using '`' as the escape character
    private fun String.makeSearchSafe(): String {
        // Backticks are doubled first so the escapes added for % and _ are not doubled again; 5%_
        // becomes 5`%`_.
        return replace("`", "``")
            .replace("%", "`%")
            .replace("_", "`_")
    }

}
