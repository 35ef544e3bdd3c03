/*
 * Turns the match center pager layout into typed view references. inflate builds the view tree
 * from R.layout.fragment_match_center_pager and hands its root to bind. bind finds five required
 * children by id and constructs the binding only when all of them exist. If a child is missing,
 * bind throws a NullPointerException naming that id, so a caller gets either a binding with every
 * field set or an exception. The root must be a ConstraintLayout, since bind casts it.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import nl.dorvania.android.R;
import nl.dorvania.android.views.MatchCenterView;

public final class FragmentMatchCenterPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FragmentContainerView fcvMatchCenter;

  @NonNull
  public final ImageView ivActionSearch;

  @NonNull
  public final MatchCenterView mcTabs;

  @NonNull
  public final MaterialToolbar topAppBar;

  private FragmentMatchCenterPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FragmentContainerView fcvMatchCenter,
      @NonNull ImageView ivActionSearch, @NonNull MatchCenterView mcTabs,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fcvMatchCenter = fcvMatchCenter;
    this.ivActionSearch = ivActionSearch;
    this.mcTabs = mcTabs;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, typed as the ConstraintLayout it was cast to.
    return rootView;
  }

  @NonNull
  public static FragmentMatchCenterPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params without attaching the
    // view; the addView below attaches it only when asked, and in that case parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_match_center_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchCenterPagerBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this order, so if appBar and topAppBar were both absent the message
      // would name appBar, the first one reached.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fcv_match_center;
      FragmentContainerView fcvMatchCenter = ViewBindings.findChildViewById(rootView, id);
      if (fcvMatchCenter == null) {
        break missingId;
      }

      id = R.id.iv_action_search;
      ImageView ivActionSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivActionSearch == null) {
        break missingId;
      }

      id = R.id.mc_tabs;
      MatchCenterView mcTabs = ViewBindings.findChildViewById(rootView, id);
      if (mcTabs == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The cast runs only after all five children were found, so a root of another type throws
      // ClassCastException here rather than at the first lookup.
      return new FragmentMatchCenterPagerBinding((ConstraintLayout) rootView, appBar,
          fcvMatchCenter, ivActionSearch, mcTabs, topAppBar);
    }
    // getResourceName gives the full package:type/entry name of the id kept from the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
