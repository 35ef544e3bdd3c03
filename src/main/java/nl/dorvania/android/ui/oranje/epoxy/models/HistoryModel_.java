/*
 * Extends HistoryModel with chainable setters for a selection callback and a url, plus Epoxy's
 * hooks for adding, binding and visibility. Both setters call onMutation, so they are meant to run
 * before the model is added to an EpoxyController. addTo registers the model for debug validation,
 * and handlePreBind and handlePostBind then check through hashCode that its state is unchanged.
 * equals and hashCode compare url by value, while the selection callback and the two listeners
 * count only by whether they are set.
 */
package nl.dorvania.android.ui.oranje.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated version of {@link HistoryModel}.
 */
public class HistoryModel_ extends HistoryModel implements GeneratedModel<HistoryModel.Holder>, HistoryModelBuilder {
  /**
   * Optional callback run from handlePostBind after each bind; only whether it is null affects
   * equality.
   */
  private OnModelBoundListener<HistoryModel_, HistoryModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Optional callback run from onVisibilityStateChanged before the parent's handling; only its
   * presence affects equality.
   */
  private OnModelVisibilityStateChangedListener<HistoryModel_, HistoryModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public HistoryModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the parent has added the model so Epoxy can record the state that the bind hooks
    // check later.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HistoryModel.Holder dataBindingHolder,
      final int position) {
    // Fails with this message if the hashCode-based state differs from what was recorded in addTo,
    // which catches changes made between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HistoryModel.Holder dataBindingHolder, int position) {
    // The listener gets the model, holder and position and runs before the check below, so
    // changing the model here makes that check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(HistoryModel.Holder dataBindingHolder) {
    super.unbind(dataBindingHolder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final HistoryModel.Holder dataBindingHolder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener sees the new state before the parent model handles it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final HistoryModel.Holder dataBindingHolder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public HistoryModel_ onHistorySelected(Function1<? super String, Unit> onHistorySelected) {
    // Runs before the write so Epoxy can reject changes to an added model; replacing one callback
    // with another leaves equals and hashCode unchanged because only presence is compared.
    onMutation();
    this.onHistorySelected = onHistorySelected;
    return this;
  }

  @Override
  public HistoryModel_ url(String url) {
    onMutation();
    this.url = url;
    return this;
  }

  /**
   * Each id overload hands off to EpoxyModel and returns this as HistoryModel_ so a chain can go
   * on to url and onHistorySelected.
   */
  @Override
  public HistoryModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HistoryModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HistoryModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HistoryModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public HistoryModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public HistoryModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HistoryModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HistoryModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public HistoryModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HistoryModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HistoryModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected HistoryModel.Holder createNewHolder(ViewParent parent) {
    // The holder is built with no arguments; the parent view is not used.
    return new HistoryModel.Holder();
  }

  @Override
  public HistoryModel_ reset() {
    // Clears both listeners, the callback and url before the parent resets its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onHistorySelected = null;
    this.url = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HistoryModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HistoryModel_ that = (HistoryModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The callback matches when both models have one or neither does, whatever the lambdas do.
    if ((onHistorySelected == null) != (that.onHistorySelected == null)) {
      return false;
    }
    // url is compared by value, and two nulls count as equal.
    if (url != null ? !url.equals(that.url) : that.url != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 961 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 961 * result + (onHistorySelected != null ? 1 : 0);
    // url adds its hash, or 0 when null, in step with the value check in equals.
    result = 31 * result + (url != null ? url.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only url, followed by the parent's toString; the callback and listeners are left out.
    return "HistoryModel_{"
        + "url=" + url
        + "}" + super.toString();
  }
}
