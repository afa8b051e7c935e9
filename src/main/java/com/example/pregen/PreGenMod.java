package com.example.pregen;

import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;

// The mod's core, apart from any loader.
public class PreGenMod {
    static Path configDir;
    static String version;
    static Map<String, String> mods;
    // Mixin to the id of the mod declaring it.
    static final Map<String, String> compatibleMixins = new TreeMap<>();
    // Mod id to the terrain it requires.
    static final Map<String, String> requiredTerrain = new TreeMap<>();

    public static void init(Path configDir, String version) {
        PreGenMod.configDir = configDir;
        PreGenMod.version = version;
    }

    public static void platform(String name, Map<String, String> mods) {
        PreGenMod.mods = mods;
        System.out.println(version + " on " + name + ", config " + configDir + ", mods " + mods
                + ", mixins " + compatibleMixins + ", terrain " + requiredTerrain);
    }

    public static void declareCompatibleMixin(String mixin, String modId) {
        compatibleMixins.put(mixin, modId);
    }

    public static void requireMinecraftTerrain(String modId, String terrain) {
        requiredTerrain.put(modId, terrain);
    }
}
