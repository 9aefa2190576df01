/*
 * Filters attendees against the signed-in user's id from AccessManager. The id is read afresh on
 * each check, so signing in or out takes effect on the next filtering pass.
 */
package pro.zensatro.zensatro.support.filters.attendee;

import pro.zensatro.zensatro.managers.AccessManager;
import pro.zensatro.zensatro.models.content.users.Attendee;
import pro.zensatro.zensatro.support.filters.base.Filter;

/**
 * When set, hides the signed-in user from the attendees.
 */
public class AttendeeExceptMineFilter implements Filter<Attendee> {

    private boolean exceptMine;

    public void setExceptMine(boolean exceptMine) {
        this.exceptMine = exceptMine;
    }

    @Override
    public boolean check(Attendee attendee) {
        AccessManager access = AccessManager.getInstance();
        // Passes everyone when the filter is off or nobody is signed in; otherwise it drops only
        // the attendee whose user id equals the current one.
        return !exceptMine || !access.isUserSignedIn() || attendee.getUserId() != access.getUserId();
    }

    @Override
    public boolean isEmpty() {
        return !exceptMine;
    }
}
