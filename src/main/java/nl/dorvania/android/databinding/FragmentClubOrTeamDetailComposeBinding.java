/*
 * Binds the compose variant of the club-or-team detail layout: the same app bar, buttons, logo,
 * toolbar and title as the view-based detail binding, with a single ComposeView in place of the
 * pager, tabs and refresh views. inflate hands the inflated root to bind, which needs all seven
 * children present and otherwise throws a NullPointerException naming the first missing id.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import nl.dorvania.android.R;

public final class FragmentClubOrTeamDetailComposeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton bClubInfo;

  @NonNull
  public final MaterialButton bFavorite;

  /**
   * The host for Compose content; the binding only finds it, so whoever holds the binding sets the
   * content.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView ivClubLogo;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, so every field is non-null once a binding exists.
   */
  private FragmentClubOrTeamDetailComposeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull MaterialButton bClubInfo, @NonNull MaterialButton bFavorite, @NonNull ComposeView composeView, @NonNull ImageView ivClubLogo, @NonNull MaterialToolbar topAppBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bClubInfo = bClubInfo;
    this.bFavorite = bFavorite;
    this.composeView = composeView;
    this.ivClubLogo = ivClubLogo;
    this.topAppBar = topAppBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubOrTeamDetailComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubOrTeamDetailComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the root is added to parent only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_club_or_team_detail_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubOrTeamDetailComposeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and leaves id set to the first view that was not
    // found, checked in the order below.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.b_club_info;
      MaterialButton bClubInfo = ViewBindings.findChildViewById(rootView, id);
      if (bClubInfo == null) {
        break missingId;
      }

      id = R.id.b_favorite;
      MaterialButton bFavorite = ViewBindings.findChildViewById(rootView, id);
      if (bFavorite == null) {
        break missingId;
      }

      // compose_view is checked fourth, after the app bar and both buttons, so when several views
      // are absent one of those earlier ids may be named instead.
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.iv_club_logo;
      ImageView ivClubLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivClubLogo == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout; otherwise this cast throws before any binding is
      // made.
      return new FragmentClubOrTeamDetailComposeBinding((CoordinatorLayout) rootView, appbar, bClubInfo, bFavorite, composeView, ivClubLogo, topAppBar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
