// Stand-in for the Minecraft server: loads the mod, runs commands from stdin ('/' ones from the player Steve).
package net.minecraft.server;

import com.mojang.brigadier.ParseResults;
import java.nio.file.Path;
import java.util.Scanner;
import me.wang.disablecommand.Disablecommand;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.*;
import net.minecraft.world.level.GameRules;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.CommandEvent;

public class Main {
    public static void main(String[] args) {
        new Disablecommand(BusBuilder.builder().build(), new ModContainer(Disablecommand.MODID, Path.of("config")));
        ServerLevel level = new ServerLevel(new GameRules());
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine(), command = line.replaceFirst("^/", "");
            boolean player = !line.equals(command);
            CommandSourceStack source = new CommandSourceStack(player ? "Steve" : "Server", level, player ? new ServerPlayer() : null);
            if (NeoForge.EVENT_BUS.post(new CommandEvent(new ParseResults<>(source, command))).isCanceled()) continue;
            String[] words = command.split(" ");
            // Only boolean gamerule lines are acted on here, and every other command is just
            // echoed; the real server parses and executes it.
            if (command.matches("gamerule \\S+ (true|false)") && level.getGameRules().set(words[1], Boolean.parseBoolean(words[2])))
                System.out.println("Gamerule " + words[1] + " is now set to: " + words[2]);
            else System.out.println("Ran: " + command);
        }
    }
}
