/*
 * Describes one VideoCarousel row in an Epoxy list. Each setter records its value in a field and
 * marks it in a bitset, addTo requires the child models, buildView creates the view in code, and
 * bind pushes the recorded values onto it. Setting paddingDp clears the other padding bits and
 * setting numViewsToShowOnScreen clears the prefetch bit, so bind applies one choice from each
 * group. When a view last showed another VideoCarouselModel_, the two-argument bind compares
 * fields with that old model and calls only the view setters whose values differ. The setters and
 * id overloads return this for chaining.
 */
package nl.dorvania.android.ui.news.epoxy.models;

import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;
import java.util.List;

/**
 * Generated Epoxy model for {@link VideoCarousel}.
 */
public class VideoCarouselModel_ extends EpoxyModel<VideoCarousel> implements GeneratedModel<VideoCarousel>, VideoCarouselModelBuilder {
  /**
   * Called after each bind with this model, the view and its adapter position; equals and hashCode
   * look only at whether it is null.
   */
  private OnModelBoundListener<VideoCarouselModel_, VideoCarousel> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called before the base class handles a visibility state change; as with the bound listener,
   * only its presence counts for equality.
   */
  private OnModelVisibilityStateChangedListener<VideoCarouselModel_, VideoCarousel> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * One bit per attribute, as the code uses them: 0 models, 1 padding object, 3
   * numViewsToShowOnScreen, 4 initialPrefetchItemCount, 5 paddingRes, 6 paddingDp. bind reads
   * these bits to choose which value in each group to apply.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);

  private List<? extends EpoxyModel<?>> models_List;

  private Carousel.Padding padding_Padding;

  private boolean hasFixedSize_Boolean = false;

  private float numViewsToShowOnScreen_Float = 0F;

  private int initialPrefetchItemCount_Int = 0;

  private int paddingRes_Int = 0;

  /**
   * -1 is the value bind passes to setPaddingDp when no padding bit is set, and reset restores it.
   */
  private int paddingDp_Int = -1;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    // Models are mandatory. For example, a model given only an id and then added fails here with
    // IllegalStateException, because only models() sets bit 0.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  @Override
  public VideoCarousel buildView(ViewGroup parent) {
    // The view is built in code at full width and content height, which is why layout() and
    // getDefaultLayout() throw.
    VideoCarousel videoCarousel = new VideoCarousel(parent.getContext());
    videoCarousel.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return videoCarousel;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final VideoCarousel object, final int position) {
    // Fails if a setter ran between addTo and binding, so the bound view matches the state the
    // controller was given.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final VideoCarousel object) {
    super.bind(object);
    // Padding comes from exactly one source, in the priority order Padding object, resource, dp.
    // When none is set, setPaddingDp receives the default -1.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {{
      object.setPadding(padding_Padding);
    }} else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setPaddingRes(paddingRes_Int);
    } else if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setPaddingDp(paddingDp_Int);
    } else {
      object.setPaddingDp(paddingDp_Int);
    }
    // hasFixedSize has no bit checked here and is always applied.
    object.setHasFixedSize(hasFixedSize_Boolean);
    // The on-screen count takes priority over the prefetch count. When neither is set, the count
    // 0F is passed.
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {{
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }} else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
    } else {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }
    // Children are set last, once padding and sizing are already on the view.
    object.setModels(models_List);
  }

  @Override
  public void bind(final VideoCarousel object, EpoxyModel previousModel) {
    // With no comparable previous model there is nothing to diff against, so a full bind runs.
    if (!(previousModel instanceof VideoCarouselModel_)) {
      bind(object);
      return;
    }
    VideoCarouselModel_ that = (VideoCarouselModel_) previousModel;
    super.bind(object);
    // Each block below calls a view setter only when this model's value differs from the previous
    // model's, so unchanged properties are left alone.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {{
      if (!that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        object.setPadding(padding_Padding);
      }
    }} else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (paddingRes_Int != that.paddingRes_Int) {
        object.setPaddingRes(paddingRes_Int);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (paddingDp_Int != that.paddingDp_Int) {
        object.setPaddingDp(paddingDp_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)
        || that.assignedAttributes_epoxyGeneratedModel.get(5)
        || that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      // This model sets no padding but the previous one did, so the default -1 dp has to overwrite
      // the old padding. When neither set any, the view already holds the default from its earlier
      // full bind.
      object.setPaddingDp(paddingDp_Int);
    }
    if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
      object.setHasFixedSize(hasFixedSize_Boolean);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {{
      if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
      }
    }} else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
        object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)
        || that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      // In the same way, the default count 0F is reapplied only when the previous model had set a
      // count or a prefetch value.
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }
    // Lists are compared with equals, so a new list holding equal models does not reset the
    // carousel's children.
    if ((models_List != null ? !models_List.equals(that.models_List) : that.models_List != null)) {
      object.setModels(models_List);
    }
  }

  @Override
  public void handlePostBind(final VideoCarousel object, int position) {
    // The listener runs before validation, so any change it makes to this model is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(VideoCarousel object) {
    super.unbind(object);
    // Clears the carousel so that a recycled view does not keep this model's children.
    object.clear();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final VideoCarousel object) {
    // The user listener sees the state change before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final VideoCarousel object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public VideoCarouselModel_ models(List<? extends EpoxyModel<?>> models) {
    // Null is rejected here because addTo checks only that bit 0 is set, not the value itself.
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    // onMutation runs before the field changes, which lets Epoxy reject edits to a model that was
    // already added to a controller.
    onMutation();
    models_List = models;
    return this;
  }

  @Override
  public VideoCarouselModel_ numViewsToShowOnScreen(float numViewsToShowOnScreen) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    // Choosing a visible count discards any prefetch count: the bit is cleared and the field is
    // zeroed so that equals and hashCode ignore the old value.
    assignedAttributes_epoxyGeneratedModel.clear(4);
    initialPrefetchItemCount_Int = 0;
    onMutation();
    numViewsToShowOnScreen_Float = numViewsToShowOnScreen;
    return this;
  }

  @Override
  public VideoCarouselModel_ paddingDp(int paddingDp) {
    assignedAttributes_epoxyGeneratedModel.set(6);
    // Choosing dp clears the padding-object and resource bits and zeroes paddingRes_Int, so bind
    // takes the dp branch.
    assignedAttributes_epoxyGeneratedModel.clear(1);
    assignedAttributes_epoxyGeneratedModel.clear(5);
    paddingRes_Int = 0;
    onMutation();
    paddingDp_Int = paddingDp;
    return this;
  }

  @Override
  public VideoCarouselModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this as VideoCarouselModel_ so chaining
    // keeps this type.
    super.id(id);
    return this;
  }

  @Override
  public VideoCarouselModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VideoCarouselModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VideoCarouselModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public VideoCarouselModel_ id(CharSequence id1, CharSequence... idN) {
    super.id(id1, idN);
    return this;
  }

  @Override
  public VideoCarouselModel_ id(CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public VideoCarouselModel_ layout(int layoutRes) {
    // Always throws, because the view comes from buildView and not from a layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public VideoCarouselModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returns the full span count, so the carousel fills a whole grid row; with 2 columns it spans
    // 2.
    return spanCount;
  }

  @Override
  public VideoCarouselModel_ show() {
    super.show();
    return this;
  }

  @Override
  public VideoCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VideoCarouselModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Lets Epoxy save and restore the view's state, such as the carousel's scroll position, across
    // recycling.
    return true;
  }

  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public VideoCarouselModel_ reset() {
    // Drops both listeners, clears every bit and restores the list and primitive fields to their
    // initial values, with paddingDp_Int back to -1. After this, models must be set again before
    // addTo.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    models_List = null;
    hasFixedSize_Boolean = false;
    numViewsToShowOnScreen_Float = 0F;
    initialPrefetchItemCount_Int = 0;
    paddingRes_Int = 0;
    paddingDp_Int = -1;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof VideoCarouselModel_)) return false;
    if (!super.equals(o)) return false;
    VideoCarouselModel_ that = (VideoCarouselModel_) o;
    // Listeners count only by presence, so a fresh lambda on each build does not make the model
    // look changed.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((models_List != null ? !models_List.equals(that.models_List) : that.models_List != null)) {
      return false;
    }
    if ((padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null)) {
      return false;
    }
    if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
      return false;
    }
    // Float.compare treats NaN as equal to itself and -0.0f as different from 0.0f.
    if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
      return false;
    }
    if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
      return false;
    }
    if (paddingRes_Int != that.paddingRes_Int) {
      return false;
    }
    if (paddingDp_Int != that.paddingDp_Int) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener presence adds 0 or 1, matching what equals compares.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // empty slot
    result = 31 * result;
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // empty slot
    result = 31 * result;
    result = 31 * result + (models_List != null ? models_List.hashCode() : 0);
    result = 31 * result + (padding_Padding != null ? padding_Padding.hashCode() : 0);
    result = 31 * result + (hasFixedSize_Boolean ? 1 : 0);
    // Both 0.0f and -0.0f hash to 0 because -0.0f != +0.0f is false; any other value, including
    // NaN, uses its int bits.
    result = 31 * result + (numViewsToShowOnScreen_Float != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen_Float) : 0);
    result = 31 * result + initialPrefetchItemCount_Int;
    result = 31 * result + paddingRes_Int;
    result = 31 * result + paddingDp_Int;
    return result;
  }

  @Override
  public String toString() {
    // Lists the attribute fields but not the listeners or the bitset.
    return "VideoCarouselModel_{" +
        "models_List=" + models_List +
        ", padding_Padding=" + padding_Padding +
        ", hasFixedSize_Boolean=" + hasFixedSize_Boolean +
        ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen_Float +
        ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount_Int +
        ", paddingRes_Int=" + paddingRes_Int +
        ", paddingDp_Int=" + paddingDp_Int +
        "}" + super.toString();
  }
}
