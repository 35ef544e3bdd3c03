/*
 * Wraps an inflated card whose root is a MaterialCardView, giving typed access to the card itself
 * and its colour strip. bind looks up the strip by id and throws with its resource name if it is
 * absent.
 */
package nl.dorvania.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import nl.dorvania.android.R;

public final class NotPermittedRationaleWidgetBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View colorStripRationale;

  @NonNull
  public final MaterialCardView notPermittedWidget;

  private NotPermittedRationaleWidgetBinding(@NonNull MaterialCardView rootView,
      @NonNull View colorStripRationale, @NonNull MaterialCardView notPermittedWidget) {
    this.rootView = rootView;
    this.colorStripRationale = colorStripRationale;
    this.notPermittedWidget = notPermittedWidget;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotPermittedRationaleWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.color_strip_rationale;
      View colorStripRationale = ViewBindings.findChildViewById(rootView, id);
      if (colorStripRationale == null) {
        break missingId;
      }

      // The card field is the cast root, not a lookup, so a root of another type fails here with
      // ClassCastException.
      MaterialCardView notPermittedWidget = (MaterialCardView) rootView;

      return new NotPermittedRationaleWidgetBinding((MaterialCardView) rootView,
          colorStripRationale, notPermittedWidget);
    }
    // Reached only when color_strip_rationale was not found, since that is the only lookup in the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
