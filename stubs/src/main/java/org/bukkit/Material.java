// Stand-in for the Bukkit API, which no registry here serves: the 1.12 names that Mechanic and
// its console use.
package org.bukkit;

public enum Material {
    AIR, STONE, DIAMOND_SWORD, DIAMOND_SPADE, DIAMOND_PICKAXE, DIAMOND_AXE, DIAMOND_HELMET,
    DIAMOND_CHESTPLATE, DIAMOND_LEGGINGS, DIAMOND_BOOTS, ELYTRA, FISHING_ROD, BOW,
    BOWL, BLAZE_ROD, END_ROD
}
