/*
 * Initializes the pregen mod on Fabric by passing the config directory and this mod's version to
 * PreGenMod.init, then walking every loaded mod. For each mod it forwards any compatibility
 * declared under its "ultrafastpregen" metadata key, and it reports top-level mods to
 * PreGenMod.platform at the end.
 */
package com.example.pregen.fabric;

import com.example.pregen.PreGenMod;

import java.util.Map;
import java.util.TreeMap;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.fabricmc.loader.api.metadata.CustomValue;

public class FabricEntrypoint implements ModInitializer {
    @Override
    public void onInitialize() {
        FabricLoader loader = FabricLoader.getInstance();
        // Falls back to "unknown" when no container with this id is found.
        String version = loader.getModContainer("ultrafastpregen")
                .map(mc -> mc.getMetadata().getVersion().getFriendlyString())
                .orElse("unknown");
        PreGenMod.init(loader.getConfigDir(), version);
        // TreeMap keeps ids sorted, so the reported mod list has a stable order.
        Map<String, String> loadedMods = new TreeMap<>();
        for (ModContainer mod : loader.getAllMods()) {
            // Declarations are read from nested mods as well; only the listing below skips them.
            readCompatibility(mod);
            // Only list top-level mods, not ones nested inside another mod
            if (mod.getContainingMod().isEmpty()) {
                loadedMods.put(mod.getMetadata().getId(), mod.getMetadata().getVersion().getFriendlyString());
            }
        }
        PreGenMod.platform("fabric", loadedMods);
    }

    private static void readCompatibility(ModContainer mod) {
        CustomValue declaredCompatibility = mod.getMetadata().getCustomValue("ultrafastpregen");
        // A missing key or a non-object value means the mod declared nothing, so it is ignored
        // instead of failing.
        if (declaredCompatibility == null || declaredCompatibility.getType() != CustomValue.CvType.OBJECT) {
            return;
        }
        String modId = mod.getMetadata().getId();
        CustomValue compatibleMixins = declaredCompatibility.getAsObject().get("compatible_mixins");
        if (compatibleMixins != null && compatibleMixins.getType() == CustomValue.CvType.ARRAY) {
            for (CustomValue value : compatibleMixins.getAsArray()) {
                // Non-string array entries are skipped one by one; the remaining strings are still
                // used.
                if (value.getType() == CustomValue.CvType.STRING) {
                    PreGenMod.declareCompatibleMixin(value.getAsString(), modId);
                }
            }
        }
        CustomValue minecraftTerrain = declaredCompatibility.getAsObject().get("minecraft_terrain");
        if (minecraftTerrain != null && minecraftTerrain.getType() == CustomValue.CvType.STRING) {
            PreGenMod.requireMinecraftTerrain(modId, minecraftTerrain.getAsString());
        }
    }
}
