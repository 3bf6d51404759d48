// Hytale server stand-in.
package com.hypixel.hytale.server.npc.role.support;

import com.hypixel.hytale.component.CommandBuffer;
import com.hypixel.hytale.component.Ref;
import com.hypixel.hytale.server.core.asset.type.attitude.Attitude;

import java.util.HashMap;

public class WorldSupport extends HashMap<Ref<?>, Attitude> {
    public static Class<WorldSupport> getComponentType() {return WorldSupport.class;}

    public Attitude getAttitude(Ref<?> ref, Ref<?> other, CommandBuffer<?> buf) {return get(other);}

    public Attitude getDefaultPlayerAttitude() {return Attitude.HOSTILE;}
}
