/*
 * Turns the recycler_row_match_dwf layout into one object that holds typed references to its card
 * root, its button, two guidelines and its title text. A caller either uses inflate, which builds
 * the view tree and passes it straight to bind, or calls bind on a tree it already has. bind
 * resolves every reference once and throws if any is missing, so a constructed instance never
 * holds a null view.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import nl.dorvania.android.R;

/**
 * Only bind creates instances, through the private constructor, so the four public views stay set
 * for the object's whole life. Binding a different tree needs a new call to bind.
 */
public final class RecyclerRowMatchDwfBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton bOpenDwf;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final TextView tvTitleDwf;

  private RecyclerRowMatchDwfBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton bOpenDwf, @NonNull Guideline glEnd, @NonNull Guideline glStart,
      @NonNull TextView tvTitleDwf) {
    this.rootView = rootView;
    this.bOpenDwf = bOpenDwf;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.tvTitleDwf = tvTitleDwf;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerRowMatchDwfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the parent supply layout params, and the
    // attach itself happens below. If attachToParent is true and parent is null, parent.addView
    // throws.
    View root = inflater.inflate(R.layout.recycler_row_match_dwf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if it throws, root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static RecyclerRowMatchDwfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.b_open_dwf;
      // The lookup's result type is inferred from the assignment, so a view with this id of
      // another class throws ClassCastException here, not the NullPointerException at the end.
      MaterialButton bOpenDwf = ViewBindings.findChildViewById(rootView, id);
      if (bOpenDwf == null) {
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

      id = R.id.tv_title_dwf;
      TextView tvTitleDwf = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDwf == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView. Any other root type throws
      // ClassCastException.
      return new RecyclerRowMatchDwfBinding((MaterialCardView) rootView, bOpenDwf, glEnd, glStart,
          tvTitleDwf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
