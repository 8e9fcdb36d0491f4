/*
 * Fixes the keyword passed to ConditionGroup as "AND" and forwards the given QueryBuilder
 * unchanged.
 */
package org.valnoria.areabook.data.db

class AndConditionGroup(queryBuilder: QueryBuilder) : ConditionGroup("AND", queryBuilder)
