// Stand-in: decodes JSON with gson.
package com.mojang.serialization.codecs;

import java.util.function.Function;
import com.google.gson.JsonObject;
import com.mojang.serialization.MapCodec;

public record RecordCodecBuilder<O, F>(Function<JsonObject, F> fields) {
    public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, Function<? super F, ? extends R> constructor) { return new RecordCodecBuilder<>(fields.andThen(constructor)); }
    /**
     * Decodes only; a real record codec also encodes.
     */
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) { return new MapCodec<>(builder.apply(new Instance<>()).fields); }
    public static final class Instance<O> {}
}
