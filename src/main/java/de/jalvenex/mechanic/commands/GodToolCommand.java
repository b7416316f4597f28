/*
 * After the player check and the mechanic.godTool permission check, the held item's lowercased
 * material name is tested against an ordered chain of words, and the first match wins. Each branch
 * edits the ItemMeta taken from the held stack, then writes it back with setItemMeta as its last
 * step. Because HIDE_ENCHANTS hides the real enchantment list, the hand-written lore is what
 * players read, so lore lines and enchant levels must be kept in step by hand. A matched branch
 * returns true, and every refusal returns false.
 */
package de.jalvenex.mechanic.commands;

import de.jalvenex.mechanic.shortcuts.Strings;

import java.util.ArrayList;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Upgrades the item in the sender's hand in place with over-limit enchantments, a display name,
 * lore and unbreakability. The set is chosen by which tool word appears in the item's material
 * name.
 */
public class GodToolCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // Non-players are turned away before the cast below, since the item lookups need a Player.
        if(!(sender instanceof Player)) {
            sender.sendMessage(Strings.OnlyForPlayers);
            return false;
        }
        Player p = (Player)sender;
        if(p.hasPermission("mechanic.godTool")) {
            // With an empty hand the material is AIR, whose name air matches no branch and reaches
            // the final else.
            ItemStack item = p.getItemInHand();
            // Only the lowercased material name is matched, e.g. "diamond_sword", so a custom
            // display name or lore can't select a branch. A branch word found in it selects that
            // branch.
            String itemname = p.getItemInHand().getType().toString().toLowerCase();
            // The meta is fetched once before branching and shared by whichever branch runs; the
            // else branch never uses it.
            ItemMeta meta = item.getItemMeta();

            // Words are matched regardless of material tier, so every material whose name contains
            // sword becomes the same Aspect of the Dragons.
            if (itemname.contains("sword")) {
                // The third argument true lets addEnchant go past the vanilla level caps, which is
                // what allows level 10 here. Knockback is the one sword enchantment kept lower, at
                // 3.
                meta.addEnchant(Enchantment.DAMAGE_ALL, 10, true);
                meta.addEnchant(Enchantment.LOOT_BONUS_MOBS, 10, true);
                meta.addEnchant(Enchantment.DAMAGE_ARTHROPODS, 10, true);
                meta.addEnchant(Enchantment.DAMAGE_UNDEAD, 10, true);
                meta.addEnchant(Enchantment.FIRE_ASPECT, 10, true);
                meta.addEnchant(Enchantment.KNOCKBACK, 3, true);
                meta.setDisplayName("§6Aspect of the Dragons");
                // The lore mirrors the enchantments above, with Knockback III matching level 3.
                // Changing a level means editing its lore line too, because the real list is
                // hidden by HIDE_ENCHANTS.
                ArrayList<String> lore = new ArrayList<>();
                lore.add("§cSharpness X");
                lore.add("§cSmite X");
                lore.add("§cBane of Arthropods X");
                lore.add("§cKnockback III");
                lore.add("§cFire Aspect X");
                lore.add("§cLooting X");
                meta.setLore(lore);
                // Unbreakable keeps the item from losing durability, so an upgraded tool never
                // wears out.
                meta.setUnbreakable(true);
                meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
                // Bukkit's getItemMeta hands out a copy, so this call is what actually changes the
                // held stack. Without it, the enchantments, name and lore would stay on the
                // detached meta only.
                item.setItemMeta(meta);
            } else if(itemname.contains("spade")) {
                meta.addEnchant(Enchantment.DIG_SPEED, 10, true);
                meta.addEnchant(Enchantment.LOOT_BONUS_BLOCKS, 10, true);
                meta.setDisplayName("§6Super Shovel");
                ArrayList<String> lore = new ArrayList<>();
                lore.add("§cFortune X");
                lore.add("§cEfficiency X");
                meta.setLore(lore);
                meta.setUnbreakable(true);
                meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
                item.setItemMeta(meta);

            } else if(itemname.contains("pickaxe")) {
                meta.addEnchant(Enchantment.DIG_SPEED, 10, true);
                meta.addEnchant(Enchantment.LOOT_BONUS_BLOCKS, 10, true);
                meta.setDisplayName("§6Stonk Pickaxe");
                ArrayList<String> lore = new ArrayList<>();
                lore.add("§cFortune X");
                lore.add("§cEfficiency X");
                meta.setLore(lore);
                meta.setUnbreakable(true);
                meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
                item.setItemMeta(meta);
            } else if(itemname.contains("axe")) {
                meta.addEnchant(Enchantment.DIG_SPEED, 10, true);
                meta.addEnchant(Enchantment.LOOT_BONUS_BLOCKS, 10, true);
                meta.setDisplayName("§6Raider Axe");
                ArrayList<String> lore = new ArrayList<>();
                lore.add("§cFortune X");
                lore.add("§cEfficiency X");
                meta.setLore(lore);
                meta.setUnbreakable(true);
                meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
                item.setItemMeta(meta);
            } else if(itemname.contains("helmet")) {
                meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
                meta.addEnchant(Enchantment.PROTECTION_FIRE, 10, true);
                meta.addEnchant(Enchantment.PROTECTION_FALL, 10, true);
                meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 10, true);
                meta.addEnchant(Enchantment.PROTECTION_PROJECTILE, 10, true);
                meta.addEnchant(Enchantment.OXYGEN, 10, true);
                meta.addEnchant(Enchantment.WATER_WORKER, 10, true);
                meta.addEnchant(Enchantment.THORNS, 10, true);
                meta.addEnchant(Enchantment.DEPTH_STRIDER, 10, true);
                meta.addEnchant(Enchantment.FROST_WALKER, 10, true);
                // The name says Diamond for every helmet material, so leather_helmet or
                // golden_helmet also becomes Perfect Diamond Helmet Tier X.
                meta.setDisplayName("§6Perfect Diamond Helmet Tier X");
                ArrayList<String> lore = new ArrayList<>();
                lore.add("§cProtection X");
                lore.add("§cFire protection X");
                lore.add("§cFeather Falling X");
                lore.add("§cBlast Protection X");
                lore.add("§cProjectile Protetion X");
                lore.add("§cRespiration X");
                lore.add("§cAqua Affinity X");
                lore.add("§cThorns X");
                lore.add("§cDepth Strider X");
                lore.add("§cFrost Walker X");
                meta.setLore(lore);
                meta.setUnbreakable(true);
                meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
                item.setItemMeta(meta);
            } else if(itemname.contains("chestplate")) {
                meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
                meta.addEnchant(Enchantment.PROTECTION_FIRE, 10, true);
                meta.addEnchant(Enchantment.PROTECTION_FALL, 10, true);
                meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 10, true);
                meta.addEnchant(Enchantment.PROTECTION_PROJECTILE, 10, true);
                meta.addEnchant(Enchantment.OXYGEN, 10, true);
                meta.addEnchant(Enchantment.WATER_WORKER, 10, true);
                meta.addEnchant(Enchantment.THORNS, 10, true);
                meta.addEnchant(Enchantment.DEPTH_STRIDER, 10, true);
                meta.addEnchant(Enchantment.FROST_WALKER, 10, true);
                meta.setDisplayName("§6Perfect Diamond Chestplate Tier X");
                ArrayList<String> lore = new ArrayList<>();
                lore.add("§cProtection X");
                lore.add("§cFire protection X");
                lore.add("§cFeather Falling X");
                lore.add("§cBlast Protection X");
                lore.add("§cProjectile Protetion X");
                lore.add("§cRespiration X");
                lore.add("§cAqua Affinity X");
                lore.add("§cThorns X");
                lore.add("§cDepth Strider X");
                lore.add("§cFrost Walker X");
                meta.setLore(lore);
                meta.setUnbreakable(true);
                meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
                item.setItemMeta(meta);
            } else if(itemname.contains("leggings")) {
                meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
                meta.addEnchant(Enchantment.PROTECTION_FIRE, 10, true);
                meta.addEnchant(Enchantment.PROTECTION_FALL, 10, true);
                meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 10, true);
                meta.addEnchant(Enchantment.PROTECTION_PROJECTILE, 10, true);
                meta.addEnchant(Enchantment.OXYGEN, 10, true);
                meta.addEnchant(Enchantment.WATER_WORKER, 10, true);
                meta.addEnchant(Enchantment.THORNS, 10, true);
                meta.addEnchant(Enchantment.DEPTH_STRIDER, 10, true);
                meta.addEnchant(Enchantment.FROST_WALKER, 10, true);
                meta.setDisplayName("§6Perfect Diamond Leggings Tier X");
                ArrayList<String> lore = new ArrayList<>();
                lore.add("§cProtection X");
                lore.add("§cFire protection X");
                lore.add("§cFeather Falling X");
                lore.add("§cBlast Protection X");
                lore.add("§cProjectile Protetion X");
                lore.add("§cRespiration X");
                lore.add("§cAqua Affinity X");
                lore.add("§cThorns X");
                lore.add("§cDepth Strider X");
                lore.add("§cFrost Walker X");
                meta.setLore(lore);
                meta.setUnbreakable(true);
                meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
                item.setItemMeta(meta);
            } else if(itemname.contains("boots")) {
                meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
                meta.addEnchant(Enchantment.PROTECTION_FIRE, 10, true);
                meta.addEnchant(Enchantment.PROTECTION_FALL, 10, true);
                meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 10, true);
                meta.addEnchant(Enchantment.PROTECTION_PROJECTILE, 10, true);
                meta.addEnchant(Enchantment.OXYGEN, 10, true);
                meta.addEnchant(Enchantment.WATER_WORKER, 10, true);
                meta.addEnchant(Enchantment.THORNS, 10, true);
                meta.addEnchant(Enchantment.DEPTH_STRIDER, 10, true);
                meta.addEnchant(Enchantment.FROST_WALKER, 10, true);
                meta.setDisplayName("§6Perfect Diamond Boots Tier X");
                ArrayList<String> lore = new ArrayList<>();
                lore.add("§cProtection X");
                lore.add("§cFire protection X");
                lore.add("§cFeather Falling X");
                lore.add("§cBlast Protection X");
                lore.add("§cProjectile Protetion X");
                lore.add("§cRespiration X");
                lore.add("§cAqua Affinity X");
                lore.add("§cThorns X");
                lore.add("§cDepth Strider X");
                lore.add("§cFrost Walker X");
                meta.setLore(lore);
                meta.setUnbreakable(true);
                meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
                item.setItemMeta(meta);
            } else if(itemname.contains("elytra")) {
                meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
                meta.addEnchant(Enchantment.PROTECTION_FIRE, 10, true);
                meta.addEnchant(Enchantment.PROTECTION_FALL, 10, true);
                meta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 10, true);
                meta.addEnchant(Enchantment.PROTECTION_PROJECTILE, 10, true);
                meta.addEnchant(Enchantment.OXYGEN, 10, true);
                meta.addEnchant(Enchantment.WATER_WORKER, 10, true);
                meta.addEnchant(Enchantment.THORNS, 10, true);
                meta.addEnchant(Enchantment.DEPTH_STRIDER, 10, true);
                meta.addEnchant(Enchantment.FROST_WALKER, 10, true);
                meta.setDisplayName("§6Dragon Fly");
                ArrayList<String> lore = new ArrayList<>();
                lore.add("§cProtection X");
                lore.add("§cFire protection X");
                lore.add("§cFeather Falling X");
                lore.add("§cBlast Protection X");
                lore.add("§cProjectile Protetion X");
                lore.add("§cRespiration X");
                lore.add("§cAqua Affinity X");
                lore.add("§cThorns X");
                lore.add("§cDepth Strider X");
                lore.add("§cFrost Walker X");
                meta.setLore(lore);
                meta.setUnbreakable(true);
                meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
                item.setItemMeta(meta);
            } else if(itemname.contains("fishing_rod")) {
                meta.addEnchant(Enchantment.LUCK, 10, true);
                meta.addEnchant(Enchantment.LURE, 10, true);
                meta.setDisplayName("§6Shredder");
                ArrayList<String> lore = new ArrayList<>();
                lore.add("§cLuck of the Sea X");
                lore.add("§cLure X");
                meta.setLore(lore);
                meta.setUnbreakable(true);
                meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
                item.setItemMeta(meta);
            } else if(itemname.equals("bow")) {
                meta.addEnchant(Enchantment.ARROW_DAMAGE, 10, true);
                // Punch is set to 5 to match the Punch V lore line, while Infinity is set to 10 to
                // match Infinity X.
                meta.addEnchant(Enchantment.ARROW_KNOCKBACK, 5, true);
                meta.addEnchant(Enchantment.ARROW_FIRE, 10, true);
                meta.addEnchant(Enchantment.ARROW_INFINITE, 10, true);
                meta.setDisplayName("§6Rapid Runaan's bow");
                ArrayList<String> lore = new ArrayList<>();
                lore.add("§cPower X");
                lore.add("§cPunch V");
                lore.add("§cFlame X");
                lore.add("§cInfinity X");
                meta.setLore(lore);
                meta.setUnbreakable(true);
                meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
                item.setItemMeta(meta);
            } else {
                // The lowercased material name is appended, so the player sees exactly the string
                // that was matched against.
                p.sendMessage("§2[§eMechanic§2] §r§bYou're not holding a Tool!" + itemname);
                // No meta is written on this path, so the held item is left exactly as it was.
                return false;
            }
            // Reached after any matched branch; the item has been changed in place and no
            // confirmation message is sent.
            return true;
        } else {
            // This refusal skips the item lookups entirely, so nothing about the held stack is
            // read.
            p.sendMessage(Strings.NotEnoughtPermissions);
        }


        // Returning false makes Bukkit also send the usage text after the refusals.
        return false;
    }
}
