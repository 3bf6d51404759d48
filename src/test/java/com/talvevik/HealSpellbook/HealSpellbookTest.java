/*
 * End-to-end tests of the HealSpellbook plugin, run through ExampleServer.run. Each call passes
 * the temp directory as the plugin's data directory, then the caster's mana, the caster's
 * life-essence count, a target kind and one interaction JSON per later argument. Each call returns
 * one Finished or Failed line per interaction it ran, stopping after the first Failed. The last
 * line holds the caster's mana, the caster's essence count and the target's effect ids. A test
 * that changes settings must write HealSpellbook.json before the run meant to read it.
 */
package com.talvevik.HealSpellbook;

import com.google.gson.JsonParser;
import com.hypixel.hytale.server.core.plugin.ExampleServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class HealSpellbookTest {
    /**
     * Each snippet starts with a space so that concatenating it onto the argument string yields a
     * separate argument. The JSON itself must contain no spaces because run splits on them.
     */
    static final String HEAL = " {Type:talvevik_HealSpellbook_AllyHeal,EffectId:Heal}", COST = " {Type:talvevik_HealSpellbook_CostCfg,CostId:", MANA = COST + "Heal_Others_Mana,IsMana:true}", LIFE = COST + "Heal_Others_Life}";

    /**
     * JUnit gives each test a fresh directory. A settings file lasts only within one test, across
     * all of that test's run calls.
     */
    @TempDir Path dir;

    /**
     * The directory path becomes args[0]. The whole string is split on single spaces.
     */
    String run(String args) throws Exception {return ExampleServer.run((dir + " " + args).split(" "));}

    void settings(String json) throws Exception {Files.writeString(dir.resolve("HealSpellbook.json"), json);}

    @Test
    void loadsPluginWithSettings() throws Exception {
        // No settings file exists yet, so this run should create one holding the defaults.
        run("0 0 self");
        // The comparison is between parsed JSON trees, so key order and formatting do not matter.
        assertEquals(JsonParser.parseString("{Costs:{Heal_Self_Mana:16,Heal_Others_Mana:10,Heal_Self_Life:5,Heal_Others_Life:2},OnlyHealAllies:false}"), JsonParser.parseString(Files.readString(dir.resolve("HealSpellbook.json"))));
        settings("{Costs:{Heal_Others_Mana:3},OnlyHealAllies:true}");
        // The cost step finishes first (5 - 3 = 2 mana), then the heal on self fails under
        // OnlyHealAllies. The mana stays spent.
        assertEquals("Finished\nFailed\n2.0 0 []", run("5 0 self" + MANA + HEAL));
    }

    @Test
    void paysSpellCost() throws Exception {
        // The default Heal_Others_Mana of 10 takes 20 down to 10. The essences stay at 3, and a
        // friendly NPC is healed while OnlyHealAllies is false.
        assertEquals("Finished\nFinished\n10.0 3 [Heal]", run("20 3 friendly" + MANA + HEAL));
        // The Heal_Others_Life cost of 2 takes 3 essences to 1 and leaves the mana untouched.
        assertEquals("Finished\nFinished\n20.0 1 [Heal]", run("20 3 player" + LIFE + HEAL));
        // 9 mana is below the cost of 10, so nothing is taken and the heal never runs.
        assertEquals("Failed\n9.0 3 []", run("9 3 player" + MANA + HEAL));
        // One essence is below the cost of 2, so it is kept and the heal is skipped.
        assertEquals("Failed\n20.0 1 []", run("20 1 player" + LIFE + HEAL));
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // This captures stderr so that the warning logged for the unknown cost id can be checked.
        System.setErr(new PrintStream(log));
        assertEquals("Failed\n20.0 3 []", run("20 3 player" + COST + "Heal_Unknown}" + HEAL));
        assertTrue(log.toString().contains("costId 'Heal_Unknown'"));
    }

    @Test
    void healsTarget() throws Exception {
        // An effect id with no asset still finishes but adds no effect.
        assertEquals("Finished\n0.0 0 []", run("0 0 player" + HEAL.replace("Heal}", "Unknown}")));
        // The costs map is empty here, so only the heal step runs.
        settings("{Costs:{},OnlyHealAllies:true}");
        // OnlyHealAllies rejects self, hostile NPCs and NPCs with no attitude toward the caster.
        // It accepts other players and friendly NPCs.
        assertEquals("Failed\n0.0 0 []", run("0 0 self" + HEAL));
        assertEquals("Finished\n0.0 0 [Heal]", run("0 0 player" + HEAL));
        assertEquals("Failed\n0.0 0 []", run("0 0 hostile" + HEAL));
        assertEquals("Failed\n0.0 0 []", run("0 0 npc" + HEAL));
        assertEquals("Finished\n0.0 0 [Heal]", run("0 0 friendly" + HEAL));
    }
}
