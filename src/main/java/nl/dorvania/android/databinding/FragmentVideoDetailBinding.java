/*
 * Holds typed references to the views of the fragment_video_detail layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each required child by id, wraps the two included sub-layouts in their own binding classes, and
 * creates this immutable holder. If a required view is missing, bind throws a NullPointerException
 * that names its id.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import nl.dorvania.android.R;

public final class FragmentVideoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Guideline glCenterV;

  @NonNull
  public final VideoConsentBinding incConsent;

  @NonNull
  public final VideoLoginBinding incLogin;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final WebView wvVideo;

  private FragmentVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout clRoot, @NonNull Guideline glCenterV,
      @NonNull VideoConsentBinding incConsent, @NonNull VideoLoginBinding incLogin,
      @NonNull MaterialToolbar topAppBar, @NonNull WebView wvVideo) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clRoot = clRoot;
    this.glCenterV = glCenterV;
    this.incConsent = incConsent;
    this.incLogin = incLogin;
    this.topAppBar = topAppBar;
    this.wvVideo = wvVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so bind receives the
    // layout root and not the parent that inflate would return otherwise. Passing true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup. When a break leaves this labelled block, id still
    // names the view that was not found, and the code after the block turns it into the error.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The layout root plays this role itself. If a root that is not a ConstraintLayout is
      // passed, this cast throws ClassCastException, but only after appBar was found.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.gl_center_v;
      Guideline glCenterV = ViewBindings.findChildViewById(rootView, id);
      if (glCenterV == null) {
        break missingId;
      }

      id = R.id.inc_consent;
      View incConsent = ViewBindings.findChildViewById(rootView, id);
      if (incConsent == null) {
        break missingId;
      }
      // Delegating to the nested bind means a child missing inside the included layout throws from
      // there, with that child's id.
      VideoConsentBinding binding_incConsent = VideoConsentBinding.bind(incConsent);

      id = R.id.inc_login;
      View incLogin = ViewBindings.findChildViewById(rootView, id);
      if (incLogin == null) {
        break missingId;
      }
      VideoLoginBinding binding_incLogin = VideoLoginBinding.bind(incLogin);

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.wv_video;
      WebView wvVideo = ViewBindings.findChildViewById(rootView, id);
      if (wvVideo == null) {
        break missingId;
      }

      return new FragmentVideoDetailBinding((ConstraintLayout) rootView, appBar, clRoot, glCenterV,
          binding_incConsent, binding_incLogin, topAppBar, wvVideo);
    }
    // Reached only through a break. For example, if wv_video is absent, id holds R.id.wv_video and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
