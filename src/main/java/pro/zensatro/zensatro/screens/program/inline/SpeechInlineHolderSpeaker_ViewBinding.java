/*
 * Connects SpeechInlineHolderSpeaker's view fields to the views in its row and clears them again.
 * The constructor finds each view by id under the given source view. unbind nulls those fields and
 * may be called only once.
 */
package pro.zensatro.zensatro.screens.program.inline;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pro.zensatro.zensatro.R;

public class SpeechInlineHolderSpeaker_ViewBinding implements Unbinder {
  private SpeechInlineHolderSpeaker target;

  @UiThread
  public SpeechInlineHolderSpeaker_ViewBinding(SpeechInlineHolderSpeaker target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws at construction, so the row layout must
    // contain every id below.
    target.timeView = Utils.findRequiredViewAsType(source, R.id.speech_time, "field 'timeView'", TextView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.speech_date, "field 'dateView'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.speech_title, "field 'titleView'", TextView.class);
    target.moderatorsLineView = Utils.findRequiredViewAsType(source, R.id.speech_moderators_line, "field 'moderatorsLineView'", TextView.class);
    target.speakersLineView = Utils.findRequiredViewAsType(source, R.id.speech_speakers_line, "field 'speakersLineView'", TextView.class);
    // The layouts and the divider are typed as plain View, so they are found without a cast or
    // type check.
    target.moderatorsLayout = Utils.findRequiredView(source, R.id.speech_moderators_layout, "field 'moderatorsLayout'");
    target.speakersLayout = Utils.findRequiredView(source, R.id.speech_speakers_layout, "field 'speakersLayout'");
    target.hallLayout = Utils.findRequiredView(source, R.id.speech_hall_layout, "field 'hallLayout'");
    target.hallView = Utils.findRequiredViewAsType(source, R.id.speech_hall, "field 'hallView'", TextView.class);
    target.verticalDivider = Utils.findRequiredView(source, R.id.vertical_divider, "field 'verticalDivider'");
  }

  @Override
  public void unbind() {
    SpeechInlineHolderSpeaker target = this.target;
    // A null target means unbind has already run; a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields frees the row's views from the holder once it is unbound.
    target.timeView = null;
    target.dateView = null;
    target.titleView = null;
    target.moderatorsLineView = null;
    target.speakersLineView = null;
    target.moderatorsLayout = null;
    target.speakersLayout = null;
    target.hallLayout = null;
    target.hallView = null;
    target.verticalDivider = null;
  }
}
