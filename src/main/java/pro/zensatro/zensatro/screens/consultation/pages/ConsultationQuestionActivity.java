/*
 * Shows one consultation question, chosen by the id passed in the launch intent, from the
 * consultations response the repository keeps cached. On create the cached response is read on an
 * IO thread and delivered on the main thread, and init renders the question, its answer status and
 * the ads text. A like tap runs a chain of three steps: repository.like, then a fresh load for the
 * current event, then loadCache again. Only that last step re-renders the screen. Every
 * subscription goes into compositeSubscription and shows the loading view while it is active.
 */
package pro.zensatro.zensatro.screens.consultation.pages;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindView;
import butterknife.OnClick;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.config.Extras;
import pro.zensatro.zensatro.managers.AccessManager;
import pro.zensatro.zensatro.managers.AuthHelper;
import pro.zensatro.zensatro.models.content.consultations.ConsultationQuestion;
import pro.zensatro.zensatro.models.content.consultations.ConsultationsResponse;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.repository.interfaces.ConsultationRepository;
import pro.zensatro.zensatro.screens.base.BaseActivity;
import pro.zensatro.zensatro.screens.base.interfaces.Tracking;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConsultationQuestionActivity extends BaseActivity implements Tracking {

    @BindView(R.id.question_user_name) TextView userNameView;
    @BindView(R.id.question_like_text) TextView likesCountView;
    @BindView(R.id.question_like_image) ImageView likesCountImage;
    @BindView(R.id.question_content) TextView contentView;
    @BindView(R.id.question_status) TextView statusView;
    @BindView(R.id.question_answer) TextView answerView;
    @BindView(R.id.question_ads) TextView adsView;

    private ConsultationRepository repository;
    /**
     * Latest cached response; init reads both the question list and the ads text from this field.
     */
    private ConsultationsResponse response;
    private ConsultationQuestion question;
    private int questionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra the id is 0, so init only matches a question whose id is 0 and
        // otherwise closes the screen.
        questionId = getIntent().getIntExtra(Extras.ExtrasConsultation.EXTRA_QUESTION_ID, 0);
        repository = RepositoryProvider.provideConsultationRepository();

        // Runs after questionId and repository are set, because the subscription and init depend
        // on both.
        loadCache();
    }

    private void loadCache() {
        compositeSubscription.add(repository.loadCachedResponse()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoading)
                .doOnEach(notification -> hideLoading())
                .subscribe(response -> {
                    // Stored before init because init reads the field, not this lambda parameter.
                    this.response = response;

                    init();
                }, this::handleError));
    }

    /**
     * The list is scanned for the first question whose id equals questionId. When nothing matches,
     * also after a reload, the screen closes.
     */
    private void init() {
        // The field is cleared before the scan so that a question kept from an earlier render
        // cannot pass the null check after a reload.
        question = null;
        for(ConsultationQuestion question : response.getQuestions())
            if(question.getId() == questionId) {
                this.question = question;
                break;
            }

        if(question == null) {
            finish();
            return;
        }

        userNameView.setText(question.getUserName());
        likesCountView.setText(String.valueOf(question.getLikesCount()));
        likesCountImage.setImageResource(question.isRated() ? R.drawable.ic_like_fill : R.drawable.ic_like_stroke);

        contentView.setText(question.getContent());

        // A null answer and an empty answer both count as unanswered, giving red; any other text
        // gives green.
        boolean hasAnswer = question.getAnswer() != null && !question.getAnswer().equals("");
        int primaryColor = ContextCompat.getColor(this, hasAnswer ? R.color.consultations_green : R.color.consultations_red);

        // The drawable is wrapped and then mutated before tinting, so the tint changes only this
        // instance and not drawable state shared through the resource.
        Drawable leftDrawable = DrawableCompat.wrap(ContextCompat.getDrawable(this, R.drawable.ic_question_cloud));
        DrawableCompat.setTint(leftDrawable.mutate(), primaryColor);
        statusView.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
        statusView.setTextColor(primaryColor);
        statusView.setText(hasAnswer ? R.string.consultation_has_answer_extended : R.string.consultation_no_answer);

        if(hasAnswer) {
            answerView.setVisibility(View.VISIBLE);
            answerView.setText(question.getAnswer());
        }
        else
            answerView.setVisibility(View.GONE);

        if(response.getAds() != null && !response.getAds().equals("")) {
            adsView.setVisibility(View.VISIBLE);
            adsView.setText(response.getAds());
        }
        else
            adsView.setVisibility(View.GONE);
    }

    @OnClick(R.id.question_likes_panel)
    public void onLikeClick() {
        AuthHelper.getInstance().call(this, () -> {
            // The flag is inverted and sent as 1 or 0: a question already rated sends 0, an
            // unrated one sends 1.
            boolean newRated = !question.isRated();
            compositeSubscription.add(repository.like(question.getId(), newRated ? 1 : 0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(this::showLoading)
                    .doOnEach(notification -> hideLoading())
                    .subscribe(o -> loadQuestions(), this::handleError));
        });
    }

    private void loadQuestions() {
        int eventId = AccessManager.getInstance().getCurrentEventId();
        // The emitted response is ignored; on success the screen is rebuilt from loadCache, so the
        // repository load has to refresh that cache to show new data.
        compositeSubscription.add(repository.load(eventId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoading)
                .doOnEach(notification -> hideLoading())
                .subscribe(response -> loadCache(), this::handleError));
    }

    /**
     * Launcher
     */

    public static void startActivity(Context parentActivity, int questionId, boolean isTop) {
        Intent intent = new Intent(parentActivity, ConsultationQuestionActivity.class);
        intent.putExtra(Extras.ExtrasConsultation.EXTRA_QUESTION_ID, questionId);
        // setFlags replaces every existing flag on the intent; it does not add to them.
        if(isTop) intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        parentActivity.startActivity(intent);
    }

    public static void startActivity(Context parentActivity, int questionId) {
        startActivity(parentActivity, questionId, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consultation_question;
    }

    /**
     * Returns a string resource id, not a String.
     */
    @Override
    public int getSimpleName() {
        return R.string.track_consultation_question;
    }
}
