/*
 * Shows one speech and its actions. onCreate reads the speech id from the intent, loads the speech
 * from the speech repository and closes if it is missing. init then fills every section once,
 * using showText and showList to hide any part whose text or list is empty. updateActions redraws
 * the favourite icon, reminder mark and question counter from the repository; it runs after
 * creation and after each action. Adding to favourites and asking a question go through AuthHelper
 * first and run their repository calls on an IO thread behind a loading indicator. The reminder
 * toggle works locally and updates ReminderReceiver's alarm.
 */
package pro.zensatro.zensatro.screens.program;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.config.Extras;
import pro.zensatro.zensatro.managers.AuthHelper;
import pro.zensatro.zensatro.models.content.speech.Section;
import pro.zensatro.zensatro.models.content.speech.Speech;
import pro.zensatro.zensatro.models.content.speech.SpeechAttachment;
import pro.zensatro.zensatro.models.content.surveys.Survey;
import pro.zensatro.zensatro.models.content.users.Speaker;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.repository.interfaces.SpeechRepository;
import pro.zensatro.zensatro.screens.base.BaseActivity;
import pro.zensatro.zensatro.screens.common.TwoLineAdapter;
import pro.zensatro.zensatro.screens.interview.tabs.InterviewFragment;
import pro.zensatro.zensatro.screens.program.inline.SpeechInlineAdapterSpeaker;
import pro.zensatro.zensatro.screens.program.list.SpeechAdapterItem;
import pro.zensatro.zensatro.support.utils.DateUtils;
import pro.zensatro.zensatro.support.utils.StringUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A speech from the cache: when and where, its section, rating, description, people, surveys,
 * child speeches and attachments, each part hidden when it has nothing. The user adds it to the
 * program (after signing in), sets a reminder (see ReminderReceiver) and asks the speakers a question.
 */
public class SpeechActivity extends BaseActivity {

    /**
     * These views are bound by ButterKnife through their ids. All except the action views are
     * filled once by init, while favoriteAction, notificationCounter and messageCounter are
     * redrawn by updateActions.
     */
    @BindView(R.id.speech_time) TextView timeView;
    @BindView(R.id.speech_section) TextView sectionView;
    @BindView(R.id.speech_title) TextView titleView;
    @BindView(R.id.speech_hall) TextView hallView;
    @BindView(R.id.speech_rating_layout) ViewGroup ratingLayout;
    @BindView(R.id.speech_rating_value) TextView ratingValueView;
    @BindView(R.id.rating_title) TextView ratingTitle;
    @BindView(R.id.speech_notification_counter) TextView notificationCounter;
    @BindView(R.id.message_counter) TextView messageCounter;
    @BindView(R.id.speech_desc_layout) ViewGroup descLayout;
    @BindView(R.id.speech_desc) TextView descView;
    @BindView(R.id.speech_moderators_layout) ViewGroup moderatorsLayout;
    @BindView(R.id.moderators_section_title) TextView moderatorsSectionTitle;
    @BindView(R.id.recycler_view_moderators) RecyclerView moderatorsRecyclerView;
    @BindView(R.id.speech_speakers_layout) ViewGroup speakersLayout;
    @BindView(R.id.speakers_section_title) TextView speakersSectionTitle;
    @BindView(R.id.recycler_view_speakers) RecyclerView speakersRecyclerView;
    @BindView(R.id.speech_surveys_layout) ViewGroup surveysLayout;
    @BindView(R.id.recycler_view_surveys) RecyclerView surveysRecyclerView;
    @BindView(R.id.speech_child_speeches_layout) ViewGroup speechesLayout;
    @BindView(R.id.speech_child_speeches_title) TextView speechesTitleView;
    @BindView(R.id.recycler_view_speeches) RecyclerView speechesRecyclerView;
    @BindView(R.id.speech_attachment_layout) ViewGroup attachmentsLayout;
    @BindView(R.id.recycler_view_attachments) RecyclerView attachmentsRecyclerView;
    @BindView(R.id.one_star) ImageView oneStar;
    @BindView(R.id.two_star) ImageView twoStar;
    @BindView(R.id.three_star) ImageView threeStar;
    @BindView(R.id.four_star) ImageView fourStar;
    @BindView(R.id.five_star) ImageView fiveStar;
    @BindView(R.id.speech_question) LinearLayout questionAction;
    @BindView(R.id.action_add_favorite) ImageView favoriteAction;
    @BindView(R.id.action_favorite_container) LinearLayout favoriteContainer;

