/*
 * Gives typed access to the person header, the add-content button and two content layouts of the
 * contacted-person event layout once that layout is merged into a parent view. inflate checks the
 * parent, inflates the layout into it and binds the parent as root. bind then resolves the four
 * views by id in a fixed order and throws as soon as one is absent. The fields are final and set
 * once in the private constructor, which only bind calls.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGAddButton;
import org.valnoria.areabook.view.custom.component.GVSGPersonHeader;

public final class ComponentEventPersonContactedBinding implements ViewBinding {
  /**
   * Holds the caller's parent, because inflate binds the view it merged into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final GVSGAddButton eventContactedPersonAddContentButton;

  @NonNull
  public final LinearLayout eventPersonContactedContentLayout;

  @NonNull
  public final LinearLayout eventPersonContactedContentListLayout;

  @NonNull
  public final GVSGPersonHeader eventPersonContactedPersonHeader;

  private ComponentEventPersonContactedBinding(@NonNull View rootView,
      @NonNull GVSGAddButton eventContactedPersonAddContentButton,
      @NonNull LinearLayout eventPersonContactedContentLayout,
      @NonNull LinearLayout eventPersonContactedContentListLayout,
      @NonNull GVSGPersonHeader eventPersonContactedPersonHeader) {
    this.rootView = rootView;
    this.eventContactedPersonAddContentButton = eventContactedPersonAddContentButton;
    this.eventPersonContactedContentLayout = eventPersonContactedContentLayout;
    this.eventPersonContactedContentListLayout = eventPersonContactedContentListLayout;
    this.eventPersonContactedPersonHeader = eventPersonContactedPersonHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentEventPersonContactedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a NullPointerException reading "parent"; there is no overload for
    // inflating without a parent.
    parent = Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views directly under parent, so the layout adds no wrapper of its own
    // to the view tree.
    inflater.inflate(R.layout.component_event_person_contacted, parent);
    // Looks the views up under parent itself, so a view with the same id that parent already held
    // could be found in place of the new one.
    return bind(parent);
  }

  @NonNull
  public static ComponentEventPersonContactedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The add button is checked first and the header last. If the header is the only view missing,
    // the first three lookups succeed and the exception names
    // R.id.eventPersonContactedPersonHeader.
    missingId: {
      id = R.id.eventContactedPersonAddContentButton;
      GVSGAddButton eventContactedPersonAddContentButton = rootView.findViewById(id);
      if (eventContactedPersonAddContentButton == null) {
        break missingId;
      }

      id = R.id.eventPersonContactedContentLayout;
      LinearLayout eventPersonContactedContentLayout = rootView.findViewById(id);
      if (eventPersonContactedContentLayout == null) {
        break missingId;
      }

      id = R.id.eventPersonContactedContentListLayout;
      LinearLayout eventPersonContactedContentListLayout = rootView.findViewById(id);
      if (eventPersonContactedContentListLayout == null) {
        break missingId;
      }

      id = R.id.eventPersonContactedPersonHeader;
      GVSGPersonHeader eventPersonContactedPersonHeader = rootView.findViewById(id);
      if (eventPersonContactedPersonHeader == null) {
        break missingId;
      }

      // The constructor takes the views in the same order as they were looked up, and both
      // LinearLayout arguments have the same type, so keeping the content and list layouts in this
      // order matters.
      return new ComponentEventPersonContactedBinding(rootView, eventContactedPersonAddContentButton,
          eventPersonContactedContentLayout, eventPersonContactedContentListLayout,
          eventPersonContactedPersonHeader);
    }
    // Runs only after a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException with "Missing required view with ID: "
    // followed by the resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
