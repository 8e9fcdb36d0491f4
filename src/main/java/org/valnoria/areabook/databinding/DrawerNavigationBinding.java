/*
 * Holds typed references to the views of the drawer_navigation layout. Either inflate overload
 * builds the view tree and hands it to bind. bind looks up each required view by ID in a fixed
 * order, wraps the header sub-tree in its own DrawerHeaderBinding and passes everything to the
 * private constructor. If any lookup returns null, bind stops at that view and throws with the
 * resource name of its ID, so a partly filled binding is never returned. All fields are final, so
 * a binding stays tied to the one view tree it was bound to.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader;
import org.valnoria.areabook.view.drawer.DrawerMenuItem;

/**
 * Implements ViewBinding so generic code can reach the tree through getRoot. The public fields
 * give callers direct access to each menu item, the three item groups and the two section headers.
 */
public final class DrawerNavigationBinding implements ViewBinding {
  /**
   * The root passed to the constructor and returned by getRoot; when built by bind it is the same
   * NavigationView object as navigationMenu.
   */
  @NonNull
  private final NavigationView rootView;

  /**
   * bind checks only that a view with this ID exists, not which children it holds. Assigning the
   * lookup result to a LinearLayout throws ClassCastException if that view has another type; the
   * same holds for the other two LinearLayout groups.
   */
  @NonNull
  public final LinearLayout drawerAreaMenuItems;

  /**
   * A nested binding rather than a view. DrawerHeaderBinding.bind builds it from the view found
   * under R.id.drawerHeader, so the header's children are reached through its fields.
   */
  @NonNull
  public final DrawerHeaderBinding drawerHeader;

  @NonNull
  public final LinearLayout drawerLeadershipMenuItems;

  /**
   * Each DrawerMenuItem field is final and set once from bind, so a binding keeps pointing at the
   * views of the tree it was bound to. Inflating again yields a new tree and a new binding.
   */
  @NonNull
  public final DrawerMenuItem drawerMenuAnnouncementsItem;

  @NonNull
  public final DrawerMenuItem drawerMenuAreaNotesItem;

  /**
   * Looked up like the menu items but typed as GVSGSectionHeader, so a view of another type under
   * this ID fails the assignment with ClassCastException.
   */
  @NonNull
  public final GVSGSectionHeader drawerMenuAreaSectionHeader;

  @NonNull
  public final DrawerMenuItem drawerMenuFollowUpItem;

  @NonNull
  public final DrawerMenuItem drawerMenuGoalsItem;

  @NonNull
  public final DrawerMenuItem drawerMenuInsightsItem;

  @NonNull
  public final DrawerMenuItem drawerMenuMissionariesItem;

  @NonNull
  public final DrawerMenuItem drawerMenuNewMembersItem;

  @NonNull
  public final DrawerMenuItem drawerMenuNoticesItem;

  @NonNull
  public final DrawerMenuItem drawerMenuQuickNotesItem;

  @NonNull
  public final DrawerMenuItem drawerMenuReassignedRecordsItem;

  @NonNull
  public final DrawerMenuItem drawerMenuRecentReferralsItem;

  @NonNull
  public final DrawerMenuItem drawerMenuReportProblemItem;

  @NonNull
  public final DrawerMenuItem drawerMenuSendInspirationItem;

  @NonNull
  public final DrawerMenuItem drawerMenuSettingsItem;

  @NonNull
  public final DrawerMenuItem drawerMenuSuggestFeatureItem;

  @NonNull
  public final DrawerMenuItem drawerMenuSyncItem;

  @NonNull
  public final DrawerMenuItem drawerMenuTasksItem;

  @NonNull
  public final GVSGSectionHeader drawerMenuToolsSectionHeader;

  @NonNull
  public final DrawerMenuItem drawerMenuUncontactedItem;

  @NonNull
  public final DrawerMenuItem drawerMenuUnitRequestsItem;

  @NonNull
  public final DrawerMenuItem drawerMenuUnitsItem;

  @NonNull
  public final DrawerMenuItem drawerMenuUnreportedItem;

  @NonNull
  public final LinearLayout drawerToolsMenuItems;

  /**
   * Exposes the root itself: bind casts rootView instead of looking up an ID, so this is the same
   * object getRoot returns.
   */
  @NonNull
  public final NavigationView navigationMenu;

