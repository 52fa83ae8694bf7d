// Stand-in for the reader app's API, which can't be had here: the filters a source hands the app.
package eu.kanade.tachiyomi.source.model;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * This FilterList is a mutable ArrayList, unlike the app's FilterList, which is a read-only list.
 */
public final class FilterList extends ArrayList<Filter<?>> {
    public FilterList(Filter<?>... filters) {
        super(Arrays.asList(filters));
    }
}
