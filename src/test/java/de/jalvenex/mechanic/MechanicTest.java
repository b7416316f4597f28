/*
 * Runs the plug-in end to end through the console server. Each test builds a fresh server over its
 * own temporary folder, so the plug-in is created again, its config written and its commands
 * bound, with all printed output caught in memory. Tests send lines through type and then check
 * the reply text and the one player's fly speed, glow and held item. Lines that start with a slash
 * run as the player, give, op and deop change the player, and other lines run as the console.
 */
package de.jalvenex.mechanic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.jalvenex.mechanic.commands.FlySpeedCommand;
import de.jalvenex.mechanic.commands.GlowCommand;
import de.jalvenex.mechanic.commands.GodToolCommand;
import de.jalvenex.mechanic.main.Main;
import de.jalvenex.mechanic.shortcuts.Strings;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ConsoleServer;

/** Mechanic loaded as the console server loads it, with its commands typed as a player would. */
class MechanicTest {
    /**
     * JUnit gives each test a new empty folder, so every run starts without config.yml and
     * saveDefaultConfig copies the default.
     */
    @TempDir
    File folder;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private ConsoleServer server;
    private Player player;

    @BeforeEach
    void start() throws Exception {
        // Main.getPlugin is static and set in onEnable, so from here on it refers to this test's
        // plug-in; replies and the server's state lines both land in printed.
        server = new ConsoleServer(folder, new PrintStream(printed, true, "UTF-8"));
        player = server.getPlayer();
    }

    /** Types the lines and returns what they printed. */
    private String type(String... lines) throws Exception {
        // Cleared so the result holds only these lines' output, not the start-up or earlier steps.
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

    @Test
    void flyspeedSetsTheStepAndRepliesWithTheConfiguredText() throws Exception {
        String printed = type("/flyspeed 3");
        // The test expects a tenth per step: 3 gives 0.3f, and the reply ends with the step after
        // the configured text.
        assertEquals(0.3f, player.getFlySpeed());
        assertTrue(printed.contains("§2[§eMechanic§2] §r§bYour flight speed is now §63"));
    }

    @Test
    void flyspeedRepliesInTheLanguageSetInTheDataFolder() throws Exception {
        File config = new File(folder, "plugins/Mechanic/config.yml");
        String english = new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8);
        // The appended lines are indented two spaces, so they assume the default file ends inside
        // the block that holds the languages.
        Files.write(config.toPath(), (english.replace("Language: English", "Language: Deutsch")
                + "  Deutsch:\n    Strings:\n      flyspeed: Dein Flugtempo ist jetzt\n").getBytes(StandardCharsets.UTF_8));
        // A new server builds a new plug-in whose getConfig reads the edited file on first use;
        // saveDefaultConfig leaves the file because it exists.
        start();
        assertTrue(type("/flyspeed 3").contains("§bDein Flugtempo ist jetzt §63"));
    }

    @Test
    void flyspeedTakesOneKnownStepOnly() throws Exception {
        assertTrue(type("/flyspeed").contains("Please use a Parameter between 1-10!"));
        assertTrue(type("/flyspeed 3 4").contains("Please use a Parameter between 1-10!"));
        assertFalse(type("/flyspeed 11").contains("Mechanic"));
        // 0.1f is the player's starting speed, so none of the three lines changed it.
        assertEquals(0.1f, player.getFlySpeed());
    }

    @Test
    void glowTurnsOnThenOff() throws Exception {
        assertTrue(type("/glow").contains("Glowing like a §6GOD"));
        assertTrue(player.isGlowing());
        assertTrue(type("/glow").contains("You're not glowing anymore"));
        assertFalse(player.isGlowing());
    }

    @Test
    void godtoolUpgradesTheHeldSword() throws Exception {
        // give replaces the held stack with a fresh one of that material before the command runs.
        type("give DIAMOND_SWORD", "/godtool");
        // getItemMeta hands out a copy, so these values show only if the command stored its
        // changes with setItemMeta.
        ItemMeta meta = player.getItemInHand().getItemMeta();
        assertEquals("§6Aspect of the Dragons", meta.getDisplayName());
        assertEquals(10, meta.getEnchantLevel(Enchantment.DAMAGE_ALL));
        assertEquals(3, meta.getEnchantLevel(Enchantment.KNOCKBACK));
        assertEquals(6, meta.getLore().size());
        assertTrue(meta.isUnbreakable());
        assertTrue(meta.hasItemFlag(ItemFlag.HIDE_ENCHANTS));
    }

    @Test
    void godtoolGivesThePickaxeItsOwnSetBeforeTheAxe() throws Exception {
        // DIAMOND_PICKAXE also ends in AXE, yet it must get its own name and not the axe's.
        type("give DIAMOND_PICKAXE", "/godtool");
        assertEquals("§6Stonk Pickaxe", player.getItemInHand().getItemMeta().getDisplayName());
        type("give DIAMOND_AXE", "/godtool");
        assertEquals("§6Raider Axe", player.getItemInHand().getItemMeta().getDisplayName());
    }

    @Test
    void godtoolLeavesANonToolAndAnEmptyHandAsTheyAre() throws Exception {
        // The expected reply has the material's lower-case name right after the text, with no
        // space.
        assertTrue(type("give STONE", "/godtool").contains("You're not holding a Tool!stone"));
        // A plain stone stack has meta but no display name, so null means it was not renamed.
        assertNull(player.getItemInHand().getItemMeta().getDisplayName());
        // Air has no meta, so getItemMeta gives null; the test still expects the same refusal.
        assertTrue(type("give AIR", "/godtool").contains("You're not holding a Tool!air"));
    }

    @Test
    void commandsRefuseAPlayerWithoutPermission() throws Exception {
        // After deop, hasPermission is false for every node; the sword is given afterwards so
        // godtool has something it could change.
        type("deop", "give DIAMOND_SWORD");
        for (String command : new String[] {"/flyspeed 3", "/glow", "/godtool"}) {
            assertTrue(type(command).contains("to player: " + Strings.NotEnoughtPermissions));
        }
        assertEquals(0.1f, player.getFlySpeed());
        assertFalse(player.isGlowing());
        // Speed, glow and the sword's name are checked to show that the refused commands changed
        // nothing.
        assertNull(player.getItemInHand().getItemMeta().getDisplayName());
    }

    @Test
    void commandsRefuseTheConsole() throws Exception {
        for (String command : new String[] {"flyspeed 3", "glow", "godtool"}) {
            // Lines without a slash run as the console, whose replies carry the "to console: "
            // prefix.
            assertTrue(type(command).contains("to console: " + Strings.OnlyForPlayers));
        }
    }
}
