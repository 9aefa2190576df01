/*
 * A person comparator that ranks by online state and compares names only when both people share
 * that state.
 */
package pro.zensatro.zensatro.support.sorters.user;

import android.content.Context;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.models.content.users.Person;
import pro.zensatro.zensatro.support.sorters.Sorter;

/**
 * Those online first, then by name.
 */
public class PersonOnlineSorter extends Sorter<Person> {

    public PersonOnlineSorter(Context context) {
        super(context.getString(R.string.sort_online));
    }

    @Override
    public int compare(Person first, Person second) {
        // The arguments are swapped so online sorts first: first online and second offline gives
        // Boolean.compare(false, true) = -1, placing first ahead.
        int online = Boolean.compare(second.isOnline(), first.isOnline());
        return online != 0 ? online : compareTexts(first.getName(), second.getName());
    }
}
