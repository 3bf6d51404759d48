// Hytale server stand-in.
package com.hypixel.hytale.server.core.plugin;

import com.google.gson.JsonParser;
import com.hypixel.hytale.component.Ref;
import com.hypixel.hytale.server.core.asset.type.attitude.Attitude;
import com.hypixel.hytale.server.core.asset.type.entityeffect.config.EntityEffect;
import com.hypixel.hytale.server.core.entity.InteractionContext;
import com.hypixel.hytale.server.core.entity.effect.EffectControllerComponent;
import com.hypixel.hytale.server.core.entity.entities.Player;
import com.hypixel.hytale.server.core.inventory.InventoryComponent;
import com.hypixel.hytale.server.core.inventory.ItemStack;
import com.hypixel.hytale.server.core.modules.entitystats.EntityStatMap;
import com.hypixel.hytale.server.core.modules.entitystats.EntityStatValue;
import com.hypixel.hytale.server.core.modules.entitystats.asset.DefaultEntityStatTypes;
import com.hypixel.hytale.server.core.modules.interaction.interaction.config.Interaction;
import com.hypixel.hytale.server.core.universe.world.storage.EntityStore;
import com.hypixel.hytale.server.npc.role.support.WorldSupport;

import java.io.InputStreamReader;
import java.nio.file.Path;

public class ExampleServer {
    public static void main(String[] args) throws Exception {System.out.println(run(args));}

    public static String run(String... args) throws Exception {
        String main = JsonParser.parseReader(new InputStreamReader(ExampleServer.class.getResourceAsStream("/manifest.json"))).getAsJsonObject().get("Main").getAsString();
        ((JavaPlugin) Class.forName(main).getConstructor(JavaPluginInit.class).newInstance(new JavaPluginInit(Path.of(args[0])))).setup();
        EntityEffect.getAssetMap().put("Heal", new EntityEffect("Heal"));

        int mana = DefaultEntityStatTypes.getMana();
        EntityStatMap stats = new EntityStatMap();
        stats.put(mana, new EntityStatValue(Float.parseFloat(args[1])));
        InventoryComponent inventory = new InventoryComponent();
        inventory.add(new ItemStack("Ingredient_Life_Essence", Integer.parseInt(args[2])));
        EffectControllerComponent effects = new EffectControllerComponent();
        Ref<EntityStore> caster = new Ref<>(new Player(), stats, inventory, effects), target = caster;
        if (args[3].equals("player")) target = new Ref<>(new Player(), effects = new EffectControllerComponent());
        else if (!args[3].equals("self")) {
            WorldSupport npc = new WorldSupport();
            if (!args[3].equals("npc")) npc.put(caster, Attitude.valueOf(args[3].toUpperCase()));
            target = new Ref<>(npc, effects = new EffectControllerComponent());
        }

        String out = "";
        for (int i = 4; i < args.length && !out.endsWith("Failed\n"); i++) {
            InteractionContext ctx = new InteractionContext(caster, target);
            Interaction.CODEC.decode(JsonParser.parseString(args[i])).run(ctx);
            out += ctx.state + "\n";
        }
        return out + stats.get(mana).get() + " " + inventory.get(0).quantity() + " " + effects.stream().map(EntityEffect::id).toList();
    }
}
