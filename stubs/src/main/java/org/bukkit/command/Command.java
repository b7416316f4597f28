// Stand-in for the Bukkit API, which no registry here serves: only what Mechanic calls.
package org.bukkit.command;

/** A command declared in plugin.yml, with the usage text sent when its executor returns false. */
public class Command {
    protected final String usage;

    protected Command(String usage) {
        this.usage = usage;
    }
}
