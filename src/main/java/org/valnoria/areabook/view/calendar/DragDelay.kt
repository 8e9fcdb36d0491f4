/*
 * A Start value followed by nine AfterStart values, each holding a Long delay.
 */
package org.valnoria.areabook.view.calendar

enum class DragDelay(val delay: Long) {
    Start(300),
    AfterStart1(450),
    AfterStart2(300),
    AfterStart3(290),
    AfterStart4(280),
    AfterStart5(270),
    AfterStart6(260),
    AfterStart7(250),
    AfterStart8(220),
    AfterStart9(180),
}
