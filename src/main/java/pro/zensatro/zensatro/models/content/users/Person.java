/*
 * Implemented by Attendee, Speaker and User over their own fields; it holds no state.
 */
package pro.zensatro.zensatro.models.content.users;

/**
 * What attendees, speakers and users share for sorting and filtering.
 */
public interface Person {
    String getName();

    String getCompany();

    String getJobTitle();

    boolean isOnline();
}
