/*
 * Single-choice Sort by filter that starts on the first option.
 */
package unnamed;

import eu.kanade.tachiyomi.source.model.Filter;

public final class SortFilter extends Filter.Select<String> {
    public SortFilter() {
        super("Sort by", FilterOptions.getSortNames(), 0);
    }

    /**
     * Uses the selected index into getSortValues(), so names and values must align by position.
     */
    public final String getSelectedSort() {
        return FilterOptions.getSortValues()[getState()];
    }
}
