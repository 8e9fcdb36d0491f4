package org.valnoria.dev.library;

import kotlinx.serialization.descriptors.PrimitiveKind;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

/**
 * Decodes an HttpLogLevel from its constant name.
 */
public final class HttpLogLevelSerializer implements KSerializer {
    public static final HttpLogLevelSerializer INSTANCE = new HttpLogLevelSerializer();
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("HttpLogLevelSerializer", PrimitiveKind.STRING.INSTANCE);

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        // A name with no matching constant, including one in a different letter case, decodes to
        // NONE instead of failing the whole decode.
        try {
            return HttpLogLevel.valueOf(decoder.decodeString());
        } catch (Exception e) {
            return HttpLogLevel.NONE;
        }
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
