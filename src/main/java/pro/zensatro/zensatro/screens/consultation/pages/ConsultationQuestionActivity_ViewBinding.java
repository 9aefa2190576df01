/*
 * Connects the activity's annotated view fields and its like-panel click to the inflated layout.
 * The constructor looks up each view by id under source and assigns it to the target's fields. It
 * then attaches a click listener that forwards to onLikeClick. unbind reverses all of this, and it
 * can succeed only once.
 */
package pro.zensatro.zensatro.screens.consultation.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.screens.base.BaseActivity_ViewBinding;

public class ConsultationQuestionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ConsultationQuestionActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View view7f090297;

  @UiThread
  public ConsultationQuestionActivity_ViewBinding(ConsultationQuestionActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultationQuestionActivity_ViewBinding(final ConsultationQuestionActivity target,
      View source) {
    // The base binding runs first and binds the BaseActivity fields.
    super(target, source);

    this.target = target;

    // Throws when the id is absent or the view has another type; the description string names the
    // field in that error.
    target.userNameView = Utils.findRequiredViewAsType(source, R.id.question_user_name, "field 'userNameView'", TextView.class);
    target.likesCountView = Utils.findRequiredViewAsType(source, R.id.question_like_text, "field 'likesCountView'", TextView.class);
    target.likesCountImage = Utils.findRequiredViewAsType(source, R.id.question_like_image, "field 'likesCountImage'", ImageView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.question_content, "field 'contentView'", TextView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.question_status, "field 'statusView'", TextView.class);
    target.answerView = Utils.findRequiredViewAsType(source, R.id.question_answer, "field 'answerView'", TextView.class);
    target.adsView = Utils.findRequiredViewAsType(source, R.id.question_ads, "field 'adsView'", TextView.class);
    view7f090297 = Utils.findRequiredView(source, R.id.question_likes_panel, "method 'onLikeClick'");
    // The debouncing listener ignores further clicks that arrive in quick succession, so a double
    // tap does not send two like requests.
    view7f090297.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLikeClick();
      }
    });
  }

  @Override
  public void unbind() {
    ConsultationQuestionActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameView = null;
    target.likesCountView = null;
    target.likesCountImage = null;
    target.contentView = null;
    target.statusView = null;
    target.answerView = null;
    target.adsView = null;

    // Detaches the listener so the panel no longer holds a reference to the activity.
    view7f090297.setOnClickListener(null);
    view7f090297 = null;

    super.unbind();
  }
}
