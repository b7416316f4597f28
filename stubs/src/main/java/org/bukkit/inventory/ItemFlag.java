// Stand-in for the Bukkit API, which no registry here serves: only what Mechanic calls.
package org.bukkit.inventory;

public enum ItemFlag {
    HIDE_ENCHANTS
}
