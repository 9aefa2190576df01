/*
 * Off by default (false). When on, it asks the speech repository on every check whether the speech
 * id is a favourite, so changes show on the next filtering pass.
 */
package pro.zensatro.zensatro.support.filters.speech;

import pro.zensatro.zensatro.models.content.speech.Speech;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.support.filters.base.ValueFilter;

/**
 * When on, only the speeches in the signed-in user's program.
 */
public class SpeechFavoriteFilter extends ValueFilter<Speech, Boolean> {

    public SpeechFavoriteFilter() {
        super(false);
    }

    @Override
    public boolean check(Speech speech) {
        return isEmpty() || RepositoryProvider.provideSpeechRepository().isFavorite(speech.getId());
    }
}
