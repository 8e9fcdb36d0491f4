/*
 * Binds ConditionGroup to the "AND" keyword for the given QueryBuilder.
 */
package org.valnoria.areabook.database.dao

class AndConditionGroup(queryBuilder: QueryBuilder) : ConditionGroup("AND", queryBuilder)
