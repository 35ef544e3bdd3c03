/*
 * Binds a layout whose root is a SwipeRefreshLayout holding a list, an empty-results text and a
 * ConstraintLayout with two guidelines. Only bind is offered, so the caller supplies an
 * already-inflated root; bind looks up the child views, casts the root, and returns the binding or
 * throws naming the first missing ID.
 */
package nl.dorvania.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dorvania.android.R;

public final class GenericRecyclerviewBinding implements ViewBinding {
    /**
     * Narrower than View, so getRoot returns the SwipeRefreshLayout type without a cast at the
     * call site.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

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

    /**
     * The same object as rootView, exposed as a public field; it is taken from the root rather
     * than looked up by ID.
     */
    @NonNull
    public final SwipeRefreshLayout swipeToRefresh;

    private GenericRecyclerviewBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull ConstraintLayout flRoot, @NonNull Guideline glEnd, @NonNull Guideline glStart,
            @NonNull RecyclerView list, @NonNull TextView noResults,
            @NonNull SwipeRefreshLayout swipeToRefresh) {
        this.rootView = rootView;
        this.flRoot = flRoot;
        this.glEnd = glEnd;
        this.glStart = glStart;
        this.list = list;
        this.noResults = noResults;
        this.swipeToRefresh = swipeToRefresh;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GenericRecyclerviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fl_root;
            ConstraintLayout flRoot = ViewBindings.findChildViewById(rootView, id);
            if (flRoot == null) {
                break missingId;
            }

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

            // The cast requires the caller to pass the layout's top-level view itself, not a
            // parent holding it.
            SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) rootView;

            return new GenericRecyclerviewBinding((SwipeRefreshLayout) rootView, flRoot, glEnd, glStart, list, noResults, swipeToRefresh);
        }
        // Builds the error message from the ID of the first failed lookup, in package:type/entry
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
