/*
 * Converts HttpLogLevel values to and from plain strings for kotlinx.serialization, using each
 * enum constant's name as the encoded form. The shared INSTANCE and static descriptor mark the
 * value as a primitive string, so NONE is written as the text "NONE" and not as a structured
 * object.
 */
package org.valnoria.dev.library;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class HttpLogLevelSerializer implements KSerializer<HttpLogLevel> {
    public static final HttpLogLevelSerializer INSTANCE = new HttpLogLevelSerializer();
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("HttpLogLevelSerializer", PrimitiveKind.STRING.INSTANCE);

    @Override // kotlinx.serialization.DeserializationStrategy
    public final HttpLogLevel deserialize(Decoder decoder) {
        // A string that names no constant makes valueOf throw, and any failure while decoding is
        // caught as well; both return NONE so the surrounding decode carries on, e.g. a misspelled
        // name reads back as NONE.
        try {
            return HttpLogLevel.valueOf(decoder.decodeString());
        } catch (Exception e) {
            return HttpLogLevel.NONE;
        }
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, HttpLogLevel value) {
        encoder.encodeString(value.name());
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
