/*
 * Gives typed access to the views of the rules pager layout through bind. bind takes a root that
 * is already inflated, looks up five required children by id and passes them, with the root, to
 * the private constructor. Lookups run in the order appbar, rules_list_pager, swipe_to_refresh,
 * tabs, topAppBar. The first absent one ends binding with a NullPointerException naming its
 * resource. getRoot returns the ConstraintLayout passed in.
 */
package nl.dorvania.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import nl.dorvania.android.R;

public final class FragmentRulesPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Declared as ViewPager2, and bind's generic lookup casts the found view to this type. A view of
   * another class under rules_list_pager therefore throws ClassCastException rather than counting
   * as missing.
   */
  @NonNull
  public final ViewPager2 rulesListPager;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar topAppBar;

  private FragmentRulesPagerBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ViewPager2 rulesListPager, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull TabLayout tabs, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.rulesListPager = rulesListPager;
    this.swipeToRefresh = swipeToRefresh;
    this.tabs = tabs;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRulesPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.rules_list_pager;
      ViewPager2 rulesListPager = ViewBindings.findChildViewById(rootView, id);
      if (rulesListPager == null) {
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

      // rootView must itself be a ConstraintLayout. The children may sit at any depth below it,
      // but the lookups never match the root itself.
      return new FragmentRulesPagerBinding((ConstraintLayout) rootView, appbar, rulesListPager,
          swipeToRefresh, tabs, topAppBar);
    }
    // Reached only through a break. At that point id holds the last id assigned, which is the one
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
