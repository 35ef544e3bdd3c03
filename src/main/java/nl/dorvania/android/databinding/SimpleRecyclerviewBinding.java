/*
 * Binds the simple_recyclerview layout: a ConstraintLayout root with two guidelines, a
 * RecyclerView and a noResults text. The root doubles as flRoot. bind resolves the other four
 * children in a fixed order and stops at the first absent one. Once built, callers reach the list
 * and the noResults text through the public fields.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dorvania.android.R;

public final class SimpleRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout flRoot;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView noResults;

  private SimpleRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flRoot, @NonNull Guideline glEnd, @NonNull Guideline glStart,
      @NonNull RecyclerView list, @NonNull TextView noResults) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.list = list;
    this.noResults = noResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created detached so parent only provides layout params; attaching below requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.simple_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This casts the root itself, so a root of another type fails here with ClassCastException,
      // not with the missing-id message.
      ConstraintLayout flRoot = (ConstraintLayout) rootView;

      // Lookups run gl_end, gl_start, list, noResults. If several are absent, the message names
      // the earliest in that order; for example, with both guidelines gone it reports gl_end.
      id = R.id.gl_end;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.gl_start;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.noResults;
      TextView noResults = ViewBindings.findChildViewById(rootView, id);
      if (noResults == null) {
        break missingId;
      }

      // Every local is non-null by this point, matching the @NonNull fields.
      return new SimpleRecyclerviewBinding((ConstraintLayout) rootView, flRoot, glEnd, glStart,
          list, noResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
