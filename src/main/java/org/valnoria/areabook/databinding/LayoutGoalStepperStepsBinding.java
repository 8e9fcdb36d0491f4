/*
 * Binds the goal stepper layout: four IconStepperStep children found by ID under a LinearLayout
 * root, which is also exposed as goalStepperStepsLayout. bind checks the steps in the order act,
 * goals, plans, review progress and stops at the first one missing. The root field needs no
 * lookup, only a cast. inflate builds the layout detached and adds it to a parent only when asked.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.IconStepperStep;

/**
 * A view binding class for the view {@link R.layout.layout_goal_stepper_steps}.
 */
public final class LayoutGoalStepperStepsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final IconStepperStep goalActStepperStep;

    public final IconStepperStep goalGoalsStepperStep;

    public final IconStepperStep goalPlansStepperStep;

    public final IconStepperStep goalReviewProgressStepperStep;

    /**
     * The same object as rootView and getRoot, set by casting rather than by findViewById.
     */
    public final LinearLayout goalStepperStepsLayout;

    private LayoutGoalStepperStepsBinding(@NonNull LinearLayout rootView,
            @NonNull IconStepperStep goalActStepperStep,
            @NonNull IconStepperStep goalGoalsStepperStep,
            @NonNull IconStepperStep goalPlansStepperStep,
            @NonNull IconStepperStep goalReviewProgressStepperStep,
            @NonNull LinearLayout goalStepperStepsLayout) {
        this.rootView = rootView;
        this.goalActStepperStep = goalActStepperStep;
        this.goalGoalsStepperStep = goalGoalsStepperStep;
        this.goalPlansStepperStep = goalPlansStepperStep;
        this.goalReviewProgressStepperStep = goalReviewProgressStepperStep;
        this.goalStepperStepsLayout = goalStepperStepsLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGoalStepperStepsBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root without a parent; attaching it later is up to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGoalStepperStepsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout's own root. Attachment is done
        // separately with addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_goal_stepper_steps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGoalStepperStepsBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a break it names the step that was not
        // found.
        int id;
        missingId: {
            // The order matters only for the error: if both the act and the plans steps are
            // missing, the exception names the act step because its check comes first.
            id = R.id.goalActStepperStep;
            IconStepperStep goalActStepperStep = rootView.findViewById(id);
            if (goalActStepperStep == null) {
                break missingId;
            }

            id = R.id.goalGoalsStepperStep;
            IconStepperStep goalGoalsStepperStep = rootView.findViewById(id);
            if (goalGoalsStepperStep == null) {
                break missingId;
            }

            id = R.id.goalPlansStepperStep;
            IconStepperStep goalPlansStepperStep = rootView.findViewById(id);
            if (goalPlansStepperStep == null) {
                break missingId;
            }

            id = R.id.goalReviewProgressStepperStep;
            IconStepperStep goalReviewProgressStepperStep = rootView.findViewById(id);
            if (goalReviewProgressStepperStep == null) {
                break missingId;
            }

            // rootView is cast here and again in the constructor call. Both casts throw
            // ClassCastException for a root that is not a LinearLayout, and both give the same
            // object.
            LinearLayout goalStepperStepsLayout = (LinearLayout) rootView;

            return new LayoutGoalStepperStepsBinding((LinearLayout) rootView, goalActStepperStep,
                    goalGoalsStepperStep, goalPlansStepperStep, goalReviewProgressStepperStep,
                    goalStepperStepsLayout);
        }
        // For example, a missing plans step gives "Missing required view with ID:
        // org.valnoria.areabook:id/goalPlansStepperStep". getResourceName throws
        // Resources.NotFoundException if the ID has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
