/*
 * Binds the fragment_onboarding_alert layout to typed fields. inflate creates the view tree and
 * hands its root to bind. bind resolves eight required views by id, in the order the fields are
 * declared, and builds an instance through the private constructor. If any lookup fails it throws
 * instead. The three MaterialButton fields share one type, so their order in the constructor call
 * is what keeps each reference on the right field.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.dorvania.android.R;

public final class FragmentOnboardingAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final MaterialButton btnRequestNotificationPermission;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView3;

  /**
   * A ConstraintLayout Group, looked up and stored like any other view.
   */
  @NonNull
  public final Group notificationGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvExplainer;

  /**
   * Private, so bind is the only way to create an instance, and every field is non-null once it
   * exists.
   */
  private FragmentOnboardingAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOk,
      @NonNull MaterialButton btnRequestNotificationPermission,
      @NonNull MaterialButton btnSkip, @NonNull Guideline guideline2, @NonNull ImageView imageView3,
      @NonNull Group notificationGroup, @NonNull TextView title, @NonNull TextView tvExplainer) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnRequestNotificationPermission = btnRequestNotificationPermission;
    this.btnSkip = btnSkip;
    this.guideline2 = guideline2;
    this.imageView3 = imageView3;
    this.notificationGroup = notificationGroup;
    this.title = title;
    this.tvExplainer = tvExplainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root, not parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.fragment_onboarding_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingAlertBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. If btn_skip is absent, the first two
    // buttons are found, the third search breaks out, and the exception names btn_skip.
    missingId: {
      id = R.id.btn_ok;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_request_notification_permission;
      MaterialButton btnRequestNotificationPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestNotificationPermission == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.notification_group;
      Group notificationGroup = ViewBindings.findChildViewById(rootView, id);
      if (notificationGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_explainer;
      TextView tvExplainer = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainer == null) {
        break missingId;
      }

      // The three buttons are passed in field order; swapping two would still compile, because
      // they share a type.
      return new FragmentOnboardingAlertBinding((ConstraintLayout) rootView, btnOk,
          btnRequestNotificationPermission, btnSkip, guideline2, imageView3, notificationGroup,
          title, tvExplainer);
    }
    // Only reached by a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
