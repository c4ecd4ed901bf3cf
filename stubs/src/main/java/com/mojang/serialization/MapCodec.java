// Stand-in: decodes JSON with gson.
package com.mojang.serialization;

import java.util.function.Function;
import com.google.gson.JsonObject;

public record MapCodec<A>(Function<JsonObject, A> decoder) {
    public A decode(JsonObject json) { return decoder.apply(json); }
}
