// Stand-in for Mojang's DataFixerUpper, written for this project: decodes JSON with gson.
package com.mojang.serialization;

import java.util.function.Function;

import com.google.gson.JsonObject;

public final class MapCodec<A> {
    private final Function<JsonObject, A> decoder;

    public MapCodec(Function<JsonObject, A> decoder) { this.decoder = decoder; }

    public A decode(JsonObject json) { return decoder.apply(json); }
}
