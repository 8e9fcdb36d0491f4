/*
 * Inflates or binds R.layout.fragment_auto_update, rooted at a NestedScrollView, and holds typed
 * references to two GVSGSwitch views and a Button. Both inflate forms end in bind, which checks
 * the three IDs in turn and returns a binding only if all exist.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGSwitch;

public final class FragmentAutoUpdateBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The two switch fields share a type, so only their IDs keep them apart; swapping the IDs in the
   * layout would swap what each field refers to without any error here.
   */
  @NonNull
  public final GVSGSwitch cellularDataGVSGSwitch;

  @NonNull
  public final GVSGSwitch enableAutoUpdatesGVSGSwitch;

  @NonNull
  public final Button forceAutoUpdateButton;

  private FragmentAutoUpdateBinding(@NonNull NestedScrollView rootView,
      @NonNull GVSGSwitch cellularDataGVSGSwitch, @NonNull GVSGSwitch enableAutoUpdatesGVSGSwitch,
      @NonNull Button forceAutoUpdateButton) {
    this.rootView = rootView;
    this.cellularDataGVSGSwitch = cellularDataGVSGSwitch;
    this.enableAutoUpdatesGVSGSwitch = enableAutoUpdatesGVSGSwitch;
    this.forceAutoUpdateButton = forceAutoUpdateButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auto_update, parent, false);
    // Passing true without a parent fails at addView. The inflate above never attaches, so root
    // stays the NestedScrollView that bind casts.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Checks run cellularDataGVSGSwitch, enableAutoUpdatesGVSGSwitch, then forceAutoUpdateButton.
    // If the first two are found and the button is not, the exception names forceAutoUpdateButton.
    missingId: {
      id = R.id.cellularDataGVSGSwitch;
      GVSGSwitch cellularDataGVSGSwitch = rootView.findViewById(id);
      if (cellularDataGVSGSwitch == null) {
        break missingId;
      }

      id = R.id.enableAutoUpdatesGVSGSwitch;
      GVSGSwitch enableAutoUpdatesGVSGSwitch = rootView.findViewById(id);
      if (enableAutoUpdatesGVSGSwitch == null) {
        break missingId;
      }

      id = R.id.forceAutoUpdateButton;
      Button forceAutoUpdateButton = rootView.findViewById(id);
      if (forceAutoUpdateButton == null) {
        break missingId;
      }

      return new FragmentAutoUpdateBinding((NestedScrollView) rootView, cellularDataGVSGSwitch,
          enableAutoUpdatesGVSGSwitch, forceAutoUpdateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
