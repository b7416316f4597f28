// Stand-in for the Bukkit API, which no registry here serves: only what Mechanic calls.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    /** A copy of the stack's meta; null for air, which holds none. */
    public ItemMeta getItemMeta() {
        if (type == Material.AIR) {
            return null;
        }
        return meta == null ? new ItemMeta() : new ItemMeta(meta);
    }

    public void setItemMeta(ItemMeta meta) {
        this.meta = meta == null ? null : new ItemMeta(meta);
    }

    /** The type's name, then the meta's content once it is set. */
    @Override
    public String toString() {
        return meta == null ? type.name() : type + " " + meta;
    }
}
