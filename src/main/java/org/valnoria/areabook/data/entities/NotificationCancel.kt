/*
 * Pairs a notification id with an end time, held as a Long.
 */
package org.valnoria.areabook.data.entities

class NotificationCancel : AreaBookEntity {

    var notificationId : Int = 0

    var endTime : Long = 0

}
