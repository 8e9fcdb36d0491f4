/*
 * Class with no members, so an instance carries nothing beyond its type.
 */
package org.valnoria.areabook.domain.sync

class RefreshSyncIconEvent
