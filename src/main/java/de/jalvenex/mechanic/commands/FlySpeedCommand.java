/*
 * Handles a player command that sets the sender's flight speed from one whole-number argument
 * between -10 and 10, scaling it by a tenth before it goes to Bukkit's setFlySpeed. Control passes
 * three gates in order: the sender must be a player, must hold the mechanic.flySpeed permission,
 * and must give exactly one argument. After a speed is set, the confirmation text is looked up in
 * the plugin configuration through Main.getPlugin(). That lookup runs on every call, so a language
 * change in the loaded config shows up without caching.
 */
package de.jalvenex.mechanic.commands;

import de.jalvenex.mechanic.main.Main;
import de.jalvenex.mechanic.shortcuts.Strings;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class FlySpeedCommand implements CommandExecutor {
    /**
     * Returns true only when one of the 21 accepted tokens set a speed. A wrong sender, a missing
     * permission or a wrong argument count each send a message and return false, while an
     * unaccepted single argument returns false with no message of its own.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // The instanceof test has to come before the cast on the next line, because console and
        // command-block senders are not Players and the cast would throw for them.
        if(sender instanceof Player) {
            Player p = (Player)sender;
            if(p.hasPermission("mechanic.flySpeed")) {
                // With zero arguments, or with two or more such as 5 and fast, this gate fails and
                // only the parameter hint below is sent.
                if(args.length == 1) {

                    // The config is read only inside this branch, so a call with the wrong
                    // argument count never touches it.
                    FileConfiguration config = Main.getPlugin().getConfig();

                    // Matching is exact string equality, so only the literal tokens -10 through 10
                    // are accepted, and inputs such as 05, +5, 5.0 or a padded 5 fall through to
                    // the final else. Each token n sets the speed to n/10: 7 gives 0.7f, -3 gives
                    // -0.3f and 10 gives 1f. Every value therefore stays inside the -1 to 1 range
                    // that setFlySpeed accepts.
                    if(args[0].equals("1")) {
                        p.setFlySpeed(0.1f);
                        // The path is built from the Language setting, so if Language were en the
                        // text would come from Languages.en.Strings.flyspeed. The message ends
                        // with the raw argument in gold, not the float, so 7 is shown rather than
                        // 0.7.
                        p.sendMessage("§2[§eMechanic§2] §r§b" + config.getString("Languages." + config.getString("Language") + ".Strings.flyspeed") + " §6" + args[0]);
                    } else if(args[0].equals("2")) {
                        p.setFlySpeed(0.2f);
                        p.sendMessage("§2[§eMechanic§2] §r§b" + config.getString("Languages." + config.getString("Language") + ".Strings.flyspeed") + " §6" + args[0]);
                    } else if(args[0].equals("3")) {
                        p.setFlySpeed(0.3f);
                        p.sendMessage("§2[§eMechanic§2] §r§b" + config.getString("Languages." + config.getString("Language") + ".Strings.flyspeed") + " §6" + args[0]);
                    } else if(args[0].equals("4")) {
                        p.setFlySpeed(0.4f);
                        p.sendMessage("§2[§eMechanic§2] §r§b" + config.getString("Languages." + config.getString("Language") + ".Strings.flyspeed") + " §6" + args[0]);
                    } else if(args[0].equals("5")) {
                        p.setFlySpeed(0.5f);
                        p.sendMessage("§2[§eMechanic§2] §r§b" + config.getString("Languages." + config.getString("Language") + ".Strings.flyspeed") + " §6" + args[0]);
                    } else if(args[0].equals("6")) {
                        p.setFlySpeed(0.6f);
                        p.sendMessage("§2[§eMechanic§2] §r§b" + config.getString("Languages." + config.getString("Language") + ".Strings.flyspeed") + " §6" + args[0]);
                    }else if(args[0].equals("7")) {
                        p.setFlySpeed(0.7f);
                        p.sendMessage("§2[§eMechanic§2] §r§b" + config.getString("Languages." + config.getString("Language") + ".Strings.flyspeed") + " §6" + args[0]);
                    } else if(args[0].equals("8")) {
                        p.setFlySpeed(0.8f);
                        p.sendMessage("§2[§eMechanic§2] §r§b" + config.getString("Languages." + config.getString("Language") + ".Strings.flyspeed") + " §6" + args[0]);
                    } else if(args[0].equals("9")) {
                        p.setFlySpeed(0.9f);
                        p.sendMessage("§2[§eMechanic§2] §r§b" + config.getString("Languages." + config.getString("Language") + ".Strings.flyspeed") + " §6" + args[0]);
                    } else if(args[0].equals("10")) {
                        p.setFlySpeed(1f);
                        p.sendMessage("§2[§eMechanic§2] §r§b" + config.getString("Languages." + config.getString("Language") + ".Strings.flyspeed") + " §6" + args[0]);
                    } else if(args[0].equals("0")) {
                        // A token of 0 sets a flight speed of zero.
                        p.setFlySpeed(0f);
                        p.sendMessage("§2[§eMechanic§2] §r§b" + config.getString("Languages." + config.getString("Language") + ".Strings.flyspeed") + " §6" + args[0]);
                    } else if(args[0].equals("-1")) {
                        // Negative tokens pass negative speeds, down to -1f for -10.
                        p.setFlySpeed(-0.1f);
                        p.sendMessage("§2[§eMechanic§2] §r§b" + config.getString("Languages." + config.getString("Language") + ".Strings.flyspeed") + " §6" + args[0]);
                    } else if(args[0].equals("-2")) {
                        p.setFlySpeed(-0.2f);
                        p.sendMessage("§2[§eMechanic§2] §r§b" + config.getString("Languages." + config.getString("Language") + ".Strings.flyspeed") + " §6" + args[0]);
                    } else if(args[0].equals("-3")) {
                        p.setFlySpeed(-0.3f);
                        p.sendMessage("§2[§eMechanic§2] §r§b" + config.getString("Languages." + config.getString("Language") + ".Strings.flyspeed") + " §6" + args[0]);
                    } else if(args[0].equals("-4")) {
                        p.setFlySpeed(-0.4f);
                        p.sendMessage("§2[§eMechanic§2] §r§b" + config.getString("Languages." + config.getString("Language") + ".Strings.flyspeed") + " §6" + args[0]);
                    } else if(args[0].equals("-5")) {
                        p.setFlySpeed(-0.5f);
                        p.sendMessage("§2[§eMechanic§2] §r§b" + config.getString("Languages." + config.getString("Language") + ".Strings.flyspeed") + " §6" + args[0]);
                    } else if(args[0].equals("-6")) {
                        p.setFlySpeed(-0.6f);
                        p.sendMessage("§2[§eMechanic§2] §r§b" + config.getString("Languages." + config.getString("Language") + ".Strings.flyspeed") + " §6" + args[0]);
                    }else if(args[0].equals("-7")) {
                        p.setFlySpeed(-0.7f);
                        p.sendMessage("§2[§eMechanic§2] §r§b" + config.getString("Languages." + config.getString("Language") + ".Strings.flyspeed") + " §6" + args[0]);
                    } else if(args[0].equals("-8")) {
                        p.setFlySpeed(-0.8f);
                        p.sendMessage("§2[§eMechanic§2] §r§b" + config.getString("Languages." + config.getString("Language") + ".Strings.flyspeed") + " §6" + args[0]);
                    } else if(args[0].equals("-9")) {
                        p.setFlySpeed(-0.9f);
                        p.sendMessage("§2[§eMechanic§2] §r§b" + config.getString("Languages." + config.getString("Language") + ".Strings.flyspeed") + " §6" + args[0]);
                    } else if(args[0].equals("-10")) {
                        p.setFlySpeed(-1f);
                        p.sendMessage("§2[§eMechanic§2] §r§b" + config.getString("Languages." + config.getString("Language") + ".Strings.flyspeed") + " §6" + args[0]);
                    } else {
                        // Any other single argument leaves the speed unchanged and sends nothing,
                        // so the usage text that Bukkit adds is the only reply.
                        return false;
                    }
                    // All 21 speed branches share this true return, so no usage text follows a
                    // successful change.
                    return true;
                } else {
                    p.sendMessage("§2[§eMechanic§2] §r§4Please use a Parameter between 1-10!");
                }
            } else {
                p.sendMessage(Strings.NotEnoughtPermissions);
            }
        } else  {
            sender.sendMessage(Strings.OnlyForPlayers);
        }

        // Every path but a speed change returns false, so Bukkit also sends the command's usage
        // text from plugin.yml.
        return false;
    }
}
