/*
 * Declares a condition group joined by OR, passing its query builder through to ConditionGroup.
 */
package org.valnoria.areabook.database.dao

class OrConditionGroup(queryBuilder: QueryBuilder) : ConditionGroup("OR", queryBuilder)
