// Hytale server stand-in.
package com.hypixel.hytale.codec.codecs.map;

import com.google.gson.JsonElement;
import com.hypixel.hytale.codec.Codec;

import java.util.Map;
import java.util.function.Supplier;

public record MapCodec<V>(Codec<V> valueCodec, Supplier<? extends Map<String, V>> mapSupplier) implements Codec<Map<String, V>> {
    public Map<String, V> decode(JsonElement json) {
        Map<String, V> map = mapSupplier.get();
        json.getAsJsonObject().entrySet().forEach(e -> map.put(e.getKey(), valueCodec.decode(e.getValue())));
        return map;
    }
}
