/*
 * Gives typed access to the fragment_nurture layout: its ScrollView root, a GVSGDropdown and two
 * LinearLayouts. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each child by id and builds the binding only when all three are found; otherwise it throws a
 * NullPointerException naming the id it could not find.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGDropdown;

public final class FragmentNurtureBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final GVSGDropdown nurtureLanguageDropdown;

  @NonNull
  public final LinearLayout nurtureMessageTypeButtonsLayout;

  @NonNull
  public final LinearLayout nurtureMessagesLayout;

  private FragmentNurtureBinding(@NonNull ScrollView rootView,
      @NonNull GVSGDropdown nurtureLanguageDropdown,
      @NonNull LinearLayout nurtureMessageTypeButtonsLayout,
      @NonNull LinearLayout nurtureMessagesLayout) {
    this.rootView = rootView;
    this.nurtureLanguageDropdown = nurtureLanguageDropdown;
    this.nurtureMessageTypeButtonsLayout = nurtureMessageTypeButtonsLayout;
    this.nurtureMessagesLayout = nurtureMessagesLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNurtureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is never attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNurtureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still make layout params
    // for the root from it. Attaching is done by hand below, so bind always receives the layout's
    // own root rather than the parent the inflater would return when attaching.
    View root = inflater.inflate(R.layout.fragment_nurture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNurtureBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.nurtureLanguageDropdown;
      GVSGDropdown nurtureLanguageDropdown = rootView.findViewById(id);
      if (nurtureLanguageDropdown == null) {
        break missingId;
      }

      id = R.id.nurtureMessageTypeButtonsLayout;
      LinearLayout nurtureMessageTypeButtonsLayout = rootView.findViewById(id);
      if (nurtureMessageTypeButtonsLayout == null) {
        break missingId;
      }

      id = R.id.nurtureMessagesLayout;
      LinearLayout nurtureMessagesLayout = rootView.findViewById(id);
      if (nurtureMessagesLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ScrollView; any other root type fails
      // here with a ClassCastException.
      return new FragmentNurtureBinding((ScrollView) rootView, nurtureLanguageDropdown,
          nurtureMessageTypeButtonsLayout, nurtureMessagesLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
