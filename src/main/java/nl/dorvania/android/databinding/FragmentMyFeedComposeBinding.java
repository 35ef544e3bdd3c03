/*
 * Binds the fragment_my_feed_compose layout: the inflate overloads build the view tree and hand it
 * to bind, which resolves each required child by id and returns an object exposing them as fields.
 * The root CoordinatorLayout doubles as clMyFeedRoot. bind either returns a fully populated
 * binding or throws, naming the first id it failed to find.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import nl.dorvania.android.R;

public final class FragmentMyFeedComposeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Same object as rootView; bind takes it from the root rather than by lookup.
   */
  @NonNull
  public final CoordinatorLayout clMyFeedRoot;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ComposeView cvFeedHeader;

  @NonNull
  public final MaterialToolbar topAppBar;

  private FragmentMyFeedComposeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout clMyFeedRoot,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ComposeView composeView,
      @NonNull ComposeView cvFeedHeader, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clMyFeedRoot = clMyFeedRoot;
    this.collapsingToolbar = collapsingToolbar;
    this.composeView = composeView;
    this.cvFeedHeader = cvFeedHeader;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFeedComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFeedComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true needs a non-null parent
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_my_feed_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFeedComposeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appbar;
      // A view that has this id but another class fails with ClassCastException on assignment, not
      // with the missing-view message.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The cast comes after the first lookup succeeds, so a root that is not a CoordinatorLayout
      // fails here with ClassCastException instead of the missing-view message.
      CoordinatorLayout clMyFeedRoot = (CoordinatorLayout) rootView;

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.cv_feed_header;
      ComposeView cvFeedHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvFeedHeader == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      return new FragmentMyFeedComposeBinding((CoordinatorLayout) rootView, appbar, clMyFeedRoot,
          collapsingToolbar, composeView, cvFeedHeader, topAppBar);
    }
    // Reached only through a break, so id holds the first absent view's id; for example, if
    // compose_view is missing, id is R.id.compose_view and the message ends with its name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
