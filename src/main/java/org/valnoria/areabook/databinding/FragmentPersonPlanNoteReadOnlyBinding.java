/*
 * Binds the layout fragment_person_plan_note_read_only, a ScrollView holding one LinearLayout and
 * five GVSGLabelValueItemView fields, to typed fields. Either inflate overload inflates the layout
 * and hands the root to bind. bind looks up the six required children in order and either
 * constructs the binding or throws a NullPointerException with the resource name of the first id
 * not found.
 */
package org.valnoria.areabook.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGLabelValueItemView;

/**
 * Six public fields, each set once by the private constructor, which bind calls only after every
 * lookup has succeeded.
 */
@SuppressWarnings("unused")
public final class FragmentPersonPlanNoteReadOnlyBinding implements ViewBinding {
  /**
   * The root that bind was given, cast to ScrollView; getRoot hands back this reference.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final GVSGLabelValueItemView personPlanNoteReadOnlyDate;

  @NonNull
  public final LinearLayout personPlanNoteReadOnlyDateTimeLayout;

  @NonNull
  public final GVSGLabelValueItemView personPlanNoteReadOnlyDateUnscheduled;

  @NonNull
  public final GVSGLabelValueItemView personPlanNoteReadOnlyDescription;

  @NonNull
  public final GVSGLabelValueItemView personPlanNoteReadOnlyModBy;

  @NonNull
  public final GVSGLabelValueItemView personPlanNoteReadOnlyTime;

  /**
   * Assigns the views without checking them, relying on bind having rejected nulls first.
   */
  private FragmentPersonPlanNoteReadOnlyBinding(@NonNull ScrollView rootView,
      @NonNull GVSGLabelValueItemView personPlanNoteReadOnlyDate,
      @NonNull LinearLayout personPlanNoteReadOnlyDateTimeLayout,
      @NonNull GVSGLabelValueItemView personPlanNoteReadOnlyDateUnscheduled,
      @NonNull GVSGLabelValueItemView personPlanNoteReadOnlyDescription,
      @NonNull GVSGLabelValueItemView personPlanNoteReadOnlyModBy,
      @NonNull GVSGLabelValueItemView personPlanNoteReadOnlyTime) {
    this.rootView = rootView;
    this.personPlanNoteReadOnlyDate = personPlanNoteReadOnlyDate;
    this.personPlanNoteReadOnlyDateTimeLayout = personPlanNoteReadOnlyDateTimeLayout;
    this.personPlanNoteReadOnlyDateUnscheduled = personPlanNoteReadOnlyDateUnscheduled;
    this.personPlanNoteReadOnlyDescription = personPlanNoteReadOnlyDescription;
    this.personPlanNoteReadOnlyModBy = personPlanNoteReadOnlyModBy;
    this.personPlanNoteReadOnlyTime = personPlanNoteReadOnlyTime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonPlanNoteReadOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonPlanNoteReadOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only to build the root's layout params; the false argument
    // leaves attaching to the check on attachToParent, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_person_plan_note_read_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingPermission")
  @NonNull
  public static FragmentPersonPlanNoteReadOnlyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break statements inside this block skip the return and fall through to the throw, so
    // reaching the code after the block always means a lookup failed.
    missingId: {
      // The first of six lookups; if personPlanNoteReadOnlyDate is absent, id stays at this value
      // and the exception names it, and the remaining five lookups never run.
      id = R.id.personPlanNoteReadOnlyDate;
      GVSGLabelValueItemView personPlanNoteReadOnlyDate = rootView.findViewById(id);
      if (personPlanNoteReadOnlyDate == null) {
        break missingId;
      }

      id = R.id.personPlanNoteReadOnlyDateTimeLayout;
      LinearLayout personPlanNoteReadOnlyDateTimeLayout = rootView.findViewById(id);
      if (personPlanNoteReadOnlyDateTimeLayout == null) {
        break missingId;
      }

      id = R.id.personPlanNoteReadOnlyDateUnscheduled;
      GVSGLabelValueItemView personPlanNoteReadOnlyDateUnscheduled = rootView.findViewById(id);
      if (personPlanNoteReadOnlyDateUnscheduled == null) {
        break missingId;
      }

      id = R.id.personPlanNoteReadOnlyDescription;
      GVSGLabelValueItemView personPlanNoteReadOnlyDescription = rootView.findViewById(id);
      if (personPlanNoteReadOnlyDescription == null) {
        break missingId;
      }

      id = R.id.personPlanNoteReadOnlyModBy;
      GVSGLabelValueItemView personPlanNoteReadOnlyModBy = rootView.findViewById(id);
      if (personPlanNoteReadOnlyModBy == null) {
        break missingId;
      }

      id = R.id.personPlanNoteReadOnlyTime;
      GVSGLabelValueItemView personPlanNoteReadOnlyTime = rootView.findViewById(id);
      if (personPlanNoteReadOnlyTime == null) {
        break missingId;
      }

      // Passes the six views in the same order the constructor declares them; five share the type
      // GVSGLabelValueItemView, so only the order keeps each field tied to the right view.
      return new FragmentPersonPlanNoteReadOnlyBinding((ScrollView) rootView,
          personPlanNoteReadOnlyDate, personPlanNoteReadOnlyDateTimeLayout,
          personPlanNoteReadOnlyDateUnscheduled, personPlanNoteReadOnlyDescription,
          personPlanNoteReadOnlyModBy, personPlanNoteReadOnlyTime);
    }
    // Converts the integer id held at the failing break into its resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
