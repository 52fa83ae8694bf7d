// Stand-in for the reader app's API, which can't be had here: the source class that the app loads
// and calls, with only the members that this plug-in implements.
package eu.kanade.tachiyomi.source.online;

import java.util.List;

import eu.kanade.tachiyomi.source.model.FilterList;
import eu.kanade.tachiyomi.source.model.SChapter;
import okhttp3.Request;
import okhttp3.Response;

public abstract class HttpSource {
    public abstract String getName();

    public abstract String getLang();

    public abstract String getBaseUrl();

    public abstract FilterList getFilterList();

    /**
     * These methods are public here, unlike the app's HttpSource, which declares
     * searchMangaRequest and chapterListParse protected.
     */
    public abstract Request searchMangaRequest(int page, String query, FilterList filters);

    public abstract List<SChapter> chapterListParse(Response response);
}
