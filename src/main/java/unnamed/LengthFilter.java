/*
 * Single-choice Length filter that starts on the first option.
 */
package unnamed;

import eu.kanade.tachiyomi.source.model.Filter;

public final class LengthFilter extends Filter.Select<String> {
    public LengthFilter() {
        super("Length", FilterOptions.getLengthNames(), 0);
    }

    /**
     * Uses the selected index into getLengthValues(), so names and values must align by position.
     */
    public final String getSelectedLength() {
        return FilterOptions.getLengthValues()[getState()];
    }
}
