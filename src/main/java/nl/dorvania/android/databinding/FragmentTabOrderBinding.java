/*
 * Holds typed references to the views of a layout whose root is a ScrollView: an app bar with a
 * toolbar, an intro text, and two titled RecyclerViews. The static bind method searches a given
 * root for each child by resource ID. Only when every child is found does it pass them all to the
 * private constructor; otherwise it throws, naming the first absent ID. Callers then reach the
 * children through the public final fields and the root through getRoot.
 */
package nl.dorvania.android.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import nl.dorvania.android.R;

public final class FragmentTabOrderBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it with the ScrollView return type, which Java permits as a
   * covariant override of ViewBinding.getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView rvActiveTabs;

  @NonNull
  public final RecyclerView rvInactiveTabs;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvTitleActive;

  @NonNull
  public final TextView tvTitleInactive;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentTabOrderBinding(@NonNull ScrollView rootView, @NonNull AppBarLayout appBar,
      @NonNull RecyclerView rvActiveTabs, @NonNull RecyclerView rvInactiveTabs,
      @NonNull MaterialToolbar topAppBar, @NonNull TextView tvIntro,
      @NonNull TextView tvTitleActive, @NonNull TextView tvTitleInactive) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.rvActiveTabs = rvActiveTabs;
    this.rvInactiveTabs = rvInactiveTabs;
    this.topAppBar = topAppBar;
    this.tvIntro = tvIntro;
    this.tvTitleActive = tvTitleActive;
    this.tvTitleInactive = tvTitleInactive;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * ViewBindings.findChildViewById searches the root's descendants, not the root itself. The cast
   * to ScrollView runs only after all seven lookups succeed, so a root of another type passes the
   * ID checks and then fails with ClassCastException.
   */
  @NonNull
  public static FragmentTabOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.rv_active_tabs;
      RecyclerView rvActiveTabs = ViewBindings.findChildViewById(rootView, id);
      if (rvActiveTabs == null) {
        break missingId;
      }

      id = R.id.rv_inactive_tabs;
      RecyclerView rvInactiveTabs = ViewBindings.findChildViewById(rootView, id);
      if (rvInactiveTabs == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_title_active;
      TextView tvTitleActive = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleActive == null) {
        break missingId;
      }

      id = R.id.tv_title_inactive;
      TextView tvTitleInactive = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInactive == null) {
        break missingId;
      }

      return new FragmentTabOrderBinding((ScrollView) rootView, appBar, rvActiveTabs,
          rvInactiveTabs, topAppBar, tvIntro, tvTitleActive, tvTitleInactive);
    }
    // Example: if rv_inactive_tabs is absent, the labelled break leaves id at
    // R.id.rv_inactive_tabs. getResourceName then yields a name of the form
    // package:id/rv_inactive_tabs, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
