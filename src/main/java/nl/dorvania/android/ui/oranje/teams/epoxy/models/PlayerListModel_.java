/*
 * Wraps PlayerListModel as an Epoxy model that a controller can add, bind and compare when it
 * diffs rows. Each setter calls onMutation before writing its field. The pre-bind and post-bind
 * hooks check the model's current state against its state when it was added. So a model must be
 * fully set up before addTo and left unchanged after it. equals and hashCode, which Epoxy uses to
 * decide whether a row needs rebinding, include the player value but only whether each listener is
 * present.
 */
package nl.dorvania.android.ui.oranje.teams.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.dorvania.android.db.entities.OranjePlayer;

public class PlayerListModel_ extends PlayerListModel implements GeneratedModel<PlayerListModel.Holder> {
  private OnModelBoundListener<PlayerListModel_, PlayerListModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PlayerListModel_, PlayerListModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public PlayerListModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public PlayerListModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PlayerListModel.Holder viewHolder,
      final int position) {
    // Runs before the view is bound, so any setter call made after addTo makes this check fail
    // with the given message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final PlayerListModel.Holder viewHolder, int position) {
    // The bound listener runs before the check, so a listener that changes the model during
    // binding is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, viewHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(PlayerListModel.Holder viewHolder) {
    super.unbind(viewHolder);

  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final PlayerListModel.Holder viewHolder) {
    // A registered visibility listener sees the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, viewHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, viewHolder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final PlayerListModel.Holder viewHolder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewHolder);
  }

  public PlayerListModel_ player(OranjePlayer player) {
    // onMutation runs before the write so that a change to a model already added to a controller
    // is reported rather than silently differing from what was bound.
    onMutation();
    this.player = player;
    return this;
  }

  public PlayerListModel_ onPlayerSelectedListener(
      Function1<? super Integer, Unit> onPlayerSelectedListener) {
    onMutation();
    this.onPlayerSelectedListener = onPlayerSelectedListener;
    return this;
  }

  @Override
  public PlayerListModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public PlayerListModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PlayerListModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public PlayerListModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PlayerListModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PlayerListModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PlayerListModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PlayerListModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PlayerListModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PlayerListModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected PlayerListModel.Holder createNewHolder(ViewParent parent) {
    // The parent is ignored, and each call returns a new, empty holder.
    return new PlayerListModel.Holder();
  }

  @Override
  public PlayerListModel_ reset() {
    // Clears both listeners and both properties before the base reset, so a reused model keeps no
    // old player or callbacks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    player = null;
    onPlayerSelectedListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PlayerListModel_)) return false;
    if (!super.equals(o)) return false;
    PlayerListModel_ that = (PlayerListModel_) o;
    // Listeners count only as present or absent, so two models with different non-null callbacks
    // still compare equal, and swapping a callback alone does not mark the row as changed.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The player is compared by its own equals, and a null player matches only another null
    // player.
    if (player != null ? !player.equals(that.player) : that.player != null) {
      return false;
    }
    if ((onPlayerSelectedListener == null) != (that.onPlayerSelectedListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: with a base hash of 0 and only the bound listener set, the result goes 1, then 961,
    // then 923521, then 28629151. Larger values wrap in int arithmetic.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 961 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 961 * result + (player != null ? player.hashCode() : 0);
    result = 31 * result + (onPlayerSelectedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the player is printed, with the listeners left out, and the base class text is
    // appended.
    return "PlayerListModel_{" +
        "player=" + player +
        "}" + super.toString();
  }
}
