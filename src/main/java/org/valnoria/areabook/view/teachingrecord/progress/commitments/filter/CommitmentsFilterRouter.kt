/*
 * Empty navigation contract that the filter presenter stores; CommitmentsFilterActivity implements
 * it.
 */
package org.valnoria.areabook.view.teachingrecord.progress.commitments.filter

interface CommitmentsFilterRouter {
}
