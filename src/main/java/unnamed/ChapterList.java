/*
 * Wraps the chapters of the chapter-list response and gives ChapterListResponseSerializer what it
 * needs to read and write them. The element serializer for "data" wraps ChapterDtoSerializer, so
 * every chapter passes ChapterDto's mask check. A missing "data" reads as an empty list, and an
 * empty list is written as no key at all, so "{}" and an empty ChapterList turn into each other.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * The site's chapter-list response: the chapters under "data".
 */
public final class ChapterList {
    // Entry 0 is the serializer of "data", built on first use.
    private static final Lazy[] childSerializers = {
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer<>(ChapterDtoSerializer.INSTANCE))
    };

    private final List<ChapterDto> data;

    public ChapterList(List<ChapterDto> data) {
        this.data = data;
    }

    /**
     * Called by ChapterListResponseSerializer. "data" is optional and defaults to an empty list.
     */
    public ChapterList(int seen, List data, SerializationConstructorMarker marker) {
        // A clear bit 0 means "data" was absent from the JSON, so the data argument is ignored and
        // an immutable empty list is used. With bit 0 set, the decoded list is kept as given.
        this.data = (seen & 1) == 0 ? List.of() : data;
    }

    public final List<ChapterDto> getData() {
        return data;
    }

    public static final Lazy[] getChildSerializers() {
        return childSerializers;
    }

    public static final void writeSelf(ChapterList self, CompositeEncoder output, SerialDescriptor desc) {
        // The empty default is left out unless the format asks for defaults.
        if (output.shouldEncodeElementDefault(desc, 0) || !self.data.isEmpty()) {
            output.encodeSerializableElement(desc, 0, (SerializationStrategy) childSerializers[0].getValue(), self.data);
        }
    }
}
