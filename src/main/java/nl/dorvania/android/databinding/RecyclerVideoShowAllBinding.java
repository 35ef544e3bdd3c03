/*
 * Wraps the recycler_video_show_all layout, whose root is a MaterialCardView holding one required
 * MaterialButton, bShowAll. Both inflate overloads end in bind, which finds the button once so
 * callers read the field instead of searching the view tree again.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import nl.dorvania.android.R;

public final class RecyclerVideoShowAllBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton bShowAll;

  private RecyclerVideoShowAllBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton bShowAll) {
    this.rootView = rootView;
    this.bShowAll = bShowAll;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerVideoShowAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerVideoShowAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the card layout params that suit parent but
    // still returns the card itself, not parent. Attaching is then done by hand, so attachToParent
    // true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.recycler_video_show_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerVideoShowAllBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.b_show_all;
      MaterialButton bShowAll = ViewBindings.findChildViewById(rootView, id);
      if (bShowAll == null) {
        break missingId;
      }

      // The cast assumes the layout root is a MaterialCardView, so binding any other view that
      // contains b_show_all fails here with a ClassCastException.
      return new RecyclerVideoShowAllBinding((MaterialCardView) rootView, bShowAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
