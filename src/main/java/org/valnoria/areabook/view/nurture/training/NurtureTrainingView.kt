/*
 * Marker type the nurture training fragment implements for its presenter.
 */
package org.valnoria.areabook.view.nurture.training

interface NurtureTrainingView
