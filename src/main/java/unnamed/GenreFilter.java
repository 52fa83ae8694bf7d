/*
 * Declares a filter group titled Genre whose entries come from FilterOptions.getGenres().
 */
package unnamed;

import eu.kanade.tachiyomi.source.model.Filter;

public final class GenreFilter extends Filter.Group {
    public GenreFilter() {
        super("Genre", FilterOptions.getGenres());
    }
}
