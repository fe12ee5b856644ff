/*
 * Binds the account selector screen: a ConstraintLayout root holding a toolbar, a swipe-to-refresh
 * account list inside a container, an empty-state StatusPanel, a hint text and a loader container.
 * The inflate overloads produce the view tree and pass it to bind, which resolves all seven
 * children by id in a fixed order and throws on the first one that is absent. Since the fields are
 * final and are set only after every lookup succeeds, a constructed binding never holds a null
 * view.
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

import broadcaster.app.components.StatusPanel;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.ibm.cloudvideo.android.broadcaster.app.R;

public final class SelectorAccountFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout accountRecyclerRoot;

  @NonNull
  public final StatusPanel emptyView;

  @NonNull
  public final MaterialTextView hintText;

  @NonNull
  public final RecyclerView listAccounts;

  @NonNull
  public final FrameLayout loaderRoot;

  @NonNull
  public final MaterialToolbar selectorAccountToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private SelectorAccountFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout accountRecyclerRoot, @NonNull StatusPanel emptyView,
      @NonNull MaterialTextView hintText, @NonNull RecyclerView listAccounts,
      @NonNull FrameLayout loaderRoot, @NonNull MaterialToolbar selectorAccountToolbar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.accountRecyclerRoot = accountRecyclerRoot;
    this.emptyView = emptyView;
    this.hintText = hintText;
    this.listAccounts = listAccounts;
    this.loaderRoot = loaderRoot;
    this.selectorAccountToolbar = selectorAccountToolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectorAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the root's layout_* attributes are then not
    // applied, and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectorAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so that attaching is decided only by the explicit addView below;
    // parent must be non-null when attachToParent is true, or that call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.selector_account_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectorAccountFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that on a break it names the missing view; for
    // example, if the first three views resolve but list_accounts does not, the exception reports
    // the list_accounts resource name and the later views are never searched.
    missingId: {
      id = R.id.account_recycler_root;
      LinearLayout accountRecyclerRoot = rootView.findViewById(id);
      if (accountRecyclerRoot == null) {
        break missingId;
      }

      id = R.id.empty_view;
      StatusPanel emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.hintText;
      MaterialTextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.list_accounts;
      RecyclerView listAccounts = rootView.findViewById(id);
      if (listAccounts == null) {
        break missingId;
      }

      id = R.id.loader_root;
      FrameLayout loaderRoot = rootView.findViewById(id);
      if (loaderRoot == null) {
        break missingId;
      }

      id = R.id.selector_account_toolbar;
      MaterialToolbar selectorAccountToolbar = rootView.findViewById(id);
      if (selectorAccountToolbar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new SelectorAccountFragmentBinding((ConstraintLayout) rootView, accountRecyclerRoot,
          emptyView, hintText, listAccounts, loaderRoot, selectorAccountToolbar, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
