/*
 * Connects the site to the reader app: it names the source, offers the filter sheet, builds search
 * URLs from the chosen filters and turns chapter-list JSON into SChapter objects. getFilterList
 * creates new filter objects on each call, and searchMangaRequest reads their state back. Sort and
 * length become single parameters, and each checked box becomes one parameter named after its
 * group. chapterListParse decodes the body with ChapterListResponseSerializer and maps each
 * ChapterDto onto a chapter, turning the timestamp into epoch milliseconds.
 */
package unnamed;

import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import eu.kanade.tachiyomi.source.model.Filter;
import eu.kanade.tachiyomi.source.model.FilterList;
import eu.kanade.tachiyomi.source.model.SChapter;
import eu.kanade.tachiyomi.source.online.HttpSource;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JvmStreamsKt;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The source that the reader app loads.
 */
public final class SiteSource extends HttpSource {
    @Override
    public String getName() {
        return "Site Source";
    }

    @Override
    public String getLang() {
        return "en";
    }

    @Override
    public String getBaseUrl() {
        // The site's address is not in the sources; nothing here connects to it.
        return "https://example.org";
    }

    @Override
    public FilterList getFilterList() {
        // This order is both the order the app shows and the order of the query parameters. The
        // tests expect sort, length, then genre, status, type and year, and they reach filters by
        // position.
        return new FilterList(new SortFilter(), new LengthFilter(), new GenreFilter(), new StatusFilter(), new TypeFilter(), new YearFilter());
    }

    @Override
    public Request searchMangaRequest(int page, String query, FilterList filters) {
        HttpUrl.Builder url = HttpUrl.get(getBaseUrl() + "/search").newBuilder()
                .addQueryParameter("keyword", query)
                .addQueryParameter("page", String.valueOf(page));
        // A filter matched by no branch is skipped, so a new filter class adds nothing to the URL
        // until it gets a branch here.
        for (Filter<?> filter : filters) {
            if (filter instanceof SortFilter sort) {
                url.addQueryParameter("sort", sort.getSelectedSort());
            } else if (filter instanceof LengthFilter length) {
                url.addQueryParameter("length", length.getSelectedLength());
            } else if (filter instanceof Filter.Group<?> group) {
                // One parameter per checked box, named after its group
                for (Object box : group.getState()) {
                    if (box instanceof SlugCheckBox check && check.getState()) {
                        // The group name is lower-cased, and each checked box adds its own
                        // parameter. For example, two checked genres give genre=<slug> twice, in
                        // box order.
                        url.addQueryParameter(group.getName().toLowerCase(Locale.ROOT), check.getSlug());
                    }
                }
            }
        }
        return new Request.Builder().url(url.build()).build();
    }

    @Override
    public List<SChapter> chapterListParse(Response response) {
        ChapterList list;
        // try-with-resources closes the body once decoding ends, even when it throws. A decoding
        // failure such as a chapter without chapter_slug leaves as a SerializationException, and
        // no chapters are returned.
        try (ResponseBody body = response.body()) {
            list = JvmStreamsKt.decodeFromStream(Json.Default, ChapterListResponseSerializer.INSTANCE, body.byteStream());
        }
        List<SChapter> chapters = new ArrayList<>();
        for (ChapterDto dto : list.getData()) {
            SChapter chapter = new SChapter();
            chapter.setName(dto.getChapterName());
            chapter.setUrl(dto.getChapterSlug());
            chapter.setDate_upload(parseDate(dto.getUpdatedAt()));
            chapters.add(chapter);
        }
        return chapters;
    }

    // updated_at is an ISO-8601 instant; 0 is the app's "date unknown".
    private static long parseDate(String updatedAt) {
        try {
            // For example, "2024-05-01T10:00:00.000000Z" gives 1714557600000, while "yesterday"
            // throws DateTimeParseException and falls through to 0.
            return Instant.parse(updatedAt).toEpochMilli();
        } catch (DateTimeParseException e) {
            return 0L;
        }
    }
}
