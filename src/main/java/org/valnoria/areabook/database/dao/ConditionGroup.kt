/*
 * Builds a parenthesised SQL WHERE fragment from conditions joined by one separator, such as AND
 * or OR. Each condition's bound values go to the shared QueryBuilder in the same order as the
 * conditions are added, so placeholders and arguments stay aligned. Groups can be nested, and
 * helpers cover IN lists, accent-tolerant GLOB matching and escaped LIKE search.
 */
package org.valnoria.areabook.database.dao

import org.valnoria.areabook.core.data.dto.DatabaseValue
import java.util.Locale
import java.util.regex.Pattern

abstract class ConditionGroup internal constructor(private val separator: String, private val queryBuilder: QueryBuilder) {
    private val conditions = mutableListOf<String>()

    fun add(condition: String, vararg args: Any): ConditionGroup {
        conditions.add(condition)
        queryBuilder.addArgs(args.toList())

        return this
    }

    /**
     * Passes no arguments because the nested group already sent its own to the builder it was
     * created with; an empty group is skipped so that "()" never enters the SQL.
     */
    fun add(conditionGroup: ConditionGroup) : ConditionGroup {
        if (conditionGroup.getConditions().isNotEmpty()) {
            add(conditionGroup.queryString)
        }
        return this;
    }

    fun getConditions() = conditions;

    private fun addList(property: String, values: List<*>, operator: String) {
        // Unwraps DatabaseValue items and drops nulls; an empty result adds nothing, which avoids
        // invalid "IN ()" SQL.
        val dbValues = values.mapNotNull { if (it is DatabaseValue<*>) it.toDbValue() else it }
        if (dbValues.isEmpty())
            return;

        val paramString = dbValues.joinToString(",") { "?" }
        conditions.add("$property $operator ($paramString)")
        queryBuilder.addArgs(dbValues)
    }

    /**
     * Strips the GLOB wildcards * and ?, then turns each accented or unaccented vowel into a class
     * of its variants, so "José" becomes "Jos[eéèëê]".
     */
    private fun getGlobSearchString(searchString: String): String {
        var outputString = searchString
        outputString = outputString.replace("*", "")
        outputString = outputString.replace("?", "")
        outputString = Pattern.compile("[aáàâãAÁÀÂÃ]").matcher(outputString).replaceAll("[aáàâã]")
        outputString = Pattern.compile("[eéèëêEÉÈËÊ]").matcher(outputString).replaceAll("[eéèëê]")
        outputString = Pattern.compile("[iíìîIÍÌÎ]").matcher(outputString).replaceAll("[iíìî]")
        outputString = Pattern.compile("[oóòôõOÓÒÔÕ]").matcher(outputString).replaceAll("[oóòôõ]")
        outputString = Pattern.compile("[uúùüûUÚÙÜÛ]").matcher(outputString).replaceAll("[uúùüû]")
        return outputString
    }

    /**
     * Uses backtick as the LIKE escape, so "50%" is searched as "%50`%%".
     */
    private fun makeSearchSafe(searchString: String): String {
        return searchString
                .replace("`", "``")
                .replace("%", "`%")
                .replace("_", "`_")
    }

    /**
     * Uses no surrounding wildcards, so the whole value must match, apart from vowel accents.
     */
    fun addEqualsCaseInsensitive(property: String, value: String) {
        val globSearchString = getGlobSearchString(value)
        if (globSearchString.isNotEmpty())
            add("LOWER($property) GLOB LOWER(?)", globSearchString)
    }

    fun addGlob(property: String, value: String) {
        val globSearchString = getGlobSearchString(value)
        if (globSearchString.isNotEmpty())
            add("LOWER($property) GLOB LOWER(?)", "*" + globSearchString + "*")
    }

    fun addIn(property: String, values: List<Any?>): ConditionGroup {
        addList(property, values, "IN")
        return this
    }

    /**
     * Lowercases with the device locale and matches the value anywhere in the column.
     */
    fun addLike(property: String, value: String) {
        val lowerValue = makeSearchSafe(value).lowercase(Locale.getDefault())
        if (lowerValue.isNotEmpty())
            add("lower($property) LIKE ? ESCAPE '`'", "%$lowerValue%")
    }

    fun addNotIn(property: String, values: List<Any?>): ConditionGroup {
        addList(property, values, "NOT IN")
        return this
    }

    /**
     * Joins as "(a AND b)"; with no conditions this gives "()".
     */
    val queryString: String
        get() = "(" + conditions.joinToString(" ${separator} ") + ")"
}
