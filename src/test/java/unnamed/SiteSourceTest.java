/*
 * Tests the source's filter sheet, search URL and chapter parsing. Filters are reached by
 * position: indices 0 and 1 are the sort and length selects, and 2 to 5 are the check box groups.
 * Any change to the order in getFilterList therefore breaks these tests.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;

import eu.kanade.tachiyomi.source.model.Filter;
import eu.kanade.tachiyomi.source.model.FilterList;
import eu.kanade.tachiyomi.source.model.SChapter;
import eu.kanade.tachiyomi.source.online.HttpSource;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.jupiter.api.Test;

final class SiteSourceTest {
    private final HttpSource source = new SiteSource();

    /**
     * Finds a check box by group position and box index. The casts fail if the position does not
     * hold a Group of SlugCheckBox.
     */
    private static SlugCheckBox box(FilterList filters, int group, int index) {
        return (SlugCheckBox) ((Filter.Group<?>) filters.get(group)).getState().get(index);
    }

    @Test
    void filterSheetIsFreshOnEveryCall() {
        FilterList first = source.getFilterList();
        assertEquals(List.of(SortFilter.class, LengthFilter.class, GenreFilter.class, StatusFilter.class, TypeFilter.class, YearFilter.class),
                first.stream().map(Object::getClass).toList());
        ((Filter.Select<?>) first.get(0)).setState(1);
        for (int group = 2; group < 6; group++) {
            box(first, group, 0).setState(true);
        }
        // A second call must share no state with the first. A select set to 1 and boxes checked in
        // the first list must read back as 0 and false here.
        FilterList second = source.getFilterList();
        assertEquals(0, second.get(0).getState());
        for (int group = 2; group < 6; group++) {
            assertFalse(box(second, group, 0).getState());
        }
    }

    @Test
    void searchRequestCarriesTheChosenFilters() {
        FilterList filters = source.getFilterList();
        ((Filter.Select<?>) filters.get(0)).setState(2);
        ((Filter.Select<?>) filters.get(1)).setState(2);
        box(filters, 2, 0).setState(true);
        box(filters, 2, 2).setState(true);
        box(filters, 3, 1).setState(true);
        // The expected parameters follow the filter order and, within a group, the box order.
        // Boxes 0 and 2 of the genre group each add a genre parameter, followed by the status box.
        // Slugs and values come from FilterOptions, so changing the entries keeps this test valid.
        HttpUrl url = source.searchMangaRequest(2, "night", filters).url();
        assertEquals("https://example.org/search?keyword=night&page=2&sort=" + FilterOptions.getSortValues()[2]
                + "&length=" + FilterOptions.getLengthValues()[2] + "&genre=" + box(filters, 2, 0).getSlug()
                + "&genre=" + box(filters, 2, 2).getSlug() + "&status=" + box(filters, 3, 1).getSlug(), url.toString());
    }

    @Test
    void chapterListGivesChaptersWithDatesOrZero() {
        String json = "{\"data\":[{\"chapter_name\":\"One\",\"chapter_slug\":\"/c-1\",\"updated_at\":\"2024-05-01T10:00:00.000000Z\"},"
                + "{\"chapter_name\":\"Two\",\"chapter_slug\":\"/c-2\",\"updated_at\":\"yesterday\"}]}";
        // Only the fields that Response.Builder requires are filled in; chapterListParse reads
        // nothing but the body.
        Response response = new Response.Builder().request(new Request.Builder().url(source.getBaseUrl()).build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK").body(ResponseBody.create(json, null)).build();
        List<SChapter> chapters = source.chapterListParse(response);
        assertEquals(2, chapters.size());
        // 2024-05-01T10:00:00Z is 1714521600 seconds for the date plus 36000 for ten hours, so
        // 1714557600000 ms. The zero fraction adds nothing.
        assertEquals(List.of("One", "/c-1", 1714557600000L), List.of(chapters.get(0).getName(), chapters.get(0).getUrl(), chapters.get(0).getDate_upload()));
        // "yesterday" is not an ISO instant, so the date falls back to 0 while name and slug still
        // come through.
        assertEquals(List.of("Two", "/c-2", 0L), List.of(chapters.get(1).getName(), chapters.get(1).getUrl(), chapters.get(1).getDate_upload()));
    }
}
