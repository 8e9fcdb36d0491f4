package org.valnoria.areabook.feature.weeklyplanning.peoplelist

class NewWeeklyPlanningPeopleListItemType(
    internal val items: List<*>,
) : (Int) -> Any? {

    // The item is looked up, but no content type is used for these items.
    override fun invoke(index: Int): Any? {
        // An index outside items still throws here, before null is returned.
        items[index]
        return null
    }
}
