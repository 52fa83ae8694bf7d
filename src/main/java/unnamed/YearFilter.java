/*
 * Declares a filter group titled Year whose entries come from FilterOptions.getYears().
 */
package unnamed;

import eu.kanade.tachiyomi.source.model.Filter;

public final class YearFilter extends Filter.Group {
    public YearFilter() {
        super("Year", FilterOptions.getYears());
    }
}
