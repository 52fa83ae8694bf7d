/*
 * Holds one chapter's name, slug and update time as read from or written to the chapter-list JSON.
 * Decoding goes through the mask-checking constructor, so a chapter reaches the rest of the code
 * only with all three strings set. writeSelf writes them back as elements 0, 1 and 2, the same
 * indices whose bits that constructor tests.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * One chapter of the site's chapter-list JSON.
 */
public final class ChapterDto {
    private final String chapterName;
    private final String chapterSlug;
    private final String updatedAt;

    public ChapterDto(String chapterName, String chapterSlug, String updatedAt) {
        this.chapterName = chapterName;
        this.chapterSlug = chapterSlug;
        this.updatedAt = updatedAt;
    }

    /**
     * Called by ChapterDtoSerializer. All three elements are required, so a clear bit of 7 in the
     * mask is a missing field.
     */
    public ChapterDto(int seen, String chapterName, String chapterSlug, String updatedAt, SerializationConstructorMarker marker) {
        // Bit 0 stands for chapterName, bit 1 for chapterSlug and bit 2 for updatedAt. For
        // example, seen = 5 (binary 101) lacks chapterSlug, so this throws MissingFieldException
        // before any field is assigned.
        if ((seen & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, ChapterDtoSerializer.INSTANCE.getDescriptor());
        }
        this.chapterName = chapterName;
        this.chapterSlug = chapterSlug;
        this.updatedAt = updatedAt;
    }

    public final String getChapterName() {
        return chapterName;
    }

    public final String getChapterSlug() {
        return chapterSlug;
    }

    public final String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Writes all three elements every time, with no default check, because none of them has a
     * default to leave out. The indices must stay in step with the bits tested in the mask
     * constructor.
     */
    public static final void writeSelf(ChapterDto self, CompositeEncoder output, SerialDescriptor desc) {
        output.encodeStringElement(desc, 0, self.chapterName);
        output.encodeStringElement(desc, 1, self.chapterSlug);
        output.encodeStringElement(desc, 2, self.updatedAt);
    }
}
