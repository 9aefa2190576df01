/*
 * Matches an attendee when any of three text fields contains the search value. The empty string is
 * the off value and passes everyone.
 */
package pro.zensatro.zensatro.support.filters.attendee;

import pro.zensatro.zensatro.models.content.users.Attendee;
import pro.zensatro.zensatro.support.filters.base.ValueFilter;

/**
 * The attendees whose name, company or job title contains the text, in any case.
 */
public class AttendeeSearchFilter extends ValueFilter<Attendee, String> {

    public AttendeeSearchFilter() {
        super("");
    }

    @Override
    public boolean check(Attendee attendee) {
        return isEmpty() || contains(attendee.getName()) || contains(attendee.getCompany()) || contains(attendee.getJobTitle());
    }

    private boolean contains(String text) {
        // Both sides are lowercased with the default locale. A null field never matches, so an
        // attendee with no company can still pass by name.
        return text != null && text.toLowerCase().contains(value.toLowerCase());
    }
}
