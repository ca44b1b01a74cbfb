// Stand-in for Minecraft's ServerPlayer: a player on the server.
package net.minecraft.server.level;

public class ServerPlayer {}
