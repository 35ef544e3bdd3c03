/*
 * Wraps an inflated row layout that holds a card, a button and a description text, and gives typed
 * access to those children. Callers either call inflate, which builds the row from
 * R.layout.recycler_row_open_poule and hands its root to bind, or call bind on a view they
 * inflated themselves. bind looks up each required child by id. The private constructor runs only
 * after every lookup succeeds, so both public fields are non-null once an instance exists.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import nl.dorvania.android.R;

public final class RecyclerRowOpenPouleBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton bShowPoule;

  @NonNull
  public final TextView tvDescription;

  private RecyclerRowOpenPouleBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton bShowPoule, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.bShowPoule = bShowPoule;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerRowOpenPouleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent supply the root's layout
    // params while attaching stays under this method's control. When attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.recycler_row_open_poule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerRowOpenPouleBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last looked up, so a break leaves it on the first child that was
    // missing, in lookup order.
    missingId: {
      id = R.id.b_show_poule;
      MaterialButton bShowPoule = ViewBindings.findChildViewById(rootView, id);
      if (bShowPoule == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast assumes the layout root is a MaterialCardView; any other root type throws
      // ClassCastException here.
      return new RecyclerRowOpenPouleBinding((MaterialCardView) rootView, bShowPoule,
          tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, which keeps its @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
