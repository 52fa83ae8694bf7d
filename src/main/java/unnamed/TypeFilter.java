/*
 * Declares a filter group titled Type whose entries come from FilterOptions.getTypes().
 */
package unnamed;

import eu.kanade.tachiyomi.source.model.Filter;

public final class TypeFilter extends Filter.Group {
    public TypeFilter() {
        super("Type", FilterOptions.getTypes());
    }
}
