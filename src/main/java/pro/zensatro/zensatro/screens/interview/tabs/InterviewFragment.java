/*
 * Shows either the current event's surveys or its questionnaires, as the ARG_SURVEYS argument
 * picks. onViewCreated shows what the repository already holds, then loads the event's surveys and
 * shows the list again when the load emits. show builds a new TwoLineAdapter each time from the
 * repository's lists for the current event.
 */
package pro.zensatro.zensatro.screens.interview.tabs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.managers.AccessManager;
import pro.zensatro.zensatro.models.content.surveys.Questionnaire;
import pro.zensatro.zensatro.models.content.surveys.Survey;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.repository.interfaces.SurveyRepository;
import pro.zensatro.zensatro.screens.base.fragments.BaseFragment;
import pro.zensatro.zensatro.screens.common.TwoLineAdapter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A page of the current event's surveys (name, state, the user's vote) or questionnaires (name),
 * loaded from the server into the cache and shown from it.
 */
public class InterviewFragment extends BaseFragment {

    /**
     * Only newInstance sets this argument; show reads it through requireArguments, which throws
     * for a fragment created without arguments.
     */
    private static final String ARG_SURVEYS = "surveys";

    private RecyclerView recyclerView;

    static InterviewFragment newInstance(boolean surveys) {
        InterviewFragment fragment = new InterviewFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_SURVEYS, surveys);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The cached lists appear at once, before the load finishes.
        show();

        int eventId = AccessManager.getInstance().getCurrentEventId();
        // The load goes into compositeSubscription, so BaseFragment ends it with the view and show
        // never runs on a destroyed list. The emitted value is ignored, and show reads the
        // repository again.
        compositeSubscription.add(RepositoryProvider.provideSurveyRepository().load(eventId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(surveys -> show(), this::handleError));
    }

    private void show() {
        int eventId = AccessManager.getInstance().getCurrentEventId();
        SurveyRepository repository = RepositoryProvider.provideSurveyRepository();
        if (requireArguments().getBoolean(ARG_SURVEYS)) {
            // onClick is null, so tapping a survey row does nothing.
            recyclerView.setAdapter(new TwoLineAdapter<>(repository.getSurveys(eventId), Survey::getName,
                    survey -> formatState(requireContext(), survey), null));
        } else {
            // The subtitle is always null, so TwoLineAdapter hides the second line of every
            // questionnaire.
            recyclerView.setAdapter(new TwoLineAdapter<>(repository.getQuestionnaires(eventId), Questionnaire::getName,
                    questionnaire -> null, null));
        }
    }

    /** "Идёт голосование", with "вы проголосовали" once the user has voted. */
    public static String formatState(Context context, Survey survey) {
        // getState indexes survey_states directly and must lie within that array; state 1 picks
        // the array's second entry.
        String state = context.getResources().getStringArray(R.array.survey_states)[survey.getState()];
        // A voted survey gets ", " and the survey_voted text appended to its state text.
        return survey.isVoted() ? state + ", " + context.getString(R.string.survey_voted) : state;
    }
}
