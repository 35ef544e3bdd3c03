/*
 * Binds a layout whose root is a LinearLayout holding ten required children: eight TextViews plus
 * an AppBarLayout and a MaterialToolbar. Only bind is offered, so a caller inflates the layout
 * itself and passes its root. bind finds each child by id in declaration order and throws a
 * NullPointerException naming the first one that is absent.
 */
package nl.dorvania.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import nl.dorvania.android.R;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView about;

  @NonNull
  public final TextView aboutHockey;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView events;

  @NonNull
  public final TextView fanShop;

  @NonNull
  public final TextView partners;

  @NonNull
  public final TextView rules;

  @NonNull
  public final TextView settings;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvVersion;

  private FragmentMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView about,
      @NonNull TextView aboutHockey, @NonNull AppBarLayout appBar, @NonNull TextView events,
      @NonNull TextView fanShop, @NonNull TextView partners, @NonNull TextView rules,
      @NonNull TextView settings, @NonNull MaterialToolbar topAppBar, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.about = about;
    this.aboutHockey = aboutHockey;
    this.appBar = appBar;
    this.events = events;
    this.fanShop = fanShop;
    this.partners = partners;
    this.rules = rules;
    this.settings = settings;
    this.topAppBar = topAppBar;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, so callers that inflated the layout themselves get
    // back the same object.
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup assigns to a typed local, so a view with this id that is not a TextView throws
      // ClassCastException at the assignment rather than reaching the null check.
      id = R.id.about;
      TextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.about_hockey;
      TextView aboutHockey = ViewBindings.findChildViewById(rootView, id);
      if (aboutHockey == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.events;
      TextView events = ViewBindings.findChildViewById(rootView, id);
      if (events == null) {
        break missingId;
      }

      id = R.id.fan_shop;
      TextView fanShop = ViewBindings.findChildViewById(rootView, id);
      if (fanShop == null) {
        break missingId;
      }

      id = R.id.partners;
      TextView partners = ViewBindings.findChildViewById(rootView, id);
      if (partners == null) {
        break missingId;
      }

      id = R.id.rules;
      TextView rules = ViewBindings.findChildViewById(rootView, id);
      if (rules == null) {
        break missingId;
      }

      id = R.id.settings;
      TextView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Because it runs after the lookups, a wrong root
      // type is only reported once all ten children are found.
      return new FragmentMoreBinding((LinearLayout) rootView, about, aboutHockey, appBar, events,
          fanShop, partners, rules, settings, topAppBar, tvVersion);
    }
    // getResourceName turns the int id left by the failed lookup into its full package:type/entry
    // name; for example, the name ends in id/fan_shop when that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
