/*
 * Binds the video_consent layout, a ConstraintLayout root with a MaterialButton, a
 * MaterialCheckBox, the MaterialCardView mcCbConsent and two TextViews. Either inflate overload
 * feeds bind, which checks all five children in declaration order before building the binding. The
 * one-argument overload inflates detached, leaving the caller to place getRoot() into a hierarchy.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import nl.dorvania.android.R;

public final class VideoConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bContinue;

  @NonNull
  public final MaterialCheckBox cbConsent;

  @NonNull
  public final MaterialCardView mcCbConsent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private VideoConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bContinue, @NonNull MaterialCheckBox cbConsent,
      @NonNull MaterialCardView mcCbConsent, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bContinue = bContinue;
    this.cbConsent = cbConsent;
    this.mcCbConsent = mcCbConsent;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated layout for bind's cast. With attachToParent
    // true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.video_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoConsentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.b_continue;
      MaterialButton bContinue = ViewBindings.findChildViewById(rootView, id);
      if (bContinue == null) {
        break missingId;
      }

      // cbConsent is looked up only once bContinue is found. If b_continue is missing, id stays
      // R.id.b_continue and the checkbox is never looked up.
      id = R.id.cb_consent;
      MaterialCheckBox cbConsent = ViewBindings.findChildViewById(rootView, id);
      if (cbConsent == null) {
        break missingId;
      }

      id = R.id.mc_cb_consent;
      MaterialCardView mcCbConsent = ViewBindings.findChildViewById(rootView, id);
      if (mcCbConsent == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. If bind is given a different root
      // that contains these ids, it throws ClassCastException after all five lookups succeed.
      return new VideoConsentBinding((ConstraintLayout) rootView, bContinue, cbConsent, mcCbConsent,
          tvDescription, tvTitle);
    }
    // id is assigned before every break, so it always names the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
