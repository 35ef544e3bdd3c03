/*
 * Binds the fragment_oranje_teams layout, whose root is an EpoxyRecyclerView with no required
 * children, so bind only checks for null and casts; the inflate overloads feed it the freshly
 * built tree.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import nl.dorvania.android.R;

public final class FragmentOranjeTeamsBinding implements ViewBinding {
  @NonNull
  private final EpoxyRecyclerView rootView;

  /**
   * Same object as rootView and getRoot(); the layout's list is the root itself.
   */
  @NonNull
  public final EpoxyRecyclerView erList;

  private FragmentOranjeTeamsBinding(@NonNull EpoxyRecyclerView rootView,
      @NonNull EpoxyRecyclerView erList) {
    this.rootView = rootView;
    this.erList = erList;
  }

  @Override
  @NonNull
  public EpoxyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOranjeTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOranjeTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_oranje_teams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOranjeTeamsBinding bind(@NonNull View rootView) {
    // A null root throws with the message rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class fails this cast with ClassCastException.
    EpoxyRecyclerView erList = (EpoxyRecyclerView) rootView;

    return new FragmentOranjeTeamsBinding((EpoxyRecyclerView) rootView, erList);
  }
}
