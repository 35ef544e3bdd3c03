/*
 * Holds typed references to the views of the fragment_international_competition_pager layout: a
 * CoordinatorLayout root with a swipe-to-refresh container, a tab strip, a toolbar, an
 * empty-results text and a ViewPager2. Both inflate overloads end in bind, and a caller that
 * already has an inflated root can pass it to bind directly. bind looks up each child by id and
 * builds the object only once all five are found, so a binding that exists never holds a null
 * view.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import nl.dorvania.android.R;

public final class FragmentInternationalCompetitionPagerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvNoResults;

  @NonNull
  public final ViewPager2 vpScreens;

  private FragmentInternationalCompetitionPagerBinding(@NonNull CoordinatorLayout rootView, @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TabLayout tabs, @NonNull MaterialToolbar topAppBar, @NonNull TextView tvNoResults, @NonNull ViewPager2 vpScreens) {
    this.rootView = rootView;
    this.swipeToRefresh = swipeToRefresh;
    this.tabs = tabs;
    this.topAppBar = topAppBar;
    this.tvNoResults = tvNoResults;
    this.vpScreens = vpScreens;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInternationalCompetitionPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInternationalCompetitionPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false, so the inflater returns the inflated root
    // rather than the parent. When attaching is requested, the root is added by hand afterwards,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_international_competition_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInternationalCompetitionPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order decides which missing view gets reported. If several are absent, only the
    // first in the order swipe_to_refresh, tabs, topAppBar, tv_no_results, vp_screens is named.
    missingId: {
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
      TextView tvNoResults = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResults == null) {
        break missingId;
      }

      id = R.id.vp_screens;
      ViewPager2 vpScreens = ViewBindings.findChildViewById(rootView, id);
      if (vpScreens == null) {
        break missingId;
      }

      // This is reached only when every child was found, and the root view itself must be a
      // CoordinatorLayout for this cast to succeed.
      return new FragmentInternationalCompetitionPagerBinding((CoordinatorLayout) rootView, swipeToRefresh, tabs, topAppBar, tvNoResults, vpScreens);
    }
    // id still holds the id of the lookup that failed, so the exception names that view, for
    // example a name ending in id/tabs when the tab strip is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
