// Hytale server stand-in.
package com.hypixel.hytale.server.core.modules.entitystats;

import java.util.HashMap;

public class EntityStatMap extends HashMap<Integer, EntityStatValue> {
    public enum Predictable {SELF}

    public static Class<EntityStatMap> getComponentType() {return EntityStatMap.class;}

    public void subtractStatValue(Predictable predictable, int index, float amount) {put(index, new EntityStatValue(get(index).get() - amount));}
}
