/*
 * Wraps an already inflated complete-profile card so callers get typed references to its close
 * button, color strip and complete button. bind is the only way to build an instance: it resolves
 * each child by resource id in a fixed order and hands them to the private constructor, and
 * getRoot then returns the card itself. There is no inflate method here, so the caller must obtain
 * the view before binding.
 */
package nl.dorvania.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import nl.dorvania.android.R;

/**
 * CompleteProfileWidgetBinding – ViewBinding voor de widget die gebruikers
 * vraagt hun profiel compleet te maken.
 *
 * De widget bestaat uit:
 * - Een kleurstrip
 * - Een sluitknop
 * - Een knop om het profiel te voltooien
 */
public final class CompleteProfileWidgetBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton closeCompleteProfileWidget;

  @NonNull
  public final View colorStripProfile;

  @NonNull
  public final MaterialButton completeProfileBtn;

  /**
   * Holds the same object as rootView, because bind casts the root view for both; the widget card
   * is the root, not one of its children.
   */
  @NonNull
  public final MaterialCardView completeProfileWidget;

  private CompleteProfileWidgetBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton closeCompleteProfileWidget, @NonNull View colorStripProfile,
      @NonNull MaterialButton completeProfileBtn, @NonNull MaterialCardView completeProfileWidget) {
    this.rootView = rootView;
    this.closeCompleteProfileWidget = closeCompleteProfileWidget;
    this.colorStripProfile = colorStripProfile;
    this.completeProfileBtn = completeProfileBtn;
    this.completeProfileWidget = completeProfileWidget;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteProfileWidgetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup fails and breaks out of this block, id still
    // holds the missing view's id and the throw below can report it.
    missingId: {
      id = R.id.close_complete_profile_widget;
      MaterialButton closeCompleteProfileWidget = ViewBindings.findChildViewById(rootView, id);
      if (closeCompleteProfileWidget == null) {
        break missingId;
      }

      id = R.id.color_strip_profile;
      View colorStripProfile = ViewBindings.findChildViewById(rootView, id);
      if (colorStripProfile == null) {
        break missingId;
      }

      id = R.id.complete_profile_btn;
      MaterialButton completeProfileBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeProfileBtn == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a MaterialCardView fails
      // here with ClassCastException instead of the missing-view error.
      MaterialCardView completeProfileWidget = (MaterialCardView) rootView;

      return new CompleteProfileWidgetBinding((MaterialCardView) rootView,
          closeCompleteProfileWidget, colorStripProfile, completeProfileBtn,
          completeProfileWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
