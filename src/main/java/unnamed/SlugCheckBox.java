/*
 * Checkbox filter, unchecked at first, that carries a slug beside its display name.
 */
package unnamed;

import eu.kanade.tachiyomi.source.model.Filter;

public final class SlugCheckBox extends Filter.CheckBox {

    private final String slug;

    public SlugCheckBox(String name, String slug) {
        super(name, false);
        this.slug = slug;
    }

    /**
     * Returns the slug unchanged, whatever the checkbox state.
     */
    public final String getSlug() {
        return slug;
    }
}
