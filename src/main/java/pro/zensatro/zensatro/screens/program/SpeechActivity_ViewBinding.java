/*
 * Wires SpeechActivity's view fields to views in its layout and sends three clicks to its handler
 * methods. The constructor runs the base binding first, then finds each view by id under a source
 * view, which by default is the activity window's decor view. unbind undoes this work in reverse:
 * it nulls the fields, removes the listeners and then calls the base unbind. A binding can be
 * unbound only once.
 */
package pro.zensatro.zensatro.screens.program;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.screens.base.BaseActivity_ViewBinding;

public class SpeechActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity whose fields are filled in; it is set to null by unbind, which is how a second unbind
   * call is detected.
   */
  private SpeechActivity target;

  /**
   * Question container, kept so that unbind can remove its click listener.
   */
  private View view7f090313;

  /**
   * Favorite container, kept so that unbind can remove its click listener.
   */
  private View view7f09003b;

  /**
   * Notification view; the activity has no field for it, so this is the only reference the binding
   * keeps for clearing its listener.
   */
  private View view7f090311;

  @UiThread
  public SpeechActivity_ViewBinding(SpeechActivity target) {
    // Searching from the decor view covers the whole window, including the content set by
    // setContentView, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeechActivity_ViewBinding(final SpeechActivity target, View source) {
    // The base binding runs first and fills the inherited fields before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException that names the field if the id is
    // missing or the view has another type, so the layout and these fields must stay in step.
    target.timeView = Utils.findRequiredViewAsType(source, R.id.speech_time, "field 'timeView'", TextView.class);
    target.sectionView = Utils.findRequiredViewAsType(source, R.id.speech_section, "field 'sectionView'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.speech_title, "field 'titleView'", TextView.class);
    target.hallView = Utils.findRequiredViewAsType(source, R.id.speech_hall, "field 'hallView'", TextView.class);
    target.ratingLayout = Utils.findRequiredViewAsType(source, R.id.speech_rating_layout, "field 'ratingLayout'", ViewGroup.class);
    target.ratingValueView = Utils.findRequiredViewAsType(source, R.id.speech_rating_value, "field 'ratingValueView'", TextView.class);
    target.ratingTitle = Utils.findRequiredViewAsType(source, R.id.rating_title, "field 'ratingTitle'", TextView.class);
    target.notificationCounter = Utils.findRequiredViewAsType(source, R.id.speech_notification_counter, "field 'notificationCounter'", TextView.class);
    target.messageCounter = Utils.findRequiredViewAsType(source, R.id.message_counter, "field 'messageCounter'", TextView.class);
    target.descLayout = Utils.findRequiredViewAsType(source, R.id.speech_desc_layout, "field 'descLayout'", ViewGroup.class);
    target.descView = Utils.findRequiredViewAsType(source, R.id.speech_desc, "field 'descView'", TextView.class);
    target.moderatorsLayout = Utils.findRequiredViewAsType(source, R.id.speech_moderators_layout, "field 'moderatorsLayout'", ViewGroup.class);
    target.moderatorsSectionTitle = Utils.findRequiredViewAsType(source, R.id.moderators_section_title, "field 'moderatorsSectionTitle'", TextView.class);
    target.moderatorsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_moderators, "field 'moderatorsRecyclerView'", RecyclerView.class);
    target.speakersLayout = Utils.findRequiredViewAsType(source, R.id.speech_speakers_layout, "field 'speakersLayout'", ViewGroup.class);
    target.speakersSectionTitle = Utils.findRequiredViewAsType(source, R.id.speakers_section_title, "field 'speakersSectionTitle'", TextView.class);
    target.speakersRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_speakers, "field 'speakersRecyclerView'", RecyclerView.class);
    target.surveysLayout = Utils.findRequiredViewAsType(source, R.id.speech_surveys_layout, "field 'surveysLayout'", ViewGroup.class);
    target.surveysRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_surveys, "field 'surveysRecyclerView'", RecyclerView.class);
    target.speechesLayout = Utils.findRequiredViewAsType(source, R.id.speech_child_speeches_layout, "field 'speechesLayout'", ViewGroup.class);
    target.speechesTitleView = Utils.findRequiredViewAsType(source, R.id.speech_child_speeches_title, "field 'speechesTitleView'", TextView.class);
    target.speechesRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_speeches, "field 'speechesRecyclerView'", RecyclerView.class);
    target.attachmentsLayout = Utils.findRequiredViewAsType(source, R.id.speech_attachment_layout, "field 'attachmentsLayout'", ViewGroup.class);
    target.attachmentsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_attachments, "field 'attachmentsRecyclerView'", RecyclerView.class);
    target.oneStar = Utils.findRequiredViewAsType(source, R.id.one_star, "field 'oneStar'", ImageView.class);
    target.twoStar = Utils.findRequiredViewAsType(source, R.id.two_star, "field 'twoStar'", ImageView.class);
    target.threeStar = Utils.findRequiredViewAsType(source, R.id.three_star, "field 'threeStar'", ImageView.class);
    target.fourStar = Utils.findRequiredViewAsType(source, R.id.four_star, "field 'fourStar'", ImageView.class);
    target.fiveStar = Utils.findRequiredViewAsType(source, R.id.five_star, "field 'fiveStar'", ImageView.class);
    // This view is both a field and a click target, so it is found once as a plain View, cast for
    // the field, and kept in view7f090313 for unbind.
    view = Utils.findRequiredView(source, R.id.speech_question, "field 'questionAction' and method 'onQuestionClick'");
    target.questionAction = Utils.castView(view, R.id.speech_question, "field 'questionAction'", LinearLayout.class);
    view7f090313 = view;
    // The debouncing listener drops a click that comes right after another one, so a double tap
    // runs onQuestionClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuestionClick();
      }
    });
    target.favoriteAction = Utils.findRequiredViewAsType(source, R.id.action_add_favorite, "field 'favoriteAction'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.action_favorite_container, "field 'favoriteContainer' and method 'onAddToFavorite'");
    target.favoriteContainer = Utils.castView(view, R.id.action_favorite_container, "field 'favoriteContainer'", LinearLayout.class);
    view7f09003b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddToFavorite();
      }
    });
    // Only a click handler is bound here; the description names just the method because no field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.speech_notification, "method 'onNotificationClick'");
    view7f090311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotificationClick();
      }
    });
  }

  @Override
  public void unbind() {
    SpeechActivity target = this.target;
    // The target is cleared before anything else, so a second unbind fails here instead of writing
    // to an activity that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object itself may live on.
    target.timeView = null;
    target.sectionView = null;
    target.titleView = null;
    target.hallView = null;
    target.ratingLayout = null;
    target.ratingValueView = null;
    target.ratingTitle = null;
    target.notificationCounter = null;
    target.messageCounter = null;
    target.descLayout = null;
    target.descView = null;
    target.moderatorsLayout = null;
    target.moderatorsSectionTitle = null;
    target.moderatorsRecyclerView = null;
    target.speakersLayout = null;
    target.speakersSectionTitle = null;
    target.speakersRecyclerView = null;
    target.surveysLayout = null;
    target.surveysRecyclerView = null;
    target.speechesLayout = null;
    target.speechesTitleView = null;
    target.speechesRecyclerView = null;
    target.attachmentsLayout = null;
    target.attachmentsRecyclerView = null;
    target.oneStar = null;
    target.twoStar = null;
    target.threeStar = null;
    target.fourStar = null;
    target.fiveStar = null;
    target.questionAction = null;
    target.favoriteAction = null;
    target.favoriteContainer = null;

    // Each listener holds the final target, so it is removed to stop clicks from reaching the
    // activity after unbind.
    view7f090313.setOnClickListener(null);
    view7f090313 = null;
    view7f09003b.setOnClickListener(null);
    view7f09003b = null;
    view7f090311.setOnClickListener(null);
    view7f090311 = null;

    // The base unbind runs last, the reverse of the constructor, which called the base first.
    super.unbind();
  }
}
