/*
 * Names the keys under which analytic events record text values, covering device and screen
 * context, event details, a person id and twelve generic info slots.
 */
package org.valnoria.areabook.core.analytics.attributes

enum class AnalyticTextAttribute {
    Language,
    Orientation,
    OnlineConnection,
    MeteredConnection,
    OwnArea,
    CurrentScreen,
    PreviousScreen,
    AppVersionCode,
    ClientEventTime,
    Value,
    Checked,
    Type,
    EventType,
    Status,
    Item,
    Section,
    PersonId,
    Info1,
    Info2,
    Info3,
    Info4,
    Info5,
    Info6,
    Info7,
    Info8,
    Info9,
    Info10,
    Info11,
    Info12,
}
