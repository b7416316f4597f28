// Stand-in for the Bukkit API, which no registry here serves: only what Mechanic calls.
package org.bukkit.configuration.file;

import java.util.Map;

/** A loaded YAML file. */
public class FileConfiguration {
    private final Object root;

    public FileConfiguration(Object root) {
        this.root = root;
    }

    /** Walks a dotted path through the YAML; null when a key on the way is absent. */
    public String getString(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<?, ?>) value).get(key);
        }
        return value == null ? null : value.toString();
    }
}
