/*
 * A condition group whose conditions are joined with OR.
 */
package org.valnoria.areabook.data.db

class OrConditionGroup(queryBuilder: QueryBuilder) : ConditionGroup("OR", queryBuilder)
