/*
 * Marker class with no fields; its instances carry no data.
 */
package org.valnoria.areabook.core.domain.sync

class RefreshSyncIconEvent
