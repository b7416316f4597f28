/*
 * Toggles the glowing effect on the player who runs the command, reading the current state from
 * the player itself so the plugin keeps no state of its own. Only players holding mechanic.glow
 * get past the checks.
 */
package de.jalvenex.mechanic.commands;

import de.jalvenex.mechanic.shortcuts.Strings;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GlowCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (sender instanceof Player) {
            Player p = (Player) sender;
            if (p.hasPermission("mechanic.glow")) {
                // Each call flips whatever isGlowing reports, so two calls in a row restore the
                // starting state.
                if (!p.isGlowing()) {
                    p.setGlowing(true);
                    p.sendMessage("§2[§eMechanic§2] §r§bGlowing like a §6GOD");
                } else {
                    p.setGlowing(false);
                    p.sendMessage("§2[§eMechanic§2] §r§bYou're not glowing anymore");
                }
                return true;
            } else {
                p.sendMessage(Strings.NotEnoughtPermissions);
            }
        } else {
            sender.sendMessage(Strings.OnlyForPlayers);
        }

        // Returning false makes Bukkit append the usage text after either refusal.
        return false;
    }
}
