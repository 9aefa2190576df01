/*
 * Fills one row of an inline speech list from a SpeechAdapterItem: time, date, title, an optional
 * colored bar, the hall, and comma-joined moderator and speaker lines. Every optional part is
 * shown or hidden on each bind, because a recycled row keeps whatever state its previous item
 * left.
 */
package pro.zensatro.zensatro.screens.program.inline;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.models.content.users.Speaker;
import pro.zensatro.zensatro.screens.base.holders.BaseViewHolder;
import pro.zensatro.zensatro.screens.program.list.SpeechAdapterItem;
import pro.zensatro.zensatro.support.utils.DateUtils;
import pro.zensatro.zensatro.support.utils.StringUtils;

public class SpeechInlineHolderSpeaker extends BaseViewHolder {

  @BindView(R.id.speech_time)
  TextView timeView;

  @BindView(R.id.speech_date)
  TextView dateView;

  @BindView(R.id.speech_title)
  TextView titleView;

  @BindView(R.id.speech_moderators_line)
  TextView moderatorsLineView;

  @BindView(R.id.speech_speakers_line)
  TextView speakersLineView;

  @BindView(R.id.speech_moderators_layout)
  View moderatorsLayout;

  @BindView(R.id.speech_speakers_layout)
  View speakersLayout;

  @BindView(R.id.speech_hall_layout)
  View hallLayout;

  @BindView(R.id.speech_hall)
  TextView hallView;

  @BindView(R.id.vertical_divider)
  View verticalDivider;

  public SpeechInlineHolderSpeaker(View itemView) {
    super(itemView);
  }

  public void bind(SpeechAdapterItem item) {

    timeView.setText(DateUtils.formatSpeechTime(item.getSpeech()));
    dateView.setText(DateUtils.formatFullDate(item.getSpeech().getStartDate()));
    titleView.setText(item.getSpeech().getName());
    // An empty color hides the bar but keeps its space (INVISIBLE). Otherwise the first six
    // characters become the color, so "3F51B5" gives "#3F51B5". The color must be non-null, and
    // when it is not empty it must have at least six characters.
    if (!item.getColor().equals("")){
      verticalDivider.setBackgroundColor(Color.parseColor("#"+item.getColor().substring(0,6))); //If there is transparency, all fails
      verticalDivider.setVisibility(View.VISIBLE);
    } else {
      verticalDivider.setVisibility(View.INVISIBLE);
    }

    String hall = item.getSpeech().getHallName();

    // An empty hall collapses its layout (GONE), so no blank line is left in the row.
    if (StringUtils.isEmpty(hall)) {
      hallLayout.setVisibility(View.GONE);
    } else {
      hallLayout.setVisibility(View.VISIBLE);
      hallView.setText(hall);
    }

    List<Speaker> moderators = item.getSpeech().getModerators();

    // size() is called directly, so the speech must return a list here, even if it is empty.
    if (moderators.size() == 0) {
      moderatorsLayout.setVisibility(View.GONE);
    } else {
      moderatorsLayout.setVisibility(View.VISIBLE);
      moderatorsLineView.setText(getModeratorsLine(moderators));
    }

    List<Speaker> speakers = item.getSpeech().getSpeakers();

    if (speakers.size() == 0) {
      speakersLayout.setVisibility(View.GONE);
    } else {
      speakersLayout.setVisibility(View.VISIBLE);
      speakersLineView.setText(getSpeakersLine(speakers));
    }
  }

  /**
   * Joins the names with ", " and adds a label in front: the singular label for one moderator, and
   * the plural label once any separator is added. For ["A", "B"] the result is the plural label
   * followed by ": A, B"; for ["A"] it is the singular label followed by ": A".
   */
  private String getModeratorsLine(List<Speaker> moderators) {

    StringBuilder builder = new StringBuilder();
    String modTypeText = getContext().getString(R.string.speech_moderator_section);
    int modCount = moderators.size();

    for (int i = 0; i < modCount; i++) {
      final Speaker moderator = moderators.get(i);
      builder.append(moderator.getName());
      // Holds for every name but the last, so the line never ends with a comma.
      if (modCount > 1 && i < (modCount - 1)) {
        builder.append(", ");
        modTypeText = getContext().getString(R.string.speech_moderators_section);
      }
    }

    return modTypeText + ": " + builder.toString();
  }

  /**
   * Joins names like the moderators line but adds no label, so ["A", "B", "C"] gives "A, B, C".
   */
  private String getSpeakersLine(List<Speaker> speakers) {

    StringBuilder builder = new StringBuilder();

    int speakerCount = speakers.size();

    for (int i = 0; i < speakerCount; i++) {
      final Speaker speaker = speakers.get(i);
      builder.append(speaker.getName());
      if (speakerCount > 1 && i < (speakerCount - 1)) {
        builder.append(", ");
      }
    }

    return builder.toString();
  }

  /**
   * Inflates the inline speech row layout into parent and wraps it; both inline adapters create
   * their rows here.
   */
  public static SpeechInlineHolderSpeaker create(ViewGroup parent) {
    return new SpeechInlineHolderSpeaker(generateView(parent, R.layout.item_list_speech_inline));
  }
}
