/*
 * Holds typed references to a divider and a title text inside the rules_row card layout. The
 * constructor is private, so instances come only from inflate or bind. bind refuses to build one
 * unless both children are present, so callers can use mdDivider and title without null checks.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import nl.dorvania.android.R;

public final class RulesRowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialDivider mdDivider;

  @NonNull
  public final TextView title;

  private RulesRowBinding(@NonNull MaterialCardView rootView, @NonNull MaterialDivider mdDivider,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.mdDivider = mdDivider;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RulesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is created unattached; the optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.rules_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RulesRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The divider is checked before the title, so if both are absent the message names
      // md_divider.
      id = R.id.md_divider;
      MaterialDivider mdDivider = ViewBindings.findChildViewById(rootView, id);
      if (mdDivider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a MaterialCardView.
      return new RulesRowBinding((MaterialCardView) rootView, mdDivider, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
