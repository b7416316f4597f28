package de.jalvenex.mechanic;

import static org.junit.jupiter.api.Assertions.assertTrue;

import de.jalvenex.mechanic.commands.FlySpeedCommand;
import de.jalvenex.mechanic.commands.GlowCommand;
import de.jalvenex.mechanic.commands.GodToolCommand;
import de.jalvenex.mechanic.main.Main;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ConsoleServer;

/** Mechanic loaded as the console server loads it, with its commands typed as a player would. */
class MechanicTest {
    @TempDir
    File folder;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private ConsoleServer server;
    private Player player;

    @BeforeEach
    void start() throws Exception {
        server = new ConsoleServer(folder, new PrintStream(printed, true, "UTF-8"));
        player = server.getPlayer();
    }

    /** Types the lines and returns what they printed. */
    private String type(String... lines) throws Exception {
        printed.reset();
        for (String line : lines) {
            server.handle(line);
        }
        return printed.toString("UTF-8");
    }

    @Test
    void loadingBindsTheCommandsAndWritesTheConfig() {
        Main plugin = Main.getPlugin();
        assertTrue(plugin.getCommand("flyspeed").getExecutor() instanceof FlySpeedCommand);
        assertTrue(plugin.getCommand("glow").getExecutor() instanceof GlowCommand);
        assertTrue(plugin.getCommand("godtool").getExecutor() instanceof GodToolCommand);
        assertTrue(new File(folder, "plugins/Mechanic/config.yml").isFile());
    }
}
