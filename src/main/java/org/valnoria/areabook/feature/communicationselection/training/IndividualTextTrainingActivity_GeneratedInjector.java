/*
 * Contract the activity base class calls to inject an IndividualTextTrainingActivity instance.
 */
package org.valnoria.areabook.feature.communicationselection.training;

public interface IndividualTextTrainingActivity_GeneratedInjector {
    void injectIndividualTextTrainingActivity(IndividualTextTrainingActivity individualTextTrainingActivity);
}
