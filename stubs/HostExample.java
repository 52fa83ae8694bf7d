// Example that does the reader app's part. Usage: HostExample <chapter-list.json> <query> [Filter=Option ...]

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import eu.kanade.tachiyomi.source.model.Filter;
import eu.kanade.tachiyomi.source.model.FilterList;
import eu.kanade.tachiyomi.source.model.SChapter;
import eu.kanade.tachiyomi.source.online.HttpSource;
import kotlinx.serialization.SerializationException;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.SiteSource;

public final class HostExample {
    public static void main(String[] args) throws IOException {
        HttpSource source = new SiteSource();
        FilterList filters = source.getFilterList();
        for (Filter<?> filter : filters) {
            System.out.println(filter.getName() + ": " + String.join(", ", options(filter)));
        }
        for (int i = 2; i < args.length; i++) {
            String[] pair = args[i].split("=", 2);
            if (pair.length < 2 || !choose(filters, pair[0], pair[1])) {
                System.err.println("Skipped unknown " + args[i]);
            }
        }
        System.out.println("Search: " + source.searchMangaRequest(1, args[1], filters).url());
        // The download is the app's part: the saved file stands for the site's answer.
        Response response = new Response.Builder().request(new Request.Builder().url(source.getBaseUrl()).build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(Files.readString(Path.of(args[0])), null)).build();
        try {
            for (SChapter chapter : source.chapterListParse(response)) {
                System.out.println(chapter.getName() + " | " + chapter.getUrl() + " | " + chapter.getDate_upload());
            }
        } catch (SerializationException e) {
            System.err.println(e.getMessage());
            System.exit(1);
        }
    }

    // A Select's values, or a Group's box names
    private static List<String> options(Filter<?> filter) {
        List<String> names = new ArrayList<>();
        for (Object option : filter instanceof Filter.Select<?> select ? List.of(select.getValues()) : (List<?>) filter.getState()) {
            names.add(option instanceof Filter<?> box ? box.getName() : option.toString());
        }
        return names;
    }

    // As in the filter sheet: a Select takes the option's index, a Group's box of that name is checked.
    private static boolean choose(FilterList filters, String name, String option) {
        for (Filter<?> filter : filters) {
            int index = options(filter).indexOf(option);
            if (filter.getName().equals(name) && index >= 0) {
                if (filter instanceof Filter.Select<?> select) {
                    select.setState(index);
                } else {
                    ((Filter.CheckBox) ((Filter.Group<?>) filter).getState().get(index)).setState(true);
                }
                return true;
            }
        }
        return false;
    }
}
