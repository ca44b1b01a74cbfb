// Stand-in for Minecraft's CommandSourceStack: who typed a command, where; replies are printed.
package net.minecraft.commands;

import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;

public record CommandSourceStack(String name, ServerLevel getLevel, ServerPlayer getEntity) {
    public void sendSuccess(Supplier<Component> message, boolean broadcastToOps) { sendSystemMessage(message.get()); }

    public void sendSystemMessage(Component message) { System.out.println("[" + name + "] " + message.getString()); }
}
