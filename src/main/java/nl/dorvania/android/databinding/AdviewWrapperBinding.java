/*
 * Wraps the adview_wrapper layout, whose root FrameLayout is itself the banner holder, so
 * getRoot() and bannerHolder return the same object. Both inflate overloads end in bind.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.dorvania.android.R;

public final class AdviewWrapperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bannerHolder;

  private AdviewWrapperBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bannerHolder) {
    this.rootView = rootView;
    this.bannerHolder = bannerHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params without attaching; the attach is
    // done separately, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adview_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewWrapperBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast, not searched, so a root that is not a FrameLayout throws
    // ClassCastException.
    FrameLayout bannerHolder = (FrameLayout) rootView;

    return new AdviewWrapperBinding((FrameLayout) rootView, bannerHolder);
  }
}
