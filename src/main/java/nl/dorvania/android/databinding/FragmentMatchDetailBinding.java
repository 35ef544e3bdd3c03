/*
 * Binds the match detail layout. inflate creates R.layout.fragment_match_detail and passes the
 * root to bind, which requires a Chip child, a RecyclerView child and a ConstraintLayout root. If
 * either child is missing, bind throws a NullPointerException naming the first absent id, checking
 * chip_new_actions before rv_match_detail.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import nl.dorvania.android.R;

public final class FragmentMatchDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chipNewActions;

  @NonNull
  public final RecyclerView rvMatchDetail;

  private FragmentMatchDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip chipNewActions, @NonNull RecyclerView rvMatchDetail) {
    this.rootView = rootView;
    this.chipNewActions = chipNewActions;
    this.rvMatchDetail = rvMatchDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_match_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchDetailBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.chip_new_actions;
      Chip chipNewActions = ViewBindings.findChildViewById(rootView, id);
      if (chipNewActions == null) {
        break missingId;
      }

      id = R.id.rv_match_detail;
      RecyclerView rvMatchDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvMatchDetail == null) {
        break missingId;
      }

      // Casting rootView assumes the inflated root is a ConstraintLayout; any other root type
      // throws ClassCastException here, after both children were found.
      return new FragmentMatchDetailBinding((ConstraintLayout) rootView, chipNewActions,
          rvMatchDetail);
    }
    // Reached only through a break, so id holds the lookup that returned null; getResourceName
    // expands it to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
