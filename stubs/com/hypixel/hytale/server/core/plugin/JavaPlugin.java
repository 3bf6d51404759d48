// Hytale server stand-in.
package com.hypixel.hytale.server.core.plugin;

import com.hypixel.hytale.codec.builder.BuilderCodec;
import com.hypixel.hytale.server.core.util.Config;

public abstract class JavaPlugin {
    private final JavaPluginInit init;

    public JavaPlugin(JavaPluginInit init) {this.init = init;}

    protected <T> Config<T> withConfig(String name, BuilderCodec<T> codec) {return new Config<>(init.dataDirectory().resolve(name + ".json"), codec);}

    protected <R> R getCodecRegistry(R codec) {return codec;}

    protected abstract void setup();
}
