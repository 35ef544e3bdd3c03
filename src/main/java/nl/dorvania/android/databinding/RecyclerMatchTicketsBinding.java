/*
 * Inflates or wraps a ticket row whose root ConstraintLayout also serves as the ticket holder,
 * exposing an order button and two text views. inflate uses recycler_match_tickets and passes the
 * result to bind. bind looks up the three children by id and throws on the first one absent.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.dorvania.android.R;

public final class RecyclerMatchTicketsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bOrderTickets;

  /**
   * This is always the same object as the root view, since bind sets it from the cast root rather
   * than by id.
   */
  @NonNull
  public final ConstraintLayout clTicketHolder;

  @NonNull
  public final TextView tvCountriesTickets;

  @NonNull
  public final TextView tvTitleTickets;

  private RecyclerMatchTicketsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bOrderTickets, @NonNull ConstraintLayout clTicketHolder,
      @NonNull TextView tvCountriesTickets, @NonNull TextView tvTitleTickets) {
    this.rootView = rootView;
    this.bOrderTickets = bOrderTickets;
    this.clTicketHolder = clTicketHolder;
    this.tvCountriesTickets = tvCountriesTickets;
    this.tvTitleTickets = tvTitleTickets;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMatchTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only shapes the layout parameters. The explicit
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_match_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMatchTicketsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.b_order_tickets;
      MaterialButton bOrderTickets = ViewBindings.findChildViewById(rootView, id);
      if (bOrderTickets == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, after b_order_tickets was found but before the text views are
      // checked.
      ConstraintLayout clTicketHolder = (ConstraintLayout) rootView;

      id = R.id.tv_countries_tickets;
      TextView tvCountriesTickets = ViewBindings.findChildViewById(rootView, id);
      if (tvCountriesTickets == null) {
        break missingId;
      }

      id = R.id.tv_title_tickets;
      TextView tvTitleTickets = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTickets == null) {
        break missingId;
      }

      return new RecyclerMatchTicketsBinding((ConstraintLayout) rootView, bOrderTickets,
          clTicketHolder, tvCountriesTickets, tvTitleTickets);
    }
    // Only the ids of the three looked-up children can reach this point, so the root-derived
    // holder is never reported as missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
