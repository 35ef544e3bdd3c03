/*
 * Binds the fragment_onboarding_welcome layout to typed fields. inflate creates the view tree and
 * passes its root to bind. bind requires four views beneath that root and casts the root to
 * ConstraintLayout. An instance exists only when every lookup succeeds; otherwise an exception
 * names the first missing id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.dorvania.android.R;

public final class FragmentOnboardingWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only path that fills these final fields.
   */
  private FragmentOnboardingWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull Guideline guideline2, @NonNull ImageView imageView3,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.guideline2 = guideline2;
    this.imageView3 = imageView3;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root, so bind searches
    // the right tree.
    View root = inflater.inflate(R.layout.fragment_onboarding_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_next, guideline2, imageView3, then title. If both imageView3 and title are
    // absent, only imageView3 is reported, because the block exits at the first null.
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All four views are found; the cast throws ClassCastException if the root is another layout
      // type.
      return new FragmentOnboardingWelcomeBinding((ConstraintLayout) rootView, btnNext, guideline2,
          imageView3, title);
    }
    // id still holds the failed lookup's id here, because nothing reassigns it after the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