  /**
   * Private, so instances come from bind, which has already confirmed every argument is non-null;
   * the constructor stores them without checking.
   */
  private DrawerNavigationBinding(@NonNull NavigationView rootView,
      @NonNull LinearLayout drawerAreaMenuItems, @NonNull DrawerHeaderBinding drawerHeader,
      @NonNull LinearLayout drawerLeadershipMenuItems,
      @NonNull DrawerMenuItem drawerMenuAnnouncementsItem,
      @NonNull DrawerMenuItem drawerMenuAreaNotesItem,
      @NonNull GVSGSectionHeader drawerMenuAreaSectionHeader,
      @NonNull DrawerMenuItem drawerMenuFollowUpItem, @NonNull DrawerMenuItem drawerMenuGoalsItem,
      @NonNull DrawerMenuItem drawerMenuInsightsItem,
      @NonNull DrawerMenuItem drawerMenuMissionariesItem,
      @NonNull DrawerMenuItem drawerMenuNewMembersItem,
      @NonNull DrawerMenuItem drawerMenuNoticesItem,
      @NonNull DrawerMenuItem drawerMenuQuickNotesItem,
      @NonNull DrawerMenuItem drawerMenuReassignedRecordsItem,
      @NonNull DrawerMenuItem drawerMenuRecentReferralsItem,
      @NonNull DrawerMenuItem drawerMenuReportProblemItem,
      @NonNull DrawerMenuItem drawerMenuSendInspirationItem,
      @NonNull DrawerMenuItem drawerMenuSettingsItem,
      @NonNull DrawerMenuItem drawerMenuSuggestFeatureItem,
      @NonNull DrawerMenuItem drawerMenuSyncItem, @NonNull DrawerMenuItem drawerMenuTasksItem,
      @NonNull GVSGSectionHeader drawerMenuToolsSectionHeader,
      @NonNull DrawerMenuItem drawerMenuUncontactedItem,
      @NonNull DrawerMenuItem drawerMenuUnitRequestsItem,
      @NonNull DrawerMenuItem drawerMenuUnitsItem,
      @NonNull DrawerMenuItem drawerMenuUnreportedItem,
      @NonNull LinearLayout drawerToolsMenuItems, @NonNull NavigationView navigationMenu) {
    this.rootView = rootView;
    this.drawerAreaMenuItems = drawerAreaMenuItems;
    this.drawerHeader = drawerHeader;
    this.drawerLeadershipMenuItems = drawerLeadershipMenuItems;
    this.drawerMenuAnnouncementsItem = drawerMenuAnnouncementsItem;
    this.drawerMenuAreaNotesItem = drawerMenuAreaNotesItem;
    this.drawerMenuAreaSectionHeader = drawerMenuAreaSectionHeader;
    this.drawerMenuFollowUpItem = drawerMenuFollowUpItem;
    this.drawerMenuGoalsItem = drawerMenuGoalsItem;
    this.drawerMenuInsightsItem = drawerMenuInsightsItem;
    this.drawerMenuMissionariesItem = drawerMenuMissionariesItem;
    this.drawerMenuNewMembersItem = drawerMenuNewMembersItem;
    this.drawerMenuNoticesItem = drawerMenuNoticesItem;
    this.drawerMenuQuickNotesItem = drawerMenuQuickNotesItem;
    this.drawerMenuReassignedRecordsItem = drawerMenuReassignedRecordsItem;
    this.drawerMenuRecentReferralsItem = drawerMenuRecentReferralsItem;
    this.drawerMenuReportProblemItem = drawerMenuReportProblemItem;
    this.drawerMenuSendInspirationItem = drawerMenuSendInspirationItem;
    this.drawerMenuSettingsItem = drawerMenuSettingsItem;
    this.drawerMenuSuggestFeatureItem = drawerMenuSuggestFeatureItem;
    this.drawerMenuSyncItem = drawerMenuSyncItem;
    this.drawerMenuTasksItem = drawerMenuTasksItem;
    this.drawerMenuToolsSectionHeader = drawerMenuToolsSectionHeader;
    this.drawerMenuUncontactedItem = drawerMenuUncontactedItem;
    this.drawerMenuUnitRequestsItem = drawerMenuUnitRequestsItem;
    this.drawerMenuUnitsItem = drawerMenuUnitsItem;
    this.drawerMenuUnreportedItem = drawerMenuUnreportedItem;
    this.drawerToolsMenuItems = drawerToolsMenuItems;
    this.navigationMenu = navigationMenu;
  }

