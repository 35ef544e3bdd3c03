/*
 * Holds references to the views of the R.layout.fragment_club_or_competition_finder_pager layout:
 * an app bar, toolbar, tab row, swipe-refresh container and ViewPager2. inflate creates the layout
 * and passes its root to bind. bind either builds the binding or throws, naming the first required
 * child it could not find.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import nl.dorvania.android.R;

public final class FragmentClubOrCompetitionFinderPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Not found by lookup: bind sets it to the root view itself, so clRoot and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final ViewPager2 vpFinder;

  private FragmentClubOrCompetitionFinderPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout clRoot,
      @NonNull SwipeRefreshLayout swRefresh, @NonNull TabLayout tlTabs,
      @NonNull MaterialToolbar topAppBar, @NonNull ViewPager2 vpFinder) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clRoot = clRoot;
    this.swRefresh = swRefresh;
    this.tlTabs = tlTabs;
    this.topAppBar = topAppBar;
    this.vpFinder = vpFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubOrCompetitionFinderPagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned view stays the layout root; a true attachToParent then needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_club_or_competition_finder_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubOrCompetitionFinderPagerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // No lookup here, because findChildViewById skips the view it starts from and clRoot is that
      // root. Unlike the other fields it can never be missing, but the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.sw_refresh;
      SwipeRefreshLayout swRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swRefresh == null) {
        break missingId;
      }

      id = R.id.tl_tabs;
      TabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.vp_finder;
      ViewPager2 vpFinder = ViewBindings.findChildViewById(rootView, id);
      if (vpFinder == null) {
        break missingId;
      }

      return new FragmentClubOrCompetitionFinderPagerBinding((ConstraintLayout) rootView, appbar,
          clRoot, swRefresh, tlTabs, topAppBar, vpFinder);
    }
    // Reached only by a break, so id then names one of the five looked-up views, never clRoot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
