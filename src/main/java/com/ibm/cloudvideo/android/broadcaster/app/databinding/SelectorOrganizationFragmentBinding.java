/*
 * Binds the organization selector screen: a ConstraintLayout root with a toolbar, an organization
 * RecyclerView inside a container, a swipe-to-refresh layout, a hint text, a loader container and
 * a FrameLayout for the empty state. Unlike the account and channel screens, the empty state is a
 * plain container rather than a StatusPanel. The inflate overloads build the tree and pass it to
 * bind, which resolves all seven children in a fixed order and throws at the first one absent, so
 * a constructed binding holds no null views.
 */
package com.ibm.cloudvideo.android.broadcaster.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.ibm.cloudvideo.android.broadcaster.app.R;

public final class SelectorOrganizationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout emptyRoot;

  @NonNull
  public final MaterialTextView hintText;

  @NonNull
  public final RecyclerView listOrganization;

  @NonNull
  public final FrameLayout loaderRoot;

  @NonNull
  public final LinearLayout organizationRecyclerRoot;

  @NonNull
  public final MaterialToolbar selectorOrganizationToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so instances exist only once bind has found every view.
   */
  private SelectorOrganizationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout emptyRoot, @NonNull MaterialTextView hintText,
      @NonNull RecyclerView listOrganization, @NonNull FrameLayout loaderRoot,
      @NonNull LinearLayout organizationRecyclerRoot,
      @NonNull MaterialToolbar selectorOrganizationToolbar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyRoot = emptyRoot;
    this.hintText = hintText;
    this.listOrganization = listOrganization;
    this.loaderRoot = loaderRoot;
    this.organizationRecyclerRoot = organizationRecyclerRoot;
    this.selectorOrganizationToolbar = selectorOrganizationToolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectorOrganizationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not applied and the caller
    // must attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectorOrganizationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView below does the attaching instead;
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.selector_organization_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectorOrganizationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups here run in alphabetical order of id, starting with empty_root; id is set before
    // each search, so if, for example, only swipeRefreshLayout is missing, all six earlier lookups
    // succeed and the exception names swipeRefreshLayout.
    missingId: {
      id = R.id.empty_root;
      FrameLayout emptyRoot = rootView.findViewById(id);
      if (emptyRoot == null) {
        break missingId;
      }

      id = R.id.hintText;
      MaterialTextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.list_organization;
      RecyclerView listOrganization = rootView.findViewById(id);
      if (listOrganization == null) {
        break missingId;
      }

      id = R.id.loader_root;
      FrameLayout loaderRoot = rootView.findViewById(id);
      if (loaderRoot == null) {
        break missingId;
      }

      id = R.id.organization_recycler_root;
      LinearLayout organizationRecyclerRoot = rootView.findViewById(id);
      if (organizationRecyclerRoot == null) {
        break missingId;
      }

      id = R.id.selector_organization_toolbar;
      MaterialToolbar selectorOrganizationToolbar = rootView.findViewById(id);
      if (selectorOrganizationToolbar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new SelectorOrganizationFragmentBinding((ConstraintLayout) rootView, emptyRoot,
          hintText, listOrganization, loaderRoot, organizationRecyclerRoot,
          selectorOrganizationToolbar, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