  /**
   * Narrows ViewBinding's View return type to NavigationView, so callers can use NavigationView
   * methods without a cast.
   */
  @Override
  @NonNull
  public NavigationView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * unattached; the caller must add getRoot() to a view hierarchy.
   */
  @NonNull
  public static DrawerNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root rather than the parent;
    // the parent, if given, still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.drawer_navigation, parent, false);
    // Attachment is done here instead; with attachToParent true the parent must be non-null, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Resolves every field from rootView, which must be the root of a drawer_navigation tree and a
   * NavigationView.
   */
  @NonNull
  public static DrawerNavigationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that failed. For
      // example, if drawerMenuGoalsItem is absent, the lookups up to drawerMenuFollowUpItem
      // succeed and id equals R.id.drawerMenuGoalsItem when control leaves the block.
      id = R.id.drawerAreaMenuItems;
      LinearLayout drawerAreaMenuItems = rootView.findViewById(id);
      if (drawerAreaMenuItems == null) {
        break missingId;
      }

      id = R.id.drawerHeader;
      // Looked up as a plain View because only its sub-tree is needed; typed access comes from
      // DrawerHeaderBinding below.
      View drawerHeader = rootView.findViewById(id);
      if (drawerHeader == null) {
        break missingId;
      }
      // Builds the nested binding before the remaining lookups, so the header binding is created
      // even if a later view turns out to be missing and the exception is thrown.
      DrawerHeaderBinding binding_drawerHeader = DrawerHeaderBinding.bind(drawerHeader);

      id = R.id.drawerLeadershipMenuItems;
      LinearLayout drawerLeadershipMenuItems = rootView.findViewById(id);
      if (drawerLeadershipMenuItems == null) {
        break missingId;
      }

      id = R.id.drawerMenuAnnouncementsItem;
      DrawerMenuItem drawerMenuAnnouncementsItem = rootView.findViewById(id);
      if (drawerMenuAnnouncementsItem == null) {
        break missingId;
      }

      id = R.id.drawerMenuAreaNotesItem;
      DrawerMenuItem drawerMenuAreaNotesItem = rootView.findViewById(id);
      if (drawerMenuAreaNotesItem == null) {
        break missingId;
      }

      id = R.id.drawerMenuAreaSectionHeader;
      GVSGSectionHeader drawerMenuAreaSectionHeader = rootView.findViewById(id);
      if (drawerMenuAreaSectionHeader == null) {
        break missingId;
      }

      id = R.id.drawerMenuFollowUpItem;
      DrawerMenuItem drawerMenuFollowUpItem = rootView.findViewById(id);
      if (drawerMenuFollowUpItem == null) {
        break missingId;
      }

      id = R.id.drawerMenuGoalsItem;
      DrawerMenuItem drawerMenuGoalsItem = rootView.findViewById(id);
      if (drawerMenuGoalsItem == null) {
        break missingId;
      }

      id = R.id.drawerMenuInsightsItem;
      DrawerMenuItem drawerMenuInsightsItem = rootView.findViewById(id);
      if (drawerMenuInsightsItem == null) {
        break missingId;
      }

      id = R.id.drawerMenuMissionariesItem;
      DrawerMenuItem drawerMenuMissionariesItem = rootView.findViewById(id);
      if (drawerMenuMissionariesItem == null) {
        break missingId;
      }

      id = R.id.drawerMenuNewMembersItem;
      DrawerMenuItem drawerMenuNewMembersItem = rootView.findViewById(id);
      if (drawerMenuNewMembersItem == null) {
        break missingId;
      }

      id = R.id.drawerMenuNoticesItem;
      DrawerMenuItem drawerMenuNoticesItem = rootView.findViewById(id);
      if (drawerMenuNoticesItem == null) {
        break missingId;
      }

      id = R.id.drawerMenuQuickNotesItem;
      DrawerMenuItem drawerMenuQuickNotesItem = rootView.findViewById(id);
      if (drawerMenuQuickNotesItem == null) {
        break missingId;
      }

      id = R.id.drawerMenuReassignedRecordsItem;
      DrawerMenuItem drawerMenuReassignedRecordsItem = rootView.findViewById(id);
      if (drawerMenuReassignedRecordsItem == null) {
        break missingId;
      }

