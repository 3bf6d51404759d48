// Hytale server stand-in.
package com.hypixel.hytale.server.core.entity.effect;

import com.hypixel.hytale.component.CommandBuffer;
import com.hypixel.hytale.component.Ref;
import com.hypixel.hytale.server.core.asset.type.entityeffect.config.EntityEffect;

import java.util.ArrayList;

public class EffectControllerComponent extends ArrayList<EntityEffect> {
    public static Class<EffectControllerComponent> getComponentType() {return EffectControllerComponent.class;}

    public void addEffect(Ref<?> ref, EntityEffect effect, CommandBuffer<?> buf) {add(effect);}
}
