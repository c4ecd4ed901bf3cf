// Stand-in for Mojang's DataFixerUpper, written for this project: decodes JSON with gson.
package com.mojang.serialization.codecs;

import java.util.function.Function;

import com.google.gson.JsonObject;
import com.mojang.serialization.MapCodec;

/** Decodes the fields F of a record O; apply turns them into the record. */
public final class RecordCodecBuilder<O, F> {
    private final Function<JsonObject, F> fields;

    public RecordCodecBuilder(Function<JsonObject, F> fields) { this.fields = fields; }

    public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, Function<? super F, ? extends R> constructor) {
        return new RecordCodecBuilder<>(fields.andThen(constructor));
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        return new MapCodec<>(builder.apply(new Instance<>()).fields);
    }

    public static final class Instance<O> {}
}
