// Hytale server stand-in.
package com.hypixel.hytale.codec.builder;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hypixel.hytale.codec.Codec;
import com.hypixel.hytale.codec.KeyedCodec;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

public record BuilderCodec<T>(Supplier<T> supplier, List<BiConsumer<? super T, JsonObject>> readers, List<BiConsumer<? super T, JsonObject>> writers) implements Codec<T> {
    public static <T> BuilderCodec<T> builder(Class<T> type, Supplier<T> supplier) {return new BuilderCodec<>(supplier, new ArrayList<>(), new ArrayList<>());}

    public static <T> BuilderCodec<T> builder(Class<T> type, Supplier<T> supplier, BuilderCodec<? super T> parent) {return new BuilderCodec<>(supplier, new ArrayList<>(parent.readers), new ArrayList<>(parent.writers));}

    public <F> BuilderCodec<T> append(KeyedCodec<F> codec, BiConsumer<T, F> setter, Function<T, F> getter) {
        readers.add((value, json) -> {if (json.has(codec.key())) setter.accept(value, codec.codec().decode(json.get(codec.key())));});
        writers.add((value, json) -> json.add(codec.key(), new Gson().toJsonTree(getter.apply(value))));
        return this;
    }

    public BuilderCodec<T> add() {return this;}

    public BuilderCodec<T> build() {return this;}

    public T decode(JsonElement json) {T value = supplier.get(); readers.forEach(r -> r.accept(value, json.getAsJsonObject())); return value;}

    public JsonObject encode(T value) {JsonObject json = new JsonObject(); writers.forEach(w -> w.accept(value, json)); return json;}
}
