/*
 * Binds the fragment_onboarding_pager layout, whose root is a FrameLayout holding one required
 * ViewPager2. inflate builds the tree and bind either wraps the found pager with its root or
 * throws.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import nl.dorvania.android.R;

public final class FragmentOnboardingPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 vpOnboarding;

  private FragmentOnboardingPagerBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager2 vpOnboarding) {
    this.rootView = rootView;
    this.vpOnboarding = vpOnboarding;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; the manual addView attaches it when
    // requested.
    View root = inflater.inflate(R.layout.fragment_onboarding_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, id here is always the one reported if the pager is absent.
      id = R.id.vp_onboarding;
      ViewPager2 vpOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (vpOnboarding == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentOnboardingPagerBinding((FrameLayout) rootView, vpOnboarding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
