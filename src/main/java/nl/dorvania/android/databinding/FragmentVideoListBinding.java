/*
 * Holds typed references to the views of the fragment_video_list layout, whose root is a
 * SwipeRefreshLayout. The inflate overloads create the tree and hand it to bind, which resolves
 * eight children by id and reuses the root as the refresh view. The first missing id found, in the
 * order of the lookups, is reported in a NullPointerException. Callers reach the views through the
 * public final fields, which are fixed once bind succeeds.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import nl.dorvania.android.R;

public final class FragmentVideoListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Guideline glCenterV;

  @NonNull
  public final Group grpNoResults;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final EpoxyRecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srRefresh;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvNoResults;

  private FragmentVideoListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout clRoot, @NonNull Guideline glCenterV,
      @NonNull Group grpNoResults, @NonNull ImageView ivVideoIcon,
      @NonNull EpoxyRecyclerView rvList, @NonNull SwipeRefreshLayout srRefresh,
      @NonNull MaterialToolbar topAppBar, @NonNull TextView tvNoResults) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clRoot = clRoot;
    this.glCenterV = glCenterV;
    this.grpNoResults = grpNoResults;
    this.ivVideoIcon = ivVideoIcon;
    this.rvList = rvList;
    this.srRefresh = srRefresh;
    this.topAppBar = topAppBar;
    this.tvNoResults = tvNoResults;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout root, then attaches by hand. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it holds exactly the view that failed and
    // the code below can name it.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_root;
      // Unlike the root, this ConstraintLayout is a child, so it must be found by id.
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.gl_center_v;
      Guideline glCenterV = ViewBindings.findChildViewById(rootView, id);
      if (glCenterV == null) {
        break missingId;
      }

      id = R.id.grp_no_results;
      // A Group is itself a View, so it is found by id like the other children.
      Group grpNoResults = ViewBindings.findChildViewById(rootView, id);
      if (grpNoResults == null) {
        break missingId;
      }

      id = R.id.iv_video_icon;
      ImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.rv_list;
      EpoxyRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // This cast runs only after the six lookups above succeed. A root of the wrong type that is
      // also missing, say, rv_list therefore reports the missing id and not a ClassCastException.
      SwipeRefreshLayout srRefresh = (SwipeRefreshLayout) rootView;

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

      // rootView is cast again here; both arguments refer to the same view as srRefresh.
      return new FragmentVideoListBinding((SwipeRefreshLayout) rootView, appBar, clRoot, glCenterV,
          grpNoResults, ivVideoIcon, rvList, srRefresh, topAppBar, tvNoResults);
    }
    // Turns the numeric id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