      id = R.id.drawerMenuRecentReferralsItem;
      DrawerMenuItem drawerMenuRecentReferralsItem = rootView.findViewById(id);
      if (drawerMenuRecentReferralsItem == null) {
        break missingId;
      }

      id = R.id.drawerMenuReportProblemItem;
      DrawerMenuItem drawerMenuReportProblemItem = rootView.findViewById(id);
      if (drawerMenuReportProblemItem == null) {
        break missingId;
      }

      id = R.id.drawerMenuSendInspirationItem;
      DrawerMenuItem drawerMenuSendInspirationItem = rootView.findViewById(id);
      if (drawerMenuSendInspirationItem == null) {
        break missingId;
      }

      id = R.id.drawerMenuSettingsItem;
      DrawerMenuItem drawerMenuSettingsItem = rootView.findViewById(id);
      if (drawerMenuSettingsItem == null) {
        break missingId;
      }

      id = R.id.drawerMenuSuggestFeatureItem;
      DrawerMenuItem drawerMenuSuggestFeatureItem = rootView.findViewById(id);
      if (drawerMenuSuggestFeatureItem == null) {
        break missingId;
      }

      id = R.id.drawerMenuSyncItem;
      DrawerMenuItem drawerMenuSyncItem = rootView.findViewById(id);
      if (drawerMenuSyncItem == null) {
        break missingId;
      }

      id = R.id.drawerMenuTasksItem;
      DrawerMenuItem drawerMenuTasksItem = rootView.findViewById(id);
      if (drawerMenuTasksItem == null) {
        break missingId;
      }

      id = R.id.drawerMenuToolsSectionHeader;
      GVSGSectionHeader drawerMenuToolsSectionHeader = rootView.findViewById(id);
      if (drawerMenuToolsSectionHeader == null) {
        break missingId;
      }

      id = R.id.drawerMenuUncontactedItem;
      DrawerMenuItem drawerMenuUncontactedItem = rootView.findViewById(id);
      if (drawerMenuUncontactedItem == null) {
        break missingId;
      }

      id = R.id.drawerMenuUnitRequestsItem;
      DrawerMenuItem drawerMenuUnitRequestsItem = rootView.findViewById(id);
      if (drawerMenuUnitRequestsItem == null) {
        break missingId;
      }

      id = R.id.drawerMenuUnitsItem;
      DrawerMenuItem drawerMenuUnitsItem = rootView.findViewById(id);
      if (drawerMenuUnitsItem == null) {
        break missingId;
      }

      id = R.id.drawerMenuUnreportedItem;
      DrawerMenuItem drawerMenuUnreportedItem = rootView.findViewById(id);
      if (drawerMenuUnreportedItem == null) {
        break missingId;
      }

      id = R.id.drawerToolsMenuItems;
      LinearLayout drawerToolsMenuItems = rootView.findViewById(id);
      if (drawerToolsMenuItems == null) {
        break missingId;
      }

      // The root is cast rather than looked up. The cast runs only after every ID lookup has
      // succeeded, so a missing view is reported before a root of the wrong type raises
      // ClassCastException.
      NavigationView navigationMenu = (NavigationView) rootView;

      // Passes the root twice, once as rootView and once as navigationMenu, which makes both
      // fields refer to the same view.
      return new DrawerNavigationBinding((NavigationView) rootView, drawerAreaMenuItems,
          binding_drawerHeader, drawerLeadershipMenuItems, drawerMenuAnnouncementsItem,
          drawerMenuAreaNotesItem, drawerMenuAreaSectionHeader, drawerMenuFollowUpItem,
          drawerMenuGoalsItem, drawerMenuInsightsItem, drawerMenuMissionariesItem,
          drawerMenuNewMembersItem, drawerMenuNoticesItem, drawerMenuQuickNotesItem,
          drawerMenuReassignedRecordsItem, drawerMenuRecentReferralsItem,
          drawerMenuReportProblemItem, drawerMenuSendInspirationItem, drawerMenuSettingsItem,
          drawerMenuSuggestFeatureItem, drawerMenuSyncItem, drawerMenuTasksItem,
          drawerMenuToolsSectionHeader, drawerMenuUncontactedItem, drawerMenuUnitRequestsItem,
          drawerMenuUnitsItem, drawerMenuUnreportedItem, drawerToolsMenuItems, navigationMenu);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so the message names the view, as in the drawerMenuGoalsItem case
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException carrying that resource name; it
    // propagates out of inflate and bind alike.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
