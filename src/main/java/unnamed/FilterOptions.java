/*
 * Supplies the entries and values behind the search filters, which searchMangaRequest sends as
 * query parameters. Check box lists come from boxes, which turns name and slug pairs into
 * SlugCheckBox objects. Sort and length choices are two parallel arrays: a Select index picks the
 * name shown, and the same index into the values array gives the parameter. For example, index 2
 * gives "Name A-Z" and "name".
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of the search filters. The site's own lists are not in the sources, so each holds a
 * few plain entries. Index 0 of a names array is the default choice.
 */
public final class FilterOptions {
    private FilterOptions() {
    }

    public static List<SlugCheckBox> getGenres() {
        return boxes("Action", "action", "Comedy", "comedy", "Drama", "drama");
    }

    public static List<SlugCheckBox> getStatuses() {
        return boxes("Ongoing", "ongoing", "Completed", "completed");
    }

    public static List<SlugCheckBox> getTypes() {
        return boxes("Manga", "manga", "Manhwa", "manhwa");
    }

    public static List<SlugCheckBox> getYears() {
        return boxes("2024", "2024", "2023", "2023");
    }

    /**
     * Must keep the same length and order as getSortValues, since an index chosen in one is looked
     * up in the other.
     */
    public static String[] getSortNames() {
        return new String[]{"Latest update", "Most viewed", "Name A-Z"};
    }

    public static String[] getSortValues() {
        return new String[]{"latest", "views", "name"};
    }

    /**
     * Pairs with getLengthValues by index in the same way, so both arrays must change together.
     */
    public static String[] getLengthNames() {
        return new String[]{"Any length", "Short", "Long"};
    }

    public static String[] getLengthValues() {
        return new String[]{"any", "short", "long"};
    }

    // Names and slugs alternate. The list is new on every call, so every filter keeps its own
    // check state.
    private static List<SlugCheckBox> boxes(String... namesAndSlugs) {
        List<SlugCheckBox> boxes = new ArrayList<>();
        // Steps two at a time. An odd number of arguments would make namesAndSlugs[i + 1] throw
        // ArrayIndexOutOfBoundsException on the last name.
        for (int i = 0; i < namesAndSlugs.length; i += 2) {
            boxes.add(new SlugCheckBox(namesAndSlugs[i], namesAndSlugs[i + 1]));
        }
        return boxes;
    }
}
