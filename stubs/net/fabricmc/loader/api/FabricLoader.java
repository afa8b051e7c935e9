// A stand-in for Fabric Loader.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.List;
import java.util.Optional;

public record FabricLoader(Path getConfigDir, List<ModContainer> getAllMods) {
    public static FabricLoader instance;

    /**
     * Gives whatever instance holds, null until set, unlike Fabric's ready loader.
     */
    public static FabricLoader getInstance() {
        return instance;
    }

    public Optional<ModContainer> getModContainer(String id) {
        return getAllMods.stream().filter(mod -> mod.getId().equals(id)).findFirst();
    }
}
