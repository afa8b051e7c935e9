// A stand-in for Fabric Loader.
package net.fabricmc.loader.api.metadata;

import java.util.List;
import java.util.Map;

public record CustomValue(Object value) {
    public enum CvType { OBJECT, ARRAY, STRING, NUMBER }

    /**
     * Any other value, even a Boolean, is NUMBER here; Fabric also has BOOLEAN and NULL types.
     */
    public CvType getType() {
        return value instanceof Map ? CvType.OBJECT : value instanceof List ? CvType.ARRAY
                : value instanceof String ? CvType.STRING : CvType.NUMBER;
    }

    public CustomValue getAsObject() {
        return this;
    }

    public CustomValue get(String key) {
        Object entry = ((Map<?, ?>) value).get(key);
        return entry == null ? null : new CustomValue(entry);
    }

    public List<CustomValue> getAsArray() {
        return ((List<?>) value).stream().map(CustomValue::new).toList();
    }

    public String getAsString() {
        return (String) value;
    }
}