    /**
     * Set in onCreate and used by every handler, all of which key their calls on speechId.
     */
    private SpeechRepository repository;
    private int speechId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_speech;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        repository = RepositoryProvider.provideSpeechRepository();
        // Defaults to 0 when the intent carries no id.
        speechId = getIntent().getIntExtra(Extras.ExtrasSpeech.EXTRA_SPEECH_ID, 0);

        Speech speech = repository.getSpeech(speechId);
        // An unknown id closes the screen before init or updateActions run, so neither ever sees a
        // null speech.
        if (speech == null) {
            finish();
            return;
        }
        init(speech);
        updateActions();
    }

    private void init(Speech speech) {
        // The speech's time as DateUtils formats it, then a comma, then the full date of its
        // start.
        timeView.setText(DateUtils.formatSpeechTime(speech) + ", " + DateUtils.formatFullDate(speech.getStartDate()));
        Section section = repository.getSection(speech.getSectionId());
        // The section line is hidden when the section is not cached or its name is empty. The text
        // view itself is passed as the layout to hide.
        showText(sectionView, sectionView, section == null ? null : section.getName());
        titleView.setText(speech.getName());
        showText(hallView, hallView, speech.getHallName());
        showText(descLayout, descView, speech.getDescription());

        // A rating of 0 or less hides the whole block. The value always shows one decimal in US
        // format, so 3.6 gives "3.6" whatever the device locale.
        float rating = speech.getRating();
        ratingLayout.setVisibility(rating > 0 ? View.VISIBLE : View.GONE);
        ratingValueView.setText(String.format(Locale.US, "%.1f", rating));
        ImageView[] stars = {oneStar, twoStar, threeStar, fourStar, fiveStar};
        // Stars up to the rounded rating are opaque and the rest are faint. A rating of 3.6 rounds
        // to 4, so stars 0 to 3 get alpha 1 and the fifth gets 0.25; a rating of 3.4 rounds to 3.
        for (int i = 0; i < stars.length; i++) {
            stars[i].setAlpha(i < Math.round(rating) ? 1f : 0.25f);
        }

        List<Speaker> moderators = speech.getModerators();
        // The plural heading is used for two or more moderators and the singular one otherwise,
        // including zero, in which case showList hides the block anyway.
        moderatorsSectionTitle.setText(moderators.size() > 1 ? R.string.speech_moderators_section : R.string.speech_moderator_section);
        // Each row shows the name and the formatJob line. The last argument is null here, whereas
        // the attachments list passes a tap action in that place.
        showList(moderatorsLayout, moderatorsRecyclerView, new TwoLineAdapter<>(moderators, Speaker::getName, this::formatJob, null));
        List<Speaker> speakers = speech.getSpeakers();
        speakersSectionTitle.setText(speakers.size() > 1 ? R.string.speech_speakers_section : R.string.speech_speaker_section);
        showList(speakersLayout, speakersRecyclerView, new TwoLineAdapter<>(speakers, Speaker::getName, this::formatJob, null));

        // Surveys come from the survey repository by speech id, and their second line comes from
        // InterviewFragment.formatState.
        List<Survey> surveys = RepositoryProvider.provideSurveyRepository().getSpeechSurveys(speechId);
        showList(surveysLayout, surveysRecyclerView, new TwoLineAdapter<>(surveys, Survey::getName,
                survey -> InterviewFragment.formatState(this, survey), null));

        List<SpeechAdapterItem> children = new ArrayList<>();
        // Each child speech gets its section colour from the cached section. A missing section
        // passes null, which SpeechAdapterItem turns into "".
        for (Speech child : repository.getChildSpeeches(speechId)) {
            Section childSection = repository.getSection(child.getSectionId());
            children.add(new SpeechAdapterItem(child, childSection == null ? null : childSection.getColor()));
        }
        SpeechInlineAdapterSpeaker childrenAdapter = new SpeechInlineAdapterSpeaker();
        childrenAdapter.update(children);
        // Tapping a child opens another SpeechActivity for that child on top of this one.
        childrenAdapter.setListener(child -> startActivity(this, child.getId()));
        showList(speechesLayout, speechesRecyclerView, childrenAdapter);

        // Attachments have no second line. A tap hands the attachment's URL to whichever app
        // handles ACTION_VIEW.
        showList(attachmentsLayout, attachmentsRecyclerView, new TwoLineAdapter<>(speech.getAttachments(), SpeechAttachment::getName, attachment -> null,
                attachment -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(attachment.getUrl())))));
    }

    /**
     * Hides the layout when StringUtils.isEmpty reports the text empty, but sets the text either
     * way.
     */
    private void showText(View layout, TextView textView, String text) {
        layout.setVisibility(StringUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        textView.setText(text);
    }

    /**
     * The block is hidden only if the adapter has no items at setup time; visibility is not
     * checked again if its data changes later.
     */
    private void showList(View layout, RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        layout.setVisibility(adapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off for the list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Builds the job line. A title "Editor" and a company "Press" give "Editor, Press"; if only
     * one is set, it is returned alone. With no company, the title is returned as is, even if it
     * is empty.
     */
    private String formatJob(Speaker speaker) {
        if (StringUtils.isEmpty(speaker.getCompany())) {
            return speaker.getJobTitle();
        }
        return StringUtils.isEmpty(speaker.getJobTitle()) ? speaker.getCompany() : speaker.getJobTitle() + ", " + speaker.getCompany();
    }

    /** The favourite icon, the reminder mark and the count of sent questions. */
    private void updateActions() {
        // Favourite state is read from the repository each time, so the icon follows whatever
        // setFavorite stored.
        favoriteAction.setImageResource(repository.isFavorite(speechId) ? R.drawable.ic_like_fill : R.drawable.ic_like_stroke);
        notificationCounter.setVisibility(repository.hasReminder(speechId) ? View.VISIBLE : View.GONE);
        // The reminder mark always reads 1; only its visibility changes.
        notificationCounter.setText("1");
        int questions = repository.getQuestionsCount(speechId);
        // A count of zero hides the counter; any other count is shown as its number.
        messageCounter.setVisibility(questions > 0 ? View.VISIBLE : View.GONE);
        messageCounter.setText(String.valueOf(questions));
    }

    @OnClick(R.id.action_favorite_container)
    public void onAddToFavorite() {
        // The favourite state is read when the action runs, so the request flips whatever the
        // repository holds at that moment. Loading is shown on subscribe and hidden on any item,
        // error or completion. Success redraws the actions and errors go to handleError.
        AuthHelper.getInstance().call(this, () -> addSubscription(repository.setFavorite(speechId, !repository.isFavorite(speechId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoading)
                .doOnEach(notification -> hideLoading())
                .subscribe(result -> updateActions(), this::handleError)));
    }

    @OnClick(R.id.speech_notification)
    public void onNotificationClick() {
        // The reminder is toggled first and the new state read back, so the alarm matches what the
        // repository stored.
        repository.toggleReminder(speechId);
        boolean remind = repository.hasReminder(speechId);
        // The speech is reloaded by id to get its start date and name for the alarm.
        ReminderReceiver.update(this, repository.getSpeech(speechId), remind);
        // from Android 13 on, the user allows notifications
        if (remind && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Permission is requested only when turning the reminder on. The alarm has already
            // been set above, whatever the user answers.
            requestPermissions(new String[] {Manifest.permission.POST_NOTIFICATIONS}, 0);
        }
        updateActions();
    }

    @OnClick(R.id.speech_question)
    public void onQuestionClick() {
        // The false argument forbids empty input, and the dialog's callback passes the typed text
        // to sendQuestion.
        AuthHelper.getInstance().call(this, () -> new MaterialDialog.Builder(this)
                .title(R.string.speech_question_title)
                .input(getString(R.string.speech_question_hint), null, false, (dialog, input) -> sendQuestion(input.toString()))
                .positiveText(R.string.dialog_ok)
                .negativeText(R.string.dialog_cancel)
                .show());
    }

    private void sendQuestion(String text) {
        // Uses the same loading pattern as favourites. Success redraws the actions, so the counter
        // shows the repository's new question count.
        addSubscription(repository.sendQuestion(speechId, text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoading)
                .doOnEach(notification -> hideLoading())
                .subscribe(result -> updateActions(), this::handleError));
    }

    /**
     * Puts the id under EXTRA_SPEECH_ID, the key that both onCreate and ReminderReceiver read.
     */
    public static void startActivity(Context context, int speechId) {
        Intent intent = new Intent(context, SpeechActivity.class);
        intent.putExtra(Extras.ExtrasSpeech.EXTRA_SPEECH_ID, speechId);
        context.startActivity(intent);
    }
}
