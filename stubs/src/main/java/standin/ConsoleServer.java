// Stand-in for a Minecraft server, which can't be had here: it loads the plug-in from the
// plugin.yml on its class path, as a server does, and lets a person type commands as the one
// online player.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer {
    private final PrintStream out;
    private final Player player;
    private final CommandSender console;
    private final Map<String, PluginCommand> commands = new HashMap<>();

    /** Creates the plug-in's main class, hands it plugins/<name>/ in folder, and enables it. */
    public ConsoleServer(File folder, PrintStream out) throws ReflectiveOperationException {
        this.out = out;
        player = new Player(out);
        console = message -> out.println("to console: " + message);
        Map<String, Object> description =
                new Yaml().load(ConsoleServer.class.getClassLoader().getResourceAsStream("plugin.yml"));
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
        for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
            Object usage = entry.getValue() == null ? null : entry.getValue().get("usage");
            commands.put(entry.getKey(), new PluginCommand(usage == null ? null : usage.toString()));
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"))
                .getDeclaredConstructor().newInstance();
        plugin.init(new File(folder, "plugins/" + description.get("name")), commands);
        plugin.onEnable();
    }

    public Player getPlayer() {
        return player;
    }

    /** Runs one typed line, then prints the player's state. */
    public void handle(String line) {
        if (line.startsWith("/")) {
            dispatch(player, line.substring(1));
        } else if (line.startsWith("give ")) {
            player.setItemInHand(new ItemStack(Material.valueOf(line.substring(5).trim())));
        } else if (line.equals("op") || line.equals("deop")) {
            player.setOp(line.equals("op"));
        } else {
            dispatch(console, line);
        }
        out.println("player: " + player);
    }

    private void dispatch(CommandSender sender, String text) {
        String[] words = text.split(" ");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command: " + words[0]);
        } else {
            // The label keeps the case as typed, so /FlySpeed reaches the executor and the usage
            // text as FlySpeed, while Bukkit's command map lowercases the label it passes on.
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    public static void main(String[] args) throws Exception {
        ConsoleServer server = new ConsoleServer(new File("."), System.out);
        System.out.println("Ready. Type /flyspeed <-10..10>, /glow, /godtool, give <MATERIAL>, op, deop or stop.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            try {
                if (!line.trim().isEmpty()) {
                    server.handle(line.trim());
                }
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
        }
    }
}
