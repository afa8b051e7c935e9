// A stand-in for Fabric Loader.
package net.fabricmc.loader.api;

import java.util.Map;
import java.util.Optional;

import net.fabricmc.loader.api.metadata.CustomValue;

public record ModContainer(String getId, String version, Map<String, ?> custom, Optional<ModContainer> getContainingMod) {
    /**
     * Fabric returns a separate ModMetadata; this stub returns the container itself.
     */
    public ModContainer getMetadata() {
        return this;
    }

    public Version getVersion() {
        return new Version(version);
    }

    public CustomValue getCustomValue(String key) {
        return new CustomValue(custom).get(key);
    }

    public record Version(String getFriendlyString) {
    }
}
