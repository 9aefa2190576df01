/*
 * Orders people by company through the collator of Sorter, under the title of the sort_company
 * string.
 */
package pro.zensatro.zensatro.support.sorters.user;

import android.content.Context;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.models.content.users.Person;
import pro.zensatro.zensatro.support.sorters.Sorter;

public class PersonCompanySorter extends Sorter<Person> {

    public PersonCompanySorter(Context context) {
        super(context.getString(R.string.sort_company));
    }

    @Override
    public int compare(Person first, Person second) {
        // A person with no company compares as an empty text, so such people come before the rest
        // in ascending order.
        return compareTexts(first.getCompany(), second.getCompany());
    }
}
