// Hytale server stand-in.
package com.hypixel.hytale.component;

import java.util.HashMap;
import java.util.Map;

public class Ref<T> {
    final Map<Class<?>, Object> components = new HashMap<>();

    public Ref(Object... components) {for (Object c : components) this.components.put(c.getClass(), c);}

    public boolean isValid() {return true;}
}
