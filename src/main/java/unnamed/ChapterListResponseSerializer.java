/*
 * Reads and writes a chapter-list response whose single element, data, holds a list decoded by the
 * serializer that ChapterList supplies lazily at index 0. deserialize fills the list either in one
 * fixed-order read or through a keyed loop. It keeps a one-bit presence mask and passes both to
 * the ChapterList constructor. serialize hands field writing to ChapterList.writeSelf.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ChapterListResponseSerializer implements GeneratedSerializer<ChapterList> {
    public static final ChapterListResponseSerializer INSTANCE = new ChapterListResponseSerializer();
    private static final SerialDescriptor descriptor;

    private ChapterListResponseSerializer() {
    }

    @Override
    public ChapterList deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        // The Lazy holders are resolved with getValue only when an element is actually decoded.
        Lazy[] childSerializers = ChapterList.getChildSerializers();
        List list = null;
        boolean keepReading = true;
        // Bit mask of the elements that were read
        int seenMask = 0;
        if (input.decodeSequentially()) {
            // The sequential path reads data once, so bit 0 is set directly, and null is passed
            // because there is no earlier value.
            list = (List) input.decodeSerializableElement(desc, 0, (DeserializationStrategy) childSerializers[0].getValue(), null);
            seenMask = 1;
        } else {
            while (keepReading) {
                int decodeElementIndex = input.decodeElementIndex(desc);
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    keepReading = false;
                } else if (decodeElementIndex == 0) {
                    // If data appears twice, the list read so far is passed as previousValue to
                    // the element decoder.
                    list = (List) input.decodeSerializableElement(desc, 0, (DeserializationStrategy) childSerializers[0].getValue(), list);
                    seenMask |= 1;
                } else {
                    // Any index other than 0 aborts decoding instead of being skipped.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        input.endStructure(desc);
        // If data never arrived, list is still null and seenMask is 0.
        return new ChapterList(seenMask, list, null);
    }

    @Override
    public void serialize(Encoder encoder, ChapterList chapterList) {
        encoder.getClass();
        chapterList.getClass();
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        ChapterList.writeSelf(chapterList, output, desc);
        output.endStructure(desc);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Uses the same lazy list serializer that deserialize uses, so both directions agree.
        return new KSerializer[]{(KSerializer) ChapterList.getChildSerializers()[0].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.en.bbato.ChapterListResponse", INSTANCE, 1);
        // data is added with isOptional true, so input without it still decodes.
        pluginGeneratedSerialDescriptor.addElement("data", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
