/*
 * Binds the activity_main_new layout (bottom navigation, divider, nav host fragment and a
 * constraint layout) to typed fields. The inflate methods inflate the layout and pass it to
 * bind(), which looks up every required child by id. bind() returns only when all of them are
 * found, and otherwise it throws with the name of the first missing id.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.divider.MaterialDivider;

import nl.dorvania.android.R;

public final class ActivityMainNewBinding implements ViewBinding {
  /**
   * rootView and coRoot end up holding the same object, because bind() uses the root itself as
   * coRoot.
   */
  private final CoordinatorLayout rootView;

  public final BottomNavigationView bottomNavigation;

  public final ConstraintLayout clRoot;

  public final CoordinatorLayout coRoot;

  public final MaterialDivider mdDivider;

  public final FragmentContainerView navHostFragment;

  private ActivityMainNewBinding(CoordinatorLayout rootView,
      BottomNavigationView bottomNavigation, ConstraintLayout clRoot, CoordinatorLayout coRoot,
      MaterialDivider mdDivider, FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.clRoot = clRoot;
    this.coRoot = coRoot;
    this.mdDivider = mdDivider;
    this.navHostFragment = navHostFragment;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityMainNewBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  public static ActivityMainNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is never attached here, even when a parent is given; the parent only supplies
    // layout params, and adding the view is done separately below.
    View root = inflater.inflate(R.layout.activity_main_new, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainNewBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break from this labeled block skips the constructor and falls through to the error path,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      // coRoot is the root view cast directly with no lookup, so a root that is not a
      // CoordinatorLayout throws ClassCastException here, after the first two lookups have
      // succeeded.
      CoordinatorLayout coRoot = (CoordinatorLayout) rootView;

      id = R.id.md_divider;
      MaterialDivider mdDivider = ViewBindings.findChildViewById(rootView, id);
      if (mdDivider == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      return new ActivityMainNewBinding((CoordinatorLayout) rootView, bottomNavigation, clRoot,
          coRoot, mdDivider, navHostFragment);
    }
    // id holds the first lookup that returned null; for example, if both md_divider and
    // nav_host_fragment are missing, only md_divider is reported, because the search stops at the
    // first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
