// Stand-in for the Bukkit API, which no registry here serves: the one player of the console
// server, whose fly speed, glow and held item change for real.
package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
    private final PrintStream out;
    private boolean op = true;
    private float flySpeed = 0.1f;
    private boolean glowing;
    private ItemStack itemInHand = new ItemStack(Material.AIR);

    public Player(PrintStream out) {
        this.out = out;
    }

    @Override
    public void sendMessage(String message) {
        out.println("to player: " + message);
    }

    /** No permission is declared, so an op has each one and nobody else does. */
    public boolean hasPermission(String permission) {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    public float getFlySpeed() {
        return flySpeed;
    }

    public void setFlySpeed(float flySpeed) {
        this.flySpeed = flySpeed;
    }

    public boolean isGlowing() {
        return glowing;
    }

    public void setGlowing(boolean glowing) {
        this.glowing = glowing;
    }

    /** The live stack in the main hand: changes to it stay in the hand. */
    public ItemStack getItemInHand() {
        return itemInHand;
    }

    public void setItemInHand(ItemStack item) {
        itemInHand = item;
    }

    @Override
    public String toString() {
        return "fly speed " + flySpeed + ", glowing " + glowing + ", holding " + itemInHand;
    }
}
