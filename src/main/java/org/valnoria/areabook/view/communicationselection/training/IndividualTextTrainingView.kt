/*
 * View contract implemented by the training fragment; it declares no methods.
 */
package org.valnoria.areabook.view.communicationselection.training

interface IndividualTextTrainingView
