/*
 * Marker type for the nurture training router; it declares no methods.
 */
package org.valnoria.areabook.view.nurture.training

interface NurtureTrainingRouter
