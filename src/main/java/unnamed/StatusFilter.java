/*
 * Declares a filter group titled Status whose entries come from FilterOptions.getStatuses().
 */
package unnamed;

import eu.kanade.tachiyomi.source.model.Filter;

public final class StatusFilter extends Filter.Group {
    public StatusFilter() {
        super("Status", FilterOptions.getStatuses());
    }
}
