/*
 * Binds the twelve views of the taught-person event layout after merging that layout into a parent
 * view, which serves as the root. By name, the views form a person header plus three sections
 * (content, principles and commitments), each with an outer layout, a list layout and an add
 * button; principles and commitments also have an edit text view. inflate requires a parent,
 * inflates into it and calls bind on it. bind resolves every id in turn and throws at the first
 * one missing. The private constructor then receives all twelve views in the same fixed order.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGAddButton;
import org.valnoria.areabook.view.custom.component.GVSGPersonHeader;

public final class ComponentEventPersonTaughtBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, not a view from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Fields are ordered alphabetically by view id. This is why the three add buttons, whose ids
   * begin with eventTaughtPerson, come after every eventPersonTaught id.
   */
  @NonNull
  public final TextView eventPersonTaughtCommitmentsEditButtonTextView;

  @NonNull
  public final LinearLayout eventPersonTaughtCommitmentsLayout;

  @NonNull
  public final LinearLayout eventPersonTaughtCommitmentsListLayout;

  @NonNull
  public final LinearLayout eventPersonTaughtContentLayout;

  @NonNull
  public final LinearLayout eventPersonTaughtContentListLayout;

  @NonNull
  public final GVSGPersonHeader eventPersonTaughtPersonHeader;

  @NonNull
  public final TextView eventPersonTaughtPrinciplesEditButtonTextView;

  @NonNull
  public final LinearLayout eventPersonTaughtPrinciplesLayout;

  @NonNull
  public final LinearLayout eventPersonTaughtPrinciplesListLayout;

  /**
   * Each add button pairs by name with one of the commitments, content and principles sections
   * above.
   */
  @NonNull
  public final GVSGAddButton eventTaughtPersonAddCommitmentsButton;

  @NonNull
  public final GVSGAddButton eventTaughtPersonAddContentButton;

  @NonNull
  public final GVSGAddButton eventTaughtPersonAddPrinciplesButton;

  /**
   * Arguments are positional, and seven of the twelve are LinearLayouts while three are add
   * buttons. Swapping two arguments of the same type would still compile but put a view in the
   * wrong field, so this order must match the call at the end of bind.
   */
  private ComponentEventPersonTaughtBinding(@NonNull View rootView,
      @NonNull TextView eventPersonTaughtCommitmentsEditButtonTextView,
      @NonNull LinearLayout eventPersonTaughtCommitmentsLayout,
      @NonNull LinearLayout eventPersonTaughtCommitmentsListLayout,
      @NonNull LinearLayout eventPersonTaughtContentLayout,
      @NonNull LinearLayout eventPersonTaughtContentListLayout,
      @NonNull GVSGPersonHeader eventPersonTaughtPersonHeader,
      @NonNull TextView eventPersonTaughtPrinciplesEditButtonTextView,
      @NonNull LinearLayout eventPersonTaughtPrinciplesLayout,
      @NonNull LinearLayout eventPersonTaughtPrinciplesListLayout,
      @NonNull GVSGAddButton eventTaughtPersonAddCommitmentsButton,
      @NonNull GVSGAddButton eventTaughtPersonAddContentButton,
      @NonNull GVSGAddButton eventTaughtPersonAddPrinciplesButton) {
    this.rootView = rootView;
    this.eventPersonTaughtCommitmentsEditButtonTextView = eventPersonTaughtCommitmentsEditButtonTextView;
    this.eventPersonTaughtCommitmentsLayout = eventPersonTaughtCommitmentsLayout;
    this.eventPersonTaughtCommitmentsListLayout = eventPersonTaughtCommitmentsListLayout;
    this.eventPersonTaughtContentLayout = eventPersonTaughtContentLayout;
    this.eventPersonTaughtContentListLayout = eventPersonTaughtContentListLayout;
    this.eventPersonTaughtPersonHeader = eventPersonTaughtPersonHeader;
    this.eventPersonTaughtPrinciplesEditButtonTextView = eventPersonTaughtPrinciplesEditButtonTextView;
    this.eventPersonTaughtPrinciplesLayout = eventPersonTaughtPrinciplesLayout;
    this.eventPersonTaughtPrinciplesListLayout = eventPersonTaughtPrinciplesListLayout;
    this.eventTaughtPersonAddCommitmentsButton = eventTaughtPersonAddCommitmentsButton;
    this.eventTaughtPersonAddContentButton = eventTaughtPersonAddContentButton;
    this.eventTaughtPersonAddPrinciplesButton = eventTaughtPersonAddPrinciplesButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentEventPersonTaughtBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here with a NullPointerException reading "parent", before any view is
    // created.
    parent = Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new children to parent, so parent is the only
    // candidate for root.
    inflater.inflate(R.layout.component_event_person_taught, parent);
    // All twelve lookups search beneath parent, including any children it had before this call.
    return bind(parent);
  }

  @NonNull
  public static ComponentEventPersonTaughtBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in the same alphabetical order as the fields. If the principles list layout
    // is missing, the first eight lookups succeed, the ninth breaks out with id set to
    // R.id.eventPersonTaughtPrinciplesListLayout, and the three add buttons are never looked up.
    missingId: {
      id = R.id.eventPersonTaughtCommitmentsEditButtonTextView;
      TextView eventPersonTaughtCommitmentsEditButtonTextView = rootView.findViewById(id);
      if (eventPersonTaughtCommitmentsEditButtonTextView == null) {
        break missingId;
      }

      id = R.id.eventPersonTaughtCommitmentsLayout;
      LinearLayout eventPersonTaughtCommitmentsLayout = rootView.findViewById(id);
      if (eventPersonTaughtCommitmentsLayout == null) {
        break missingId;
      }

      id = R.id.eventPersonTaughtCommitmentsListLayout;
      LinearLayout eventPersonTaughtCommitmentsListLayout = rootView.findViewById(id);
      if (eventPersonTaughtCommitmentsListLayout == null) {
        break missingId;
      }

      id = R.id.eventPersonTaughtContentLayout;
      LinearLayout eventPersonTaughtContentLayout = rootView.findViewById(id);
      if (eventPersonTaughtContentLayout == null) {
        break missingId;
      }

      id = R.id.eventPersonTaughtContentListLayout;
      LinearLayout eventPersonTaughtContentListLayout = rootView.findViewById(id);
      if (eventPersonTaughtContentListLayout == null) {
        break missingId;
      }

      id = R.id.eventPersonTaughtPersonHeader;
      GVSGPersonHeader eventPersonTaughtPersonHeader = rootView.findViewById(id);
      if (eventPersonTaughtPersonHeader == null) {
        break missingId;
      }

      id = R.id.eventPersonTaughtPrinciplesEditButtonTextView;
      TextView eventPersonTaughtPrinciplesEditButtonTextView = rootView.findViewById(id);
      if (eventPersonTaughtPrinciplesEditButtonTextView == null) {
        break missingId;
      }

      id = R.id.eventPersonTaughtPrinciplesLayout;
      LinearLayout eventPersonTaughtPrinciplesLayout = rootView.findViewById(id);
      if (eventPersonTaughtPrinciplesLayout == null) {
        break missingId;
      }

      id = R.id.eventPersonTaughtPrinciplesListLayout;
      LinearLayout eventPersonTaughtPrinciplesListLayout = rootView.findViewById(id);
      if (eventPersonTaughtPrinciplesListLayout == null) {
        break missingId;
      }

      id = R.id.eventTaughtPersonAddCommitmentsButton;
      GVSGAddButton eventTaughtPersonAddCommitmentsButton = rootView.findViewById(id);
      if (eventTaughtPersonAddCommitmentsButton == null) {
        break missingId;
      }

      id = R.id.eventTaughtPersonAddContentButton;
      GVSGAddButton eventTaughtPersonAddContentButton = rootView.findViewById(id);
      if (eventTaughtPersonAddContentButton == null) {
        break missingId;
      }

      id = R.id.eventTaughtPersonAddPrinciplesButton;
      GVSGAddButton eventTaughtPersonAddPrinciplesButton = rootView.findViewById(id);
      if (eventTaughtPersonAddPrinciplesButton == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The argument order repeats the lookup order,
      // which matches the constructor's parameters.
      return new ComponentEventPersonTaughtBinding(rootView, eventPersonTaughtCommitmentsEditButtonTextView, eventPersonTaughtCommitmentsLayout, eventPersonTaughtCommitmentsListLayout, eventPersonTaughtContentLayout, eventPersonTaughtContentListLayout, eventPersonTaughtPersonHeader, eventPersonTaughtPrinciplesEditButtonTextView, eventPersonTaughtPrinciplesLayout, eventPersonTaughtPrinciplesListLayout, eventTaughtPersonAddCommitmentsButton, eventTaughtPersonAddContentButton, eventTaughtPersonAddPrinciplesButton);
    }
    // id still holds the value set just before the failing lookup, so the resolved name identifies
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the resource name, not as a resource-specific
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
