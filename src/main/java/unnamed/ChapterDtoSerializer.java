/*
 * Reads and writes a chapter record of three string elements through the kotlinx.serialization
 * plugin API. deserialize reads in fixed order when the format allows it; otherwise it loops over
 * keys by index and records each element it sees in a bit mask, which goes to the ChapterDto
 * constructor. serialize wraps ChapterDto.writeSelf between beginStructure and endStructure. Both
 * methods share the one descriptor built in the static block.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ChapterDtoSerializer implements GeneratedSerializer<ChapterDto> {
    /**
     * Declared before the static block, so it is already set when the descriptor is built with it
     * as its serializer.
     */
    public static final ChapterDtoSerializer INSTANCE = new ChapterDtoSerializer();
    private static final SerialDescriptor descriptor;

    private ChapterDtoSerializer() {
    }

    @Override
    public ChapterDto deserialize(Decoder decoder) {
        // Calling getClass throws NullPointerException here if decoder is null, before any
        // structure is opened.
        decoder.getClass();
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        String updatedAt;
        String chapterSlug;
        String chapterName;
        // Bit mask of the elements that were read
        int seenMask;
        // In the sequential case elements arrive in descriptor order, so all three are read by
        // index and every bit is set: 1|2|4 gives 7.
        if (input.decodeSequentially()) {
            chapterName = input.decodeStringElement(desc, 0);
            chapterSlug = input.decodeStringElement(desc, 1);
            updatedAt = input.decodeStringElement(desc, 2);
            seenMask = 7;
        } else {
            int mask = 0;
            boolean keepReading = true;
            String slugValue = null;
            String nameValue = null;
            String updatedValue = null;
            // Keys may arrive in any order. The loop runs until DECODE_DONE comes back, and
            // each index sets its own bit. An element that never arrives stays null with its bit
            // clear.
            while (keepReading) {
                int decodeElementIndex = input.decodeElementIndex(desc);
                if (decodeElementIndex != CompositeDecoder.DECODE_DONE) {
                    if (decodeElementIndex == 0) {
                        nameValue = input.decodeStringElement(desc, 0);
                        mask |= 1;
                    } else if (decodeElementIndex == 1) {
                        slugValue = input.decodeStringElement(desc, 1);
                        mask |= 2;
                    } else if (decodeElementIndex == 2) {
                        updatedValue = input.decodeStringElement(desc, 2);
                        mask |= 4;
                    } else {
                        // An index outside 0 to 2 is rejected rather than skipped.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    keepReading = false;
                }
            }
            chapterSlug = slugValue;
            chapterName = nameValue;
            updatedAt = updatedValue;
            seenMask = mask;
        }
        // This is reached only if no exception was thrown, closing the structure that
        // beginStructure opened.
        input.endStructure(desc);
        return new ChapterDto(seenMask, chapterName, chapterSlug, updatedAt, null);
    }

    @Override
    public void serialize(Encoder encoder, ChapterDto chapterDto) {
        encoder.getClass();
        // A null chapterDto fails here, before the encoder opens a structure.
        chapterDto.getClass();
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        ChapterDto.writeSelf(chapterDto, output, desc);
        output.endStructure(desc);
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Holds one string serializer per element, in the same order as the descriptor's elements.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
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
        // The order of the addElement calls sets the indices used above: chapter_name is 0,
        // chapter_slug is 1 and updated_at is 2, and each is added with isOptional false.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.en.bbato.ChapterDto", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("chapter_name", false);
        pluginGeneratedSerialDescriptor.addElement("chapter_slug", false);
        pluginGeneratedSerialDescriptor.addElement("updated_at", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
