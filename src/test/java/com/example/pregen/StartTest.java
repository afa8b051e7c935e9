/*
 * Builds a fake Fabric loader with three mods, runs the Fabric entrypoint on it, and checks what
 * PreGenMod's static fields then hold.
 */
package com.example.pregen;

import com.example.pregen.fabric.FabricEntrypoint;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;

// Plays the game's part, as Fabric would.
public class StartTest {
    public static void main(String[] args) {
        // The number 7 in the mixin list does not appear in the expected result.
        ModContainer biomes = new ModContainer("biomes", "2.0", Map.of("ultrafastpregen",
                Map.of("compatible_mixins", List.of("biomes.Mixin", 7), "minecraft_terrain", "flat")), Optional.empty());
        // caves is contained in biomes; the expected mods map leaves it out but still keeps
        // caves.Mixin.
        FabricLoader.instance = new FabricLoader(Path.of("config"), List.of(
                new ModContainer("ultrafastpregen", "1.0.0", Map.of(), Optional.empty()), biomes,
                new ModContainer("caves", "0.1", Map.of("ultrafastpregen",
                        Map.of("compatible_mixins", List.of("caves.Mixin"))), Optional.of(biomes))));
        new FabricEntrypoint().onInitialize();
    }

    public void testStart() {
        main(null);
        // The TreeMaps print sorted by key, which fixes the order in the expected string.
        assert (PreGenMod.version + PreGenMod.mods + PreGenMod.compatibleMixins + PreGenMod.requiredTerrain)
                .equals("1.0.0{biomes=2.0, ultrafastpregen=1.0.0}{biomes.Mixin=biomes, caves.Mixin=caves}{biomes=flat}");
    }
}
