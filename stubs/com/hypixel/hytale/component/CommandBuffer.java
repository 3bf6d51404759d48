// Hytale server stand-in.
package com.hypixel.hytale.component;

public class CommandBuffer<T> {
    public <C> C getComponent(Ref<?> ref, Class<C> type) {return type.cast(ref.components.get(type));}
}
