/*
 * Enables the plug-in: keeps this instance for the static getPlugin, copies the default config.yml
 * into the data folder unless one is there, and gives flyspeed, glow and godtool each its own
 * executor.
 */
package de.jalvenex.mechanic.main;

import de.jalvenex.mechanic.commands.FlySpeedCommand;
import de.jalvenex.mechanic.commands.GlowCommand;
import de.jalvenex.mechanic.commands.GodToolCommand;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's entry point: writes the default config and binds the three commands.
 */
public class Main extends JavaPlugin {
    private static Main plugin;

    @Override
    public void onEnable() {
        plugin = this;
        saveDefaultConfig();
        getCommand("flyspeed").setExecutor(new FlySpeedCommand());
        getCommand("glow").setExecutor(new GlowCommand());
        getCommand("godtool").setExecutor(new GodToolCommand());
    }

    /**
     * Null until onEnable has run.
     */
    public static Main getPlugin() {
        return plugin;
    }
}
