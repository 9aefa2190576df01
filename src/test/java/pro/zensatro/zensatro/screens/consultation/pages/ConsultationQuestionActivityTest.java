/*
 * Opens ConsultationQuestionActivity for a question id through its static start method and checks
 * what it shows: the author, the text, the answer status with its colour, the answer, the sponsor
 * line, and the like count with its icon. For a signed-in user, taps on the likes panel toggle the
 * like, and each result shows after the main queue idles. A signed-out tap opens sign-in instead
 * and leaves the count alone, and an unknown id makes the screen finish at once.
 */
package pro.zensatro.zensatro.screens.consultation.pages;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pro.zensatro.zensatro.AppRule;
import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.screens.authorization.AuthOriginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ConsultationQuestionActivityTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * Uses the public start method from a plain host activity, then builds the screen from the
     * intent it started, so the screen receives the extras the app itself would send.
     */
    private static ConsultationQuestionActivity open(int questionId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ConsultationQuestionActivity.startActivity(host, questionId);
        return Robolectric.buildActivity(ConsultationQuestionActivity.class, shadowOf(host).getNextStartedActivity())
                .setup().get();
    }

    /**
     * Returns null for a hidden view, so a test can tell an absent answer from an empty one.
     */
    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    /** The likes count and whether the filled icon shows. */
    private static String likes(Activity activity) {
        ImageView icon = activity.findViewById(R.id.question_like_image);
        // Joins the count text with whether the icon came from the filled like drawable; for
        // example, a count of 1 with the outline icon reads "1false".
        return text(activity, R.id.question_like_text) + (shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.ic_like_fill);
    }

    @Test
    public void answeredQuestionAndLikeToggle() {
        // Liking needs a signed-in user.
        RepositoryProvider.provideUserRepository().auth("ivan@example.com", "secret1", "udid").toBlocking().first();
        ConsultationQuestionActivity activity = open(702);
        assertEquals("Светлана Морозова", text(activity, R.id.question_user_name));
        assertEquals("Где получить бейдж участника?", text(activity, R.id.question_content));
        assertEquals("Получен ответ консультанта", text(activity, R.id.question_status));
        assertEquals(ContextCompat.getColor(activity, R.color.consultations_green),
                ((TextView) activity.findViewById(R.id.question_status)).getCurrentTextColor());
        assertEquals("На стойке регистрации у главного входа.", text(activity, R.id.question_answer));
        assertEquals("Консультации проводят эксперты партнёра «Облако Плюс».", text(activity, R.id.question_ads));
        // Question 702 starts with one like that is not this user's.
        assertEquals("1false", likes(activity));

        activity.findViewById(R.id.question_likes_panel).performClick();
        // The like request completes only after the main queue runs, and the second tap removes
        // the like again.
        AppRule.idle();
        assertEquals("2true", likes(activity));
        activity.findViewById(R.id.question_likes_panel).performClick();
        AppRule.idle();
        assertEquals("1false", likes(activity));
    }

    @Test
    public void unansweredUnknownAndSignedOutLike() {
        ConsultationQuestionActivity activity = open(703);
        assertEquals("Ответа пока нет", text(activity, R.id.question_status));
        assertEquals(ContextCompat.getColor(activity, R.color.consultations_red),
                ((TextView) activity.findViewById(R.id.question_status)).getCurrentTextColor());
        // The question has no answer, so the answer view is hidden and text returns null.
        assertEquals(null, text(activity, R.id.question_answer));

        // No question has id 799, so the screen closes as soon as it opens.
        assertTrue(open(799).isFinishing());

        activity.findViewById(R.id.question_likes_panel).performClick();
        // Signed out, tapping like starts sign-in for a result instead of sending a like.
        assertEquals(AuthOriginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertEquals("0false", likes(activity));
    }
}
