package de.jalvenex.mechanic.shortcuts;

/**
 * The error replies that the commands share.
 */
public class Strings {
    public static final String NotEnoughtPermissions = "§2[§eMechanic§2] §r§4You don't have the permission to do that!";
    public static final String OnlyForPlayers = "§2[§eMechanic§2] §r§4Only players can use this command!";
}
