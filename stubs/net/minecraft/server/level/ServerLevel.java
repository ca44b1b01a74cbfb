// Stand-in for Minecraft's ServerLevel: a world with its own game rules.
package net.minecraft.server.level;

import net.minecraft.world.level.GameRules;

public record ServerLevel(GameRules getGameRules) {}
