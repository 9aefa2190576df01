/*
 * Orders people by job title through the collator of Sorter, under the title of the sort_job_title
 * string.
 */
package pro.zensatro.zensatro.support.sorters.user;

import android.content.Context;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.models.content.users.Person;
import pro.zensatro.zensatro.support.sorters.Sorter;

public class PersonJobTitleSorter extends Sorter<Person> {

    public PersonJobTitleSorter(Context context) {
        super(context.getString(R.string.sort_job_title));
    }

    @Override
    public int compare(Person first, Person second) {
        // A person with no job title compares as an empty text, so such people come first in
        // ascending order.
        return compareTexts(first.getJobTitle(), second.getJobTitle());
    }
}
