/*
 * Binds the club-or-team detail layout to typed fields. inflate inflates the layout and hands the
 * root to bind, which finds each required child by id and builds the binding only when all
 * thirteen are present. Callers either inflate through this class or pass an already inflated root
 * to bind, then reach the views through the public fields and the root through getRoot. A missing
 * child stops binding with a NullPointerException naming the first absent id in lookup order.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import nl.dorvania.android.R;
import nl.dorvania.android.views.Announcement;
import nl.dorvania.android.views.DelayedVisibleTextView;

public final class FragmentClubOrTeamDetailBinding implements ViewBinding {
  /**
   * Kept private and handed out only by getRoot, typed as the CoordinatorLayout that bind casts
   * the root to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Announcement announcement;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton bClubInfo;

  @NonNull
  public final MaterialButton bFavorite;

  @NonNull
  public final ImageView ivClubLogo;

  @NonNull
  public final ConstraintLayout pouleSelectContainer;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final DelayedVisibleTextView tvNoResults;

  @NonNull
  public final TextView tvPouleInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpScreens;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FragmentClubOrTeamDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull Announcement announcement, @NonNull AppBarLayout appbar, @NonNull MaterialButton bClubInfo, @NonNull MaterialButton bFavorite, @NonNull ImageView ivClubLogo, @NonNull ConstraintLayout pouleSelectContainer, @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TabLayout tabs, @NonNull MaterialToolbar topAppBar, @NonNull DelayedVisibleTextView tvNoResults, @NonNull TextView tvPouleInfo, @NonNull TextView tvTitle, @NonNull ViewPager2 vpScreens) {
    this.rootView = rootView;
    this.announcement = announcement;
    this.appbar = appbar;
    this.bClubInfo = bClubInfo;
    this.bFavorite = bFavorite;
    this.ivClubLogo = ivClubLogo;
    this.pouleSelectContainer = pouleSelectContainer;
    this.swipeToRefresh = swipeToRefresh;
    this.tabs = tabs;
    this.topAppBar = topAppBar;
    this.tvNoResults = tvNoResults;
    this.tvPouleInfo = tvPouleInfo;
    this.tvTitle = tvTitle;
    this.vpScreens = vpScreens;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubOrTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubOrTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, letting parent supply layout params, then adds the root itself
    // only when attachToParent is set; parent must therefore be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_club_or_team_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubOrTeamDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A labelled block stands in for early returns: any null lookup breaks out with id still
    // holding the id that failed, and only falling through the whole block returns a binding.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one
      // reached is reported, starting with announcement.
      id = R.id.announcement;
      Announcement announcement = ViewBindings.findChildViewById(rootView, id);
      if (announcement == null) {
        break missingId;
      }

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

      id = R.id.iv_club_logo;
      ImageView ivClubLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivClubLogo == null) {
        break missingId;
      }

      id = R.id.poule_select_container;
      ConstraintLayout pouleSelectContainer = ViewBindings.findChildViewById(rootView, id);
      if (pouleSelectContainer == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.tv_no_results;
      // findChildViewById returns whatever type is asked for, so a view with this id that is not a
      // DelayedVisibleTextView fails the cast instead of being reported as missing.
      DelayedVisibleTextView tvNoResults = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResults == null) {
        break missingId;
      }

      id = R.id.tv_poule_info;
      TextView tvPouleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPouleInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_screens;
      ViewPager2 vpScreens = ViewBindings.findChildViewById(rootView, id);
      if (vpScreens == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so the layout's top view must be one; any other
      // root type throws ClassCastException here.
      return new FragmentClubOrTeamDetailBinding((CoordinatorLayout) rootView, announcement, appbar, bClubInfo, bFavorite, ivClubLogo, pouleSelectContainer, swipeToRefresh, tabs, topAppBar, tvNoResults, tvPouleInfo, tvTitle, vpScreens);
    }
    // getResourceName gives the full package:type/entry form, so a missing tabs view is reported
    // ending in id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
