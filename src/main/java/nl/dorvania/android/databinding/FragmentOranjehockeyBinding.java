/*
 * Binds the fragment_oranjehockey layout, whose root is a ConstraintLayout: the inflate overloads
 * build the tree, and bind looks up six required descendants by id in field order, among them the
 * EpoxyRecyclerView list and the SwipeRefreshLayout. No field aliases the root. bind returns only
 * when every lookup succeeds; otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import nl.dorvania.android.R;

public final class FragmentOranjehockeyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final EpoxyRecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final MaterialToolbar topAppBar;

  private FragmentOranjehockeyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Guideline glEnd, @NonNull Guideline glStart,
      @NonNull EpoxyRecyclerView list, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.list = list;
    this.swipeToRefresh = swipeToRefresh;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOranjehockeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOranjehockeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still using the parent for layout params; the
    // manual addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_oranjehockey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOranjehockeyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appBar;
      // Lookups go by id only, so the first descendant found with that id is taken; one of the
      // wrong class fails with ClassCastException at this assignment.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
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

      // If list and swipe_to_refresh are both absent, the break here leaves id at R.id.list and
      // only that name is reported.
      id = R.id.list;
      EpoxyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ConstraintLayout passes every lookup
      // and then throws ClassCastException here.
      return new FragmentOranjehockeyBinding((ConstraintLayout) rootView, appBar, glEnd, glStart,
          list, swipeToRefresh, topAppBar);
    }
    // getResourceName turns the recorded id into package:type/entry text, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
