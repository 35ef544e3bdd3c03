/*
 * Binds an already inflated partners layout to typed fields. Callers pass its root to bind, which
 * requires a LinearLayout root. Beneath that root it needs an AppBarLayout, two Guidelines,
 * seventeen partner ImageViews and a MaterialToolbar. bind returns a holder with every reference
 * non-null, or throws naming the first id it could not find.
 */
package nl.dorvania.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import nl.dorvania.android.R;

public final class FragmentPartnersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  /**
   * First of seventeen ImageView fields, one for each partner_ id that bind looks up, all declared
   * in the same order bind searches them.
   */
  @NonNull
  public final ImageView partner10Days;

  @NonNull
  public final ImageView partnerAdidas;

  @NonNull
  public final ImageView partnerDeloitte;

  @NonNull
  public final ImageView partnerDhl;

  @NonNull
  public final ImageView partnerFikagear;

  @NonNull
  public final ImageView partnerHockeyDirect;

  @NonNull
  public final ImageView partnerLosberger;

  @NonNull
  public final ImageView partnerLoterij;

  @NonNull
  public final ImageView partnerMaisonBoer;

  @NonNull
  public final ImageView partnerOdido;

  @NonNull
  public final ImageView partnerOnvz;

  @NonNull
  public final ImageView partnerRabobank;

  @NonNull
  public final ImageView partnerTeamnl;

  @NonNull
  public final ImageView partnerTencate;

  @NonNull
  public final ImageView partnerTenhave;

  @NonNull
  public final ImageView partnerTulp;

  @NonNull
  public final ImageView partnerVolvo;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Seventeen consecutive ImageView parameters compile in any order, so each argument in bind's
   * call must line up with the same-named field here.
   */
  private FragmentPartnersBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Guideline glEnd, @NonNull Guideline glStart, @NonNull ImageView partner10Days,
      @NonNull ImageView partnerAdidas, @NonNull ImageView partnerDeloitte,
      @NonNull ImageView partnerDhl, @NonNull ImageView partnerFikagear,
      @NonNull ImageView partnerHockeyDirect, @NonNull ImageView partnerLosberger,
      @NonNull ImageView partnerLoterij, @NonNull ImageView partnerMaisonBoer,
      @NonNull ImageView partnerOdido, @NonNull ImageView partnerOnvz,
      @NonNull ImageView partnerRabobank, @NonNull ImageView partnerTeamnl,
      @NonNull ImageView partnerTencate, @NonNull ImageView partnerTenhave,
      @NonNull ImageView partnerTulp, @NonNull ImageView partnerVolvo,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.partner10Days = partner10Days;
    this.partnerAdidas = partnerAdidas;
    this.partnerDeloitte = partnerDeloitte;
    this.partnerDhl = partnerDhl;
    this.partnerFikagear = partnerFikagear;
    this.partnerHockeyDirect = partnerHockeyDirect;
    this.partnerLosberger = partnerLosberger;
    this.partnerLoterij = partnerLoterij;
    this.partnerMaisonBoer = partnerMaisonBoer;
    this.partnerOdido = partnerOdido;
    this.partnerOnvz = partnerOnvz;
    this.partnerRabobank = partnerRabobank;
    this.partnerTeamnl = partnerTeamnl;
    this.partnerTencate = partnerTencate;
    this.partnerTenhave = partnerTenhave;
    this.partnerTulp = partnerTulp;
    this.partnerVolvo = partnerVolvo;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The only way to obtain an instance; rootView must already contain every required id.
   */
  @NonNull
  public static FragmentPartnersBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so a break leaves it on the first view not found.
    missingId: {
      id = R.id.appBar;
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

      // The partner images are checked in field order; a single absent image stops the search, and
      // the later lookups never run.
      id = R.id.partner_10_days;
      ImageView partner10Days = ViewBindings.findChildViewById(rootView, id);
      if (partner10Days == null) {
        break missingId;
      }

      id = R.id.partner_adidas;
      ImageView partnerAdidas = ViewBindings.findChildViewById(rootView, id);
      if (partnerAdidas == null) {
        break missingId;
      }

      id = R.id.partner_deloitte;
      ImageView partnerDeloitte = ViewBindings.findChildViewById(rootView, id);
      if (partnerDeloitte == null) {
        break missingId;
      }

      id = R.id.partner_dhl;
      ImageView partnerDhl = ViewBindings.findChildViewById(rootView, id);
      if (partnerDhl == null) {
        break missingId;
      }

      id = R.id.partner_fikagear;
      ImageView partnerFikagear = ViewBindings.findChildViewById(rootView, id);
      if (partnerFikagear == null) {
        break missingId;
      }

      id = R.id.partner_hockey_direct;
      ImageView partnerHockeyDirect = ViewBindings.findChildViewById(rootView, id);
      if (partnerHockeyDirect == null) {
        break missingId;
      }

      id = R.id.partner_losberger;
      ImageView partnerLosberger = ViewBindings.findChildViewById(rootView, id);
      if (partnerLosberger == null) {
        break missingId;
      }

      id = R.id.partner_loterij;
      ImageView partnerLoterij = ViewBindings.findChildViewById(rootView, id);
      if (partnerLoterij == null) {
        break missingId;
      }

      id = R.id.partner_maison_boer;
      ImageView partnerMaisonBoer = ViewBindings.findChildViewById(rootView, id);
      if (partnerMaisonBoer == null) {
        break missingId;
      }

      id = R.id.partner_odido;
      ImageView partnerOdido = ViewBindings.findChildViewById(rootView, id);
      if (partnerOdido == null) {
        break missingId;
      }

      id = R.id.partner_onvz;
      ImageView partnerOnvz = ViewBindings.findChildViewById(rootView, id);
      if (partnerOnvz == null) {
        break missingId;
      }

      id = R.id.partner_rabobank;
      ImageView partnerRabobank = ViewBindings.findChildViewById(rootView, id);
      if (partnerRabobank == null) {
        break missingId;
      }

      id = R.id.partner_teamnl;
      ImageView partnerTeamnl = ViewBindings.findChildViewById(rootView, id);
      if (partnerTeamnl == null) {
        break missingId;
      }

      id = R.id.partner_tencate;
      ImageView partnerTencate = ViewBindings.findChildViewById(rootView, id);
      if (partnerTencate == null) {
        break missingId;
      }

      id = R.id.partner_tenhave;
      ImageView partnerTenhave = ViewBindings.findChildViewById(rootView, id);
      if (partnerTenhave == null) {
        break missingId;
      }

      id = R.id.partner_tulp;
      ImageView partnerTulp = ViewBindings.findChildViewById(rootView, id);
      if (partnerTulp == null) {
        break missingId;
      }

      id = R.id.partner_volvo;
      ImageView partnerVolvo = ViewBindings.findChildViewById(rootView, id);
      if (partnerVolvo == null) {
        break missingId;
      }

      // The toolbar is checked last. If both a partner image and the toolbar are missing, the
      // message names the partner image.
      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentPartnersBinding((LinearLayout) rootView, appBar, glEnd, glStart,
          partner10Days, partnerAdidas, partnerDeloitte, partnerDhl, partnerFikagear,
          partnerHockeyDirect, partnerLosberger, partnerLoterij, partnerMaisonBoer, partnerOdido,
          partnerOnvz, partnerRabobank, partnerTeamnl, partnerTencate, partnerTenhave, partnerTulp,
          partnerVolvo, topAppBar);
    }
    // Converts the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
