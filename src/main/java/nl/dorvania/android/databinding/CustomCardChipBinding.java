/*
 * Binds a chip layout made of a title and a card-count label to typed fields: bind finds both
 * children under a given root, and getRoot returns that root as a ConstraintLayout.
 */
package nl.dorvania.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dorvania.android.R;

/**
 * CustomCardChipBinding – ViewBinding voor een aangepaste chip-achtige weergave.
 *
 * Bevat:
 * - Title: titel van de chip
 * - TvNumCards: teller voor het aantal kaarten
 */
public final class CustomCardChipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNumCards;

  private CustomCardChipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull TextView tvNumCards) {
    this.rootView = rootView;
    this.title = title;
    this.tvNumCards = tvNumCards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCardChipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order title, then tv_num_cards, and stop at the first absent view, so if
    // both are missing only title is reported.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_num_cards;
      TextView tvNumCards = ViewBindings.findChildViewById(rootView, id);
      if (tvNumCards == null) {
        break missingId;
      }

      return new CustomCardChipBinding((ConstraintLayout) rootView, title, tvNumCards);
    }
    // getResourceName gives the full name, e.g. nl.dorvania.android:id/tv_num_cards, which follows
    // the fixed prefix in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
