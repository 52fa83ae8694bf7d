/*
 * Checks the JSON mapping of ChapterList and ChapterDto through ChapterListResponseSerializer with
 * Json.Default settings. Keys are matched by name, not position. A missing "data" reads as an
 * empty list, but a missing chapter field throws. Encoding round-trips the chapters and drops an
 * empty list entirely.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.jupiter.api.Test;

final class ChapterListJsonTest {
    private static ChapterList read(String json) {
        return Json.Default.decodeFromString(ChapterListResponseSerializer.INSTANCE, json);
    }

    /**
     * Puts the fields in element order so that one assertEquals compares a whole chapter.
     */
    private static List<String> fields(ChapterDto dto) {
        return List.of(dto.getChapterName(), dto.getChapterSlug(), dto.getUpdatedAt());
    }

    @Test
    void readsChaptersWithKeysInAnyOrder() {
        List<ChapterDto> data = read("{\"data\":[{\"chapter_name\":\"One\",\"chapter_slug\":\"c-1\",\"updated_at\":\"d1\"},"
                + "{\"updated_at\":\"d2\",\"chapter_slug\":\"c-2\",\"chapter_name\":\"Two\"}]}").getData();
        assertEquals(2, data.size());
        assertEquals(List.of("One", "c-1", "d1"), fields(data.get(0)));
        assertEquals(List.of("Two", "c-2", "d2"), fields(data.get(1)));
    }

    @Test
    void missingDataIsEmptyButMissingChapterFieldFails() {
        assertEquals(List.of(), read("{}").getData());
        // This chapter lacks chapter_slug, so bit 1 of ChapterDto's mask is clear, and decoding
        // fails even though the outer "data" key is present.
        assertThrows(MissingFieldException.class, () -> read("{\"data\":[{\"chapter_name\":\"One\",\"updated_at\":\"d1\"}]}"));
    }

    @Test
    void writesChaptersBackAndLeavesOutEmptyData() {
        ChapterList list = new ChapterList(List.of(new ChapterDto("One", "c-1", "d1"), new ChapterDto("Two", "c-2", "d2")));
        List<ChapterDto> data = read(Json.Default.encodeToString(ChapterListResponseSerializer.INSTANCE, list)).getData();
        assertEquals(List.of("One", "c-1", "d1"), fields(data.get(0)));
        assertEquals(List.of("Two", "c-2", "d2"), fields(data.get(1)));
        // Json.Default does not encode defaults, so writeSelf skips the empty list and the object
        // comes out with no keys.
        assertEquals("{}", Json.Default.encodeToString(ChapterListResponseSerializer.INSTANCE, new ChapterList(List.of())));
    }
}
