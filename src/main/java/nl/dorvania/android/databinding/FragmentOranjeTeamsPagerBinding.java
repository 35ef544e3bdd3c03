/*
 * Binds the fragment_oranje_teams_pager layout: inflate builds the tree, and bind resolves seven
 * required descendants, among them the tab strip and the ViewPager2, in field order. It then wraps
 * them with the root CoordinatorLayout. The outcome is a fully populated binding or a
 * NullPointerException naming the first missing id.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import nl.dorvania.android.R;

public final class FragmentOranjeTeamsPagerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final MaterialCardView mcWrapper;

  /**
   * This class only holds tabs and vpScreens; it does not link them to each other.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final ViewPager2 vpScreens;

  private FragmentOranjeTeamsPagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull Guideline glEnd, @NonNull Guideline glStart,
      @NonNull MaterialCardView mcWrapper, @NonNull TabLayout tabs,
      @NonNull MaterialToolbar topAppBar, @NonNull ViewPager2 vpScreens) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.mcWrapper = mcWrapper;
    this.tabs = tabs;
    this.topAppBar = topAppBar;
    this.vpScreens = vpScreens;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOranjeTeamsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOranjeTeamsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while attaching is left to addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_oranje_teams_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOranjeTeamsPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_main;
      // A view carrying this id but of another class fails with ClassCastException on assignment,
      // bypassing the missing-view message.
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.gl_end;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.gl_start;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.mc_wrapper;
      MaterialCardView mcWrapper = ViewBindings.findChildViewById(rootView, id);
      if (mcWrapper == null) {
        break missingId;
      }

      // The first missing id in this sequence wins; with tabs and vp_screens both absent, the
      // thrown message names tabs.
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

      id = R.id.vp_screens;
      ViewPager2 vpScreens = ViewBindings.findChildViewById(rootView, id);
      if (vpScreens == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups, so a root that is not a
      // CoordinatorLayout fails with ClassCastException only once every child has been found.
      return new FragmentOranjeTeamsPagerBinding((CoordinatorLayout) rootView, clMain, glEnd,
          glStart, mcWrapper, tabs, topAppBar, vpScreens);
    }
    // id holds the value assigned just before the break that got here; getResourceName renders it
    // as package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
