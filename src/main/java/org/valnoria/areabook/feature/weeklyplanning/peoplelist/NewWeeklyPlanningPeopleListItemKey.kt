/*
 * Adapts a key function that takes an index and an item into a lookup that takes only the index.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

class NewWeeklyPlanningPeopleListItemKey(
    internal val key: Function2<Int, Any?, Any?>,
    internal val items: List<*>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return key(index, items[index])
    }
}
