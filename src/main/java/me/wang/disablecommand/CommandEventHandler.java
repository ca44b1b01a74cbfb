/*
 * Cancels a command before it runs when its text matches an entry of the configured disabled list,
 * and tells the sender. onCommand checks the source's level and the disableCommandEnabled game
 * rule, then walks the entries in order, drops an optional leading slash, strips the suffix with
 * replaceLast and compares the rest by that suffix's rule. The first match cancels the event,
 * sends the notice through sendMsg and ends the loop.
 */
package me.wang.disablecommand;

import com.mojang.brigadier.ParseResults;

import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.CommandEvent;

public class CommandEventHandler {

    @SubscribeEvent
    public void onCommand(CommandEvent event) {
        CommandSourceStack source = event.getParseResults().getContext().getSource();
        ServerLevel level = source.getLevel();
        // Without a level the game rule cannot be read, so such sources are let through unchecked.
        if(level == null){
            return;
        }
        boolean enabled = level.getGameRules().getBoolean(Disablecommand.DISABLE_COMMAND_ENABLED);
        if (!enabled) return;

        ParseResults<CommandSourceStack> parseResults = event.getParseResults();
        String fullCommand = parseResults.getReader().getString();

        List<? extends String> disabledList = CommandConfig.COMMON.disabledCommands.get();
        // An entry with none of the five suffixes matches nothing; no suffix is an ending of
        // another, so the branch order does not change which rule applies.
        for(String disabled : disabledList){
            String modified = disabled;
            if(modified.startsWith("/")){
                modified = modified.substring(1);
            }
            if(modified.endsWith("::s")){
                // For example "tp::s" becomes "tp", and "tp @a" starts with it, so that command is
                // cancelled.
                modified = replaceLast(modified, "::s", "");
                if(fullCommand.startsWith(modified)){
                    event.setCanceled(true);
                    sendMsg(source, fullCommand);
                    // Stopping at the first match keeps the notice from being sent more than once.
                    break;
                }

            }else if(modified.endsWith("::c")){
                modified = replaceLast(modified, "::c", "");
                if(fullCommand.contains(modified)){
                    event.setCanceled(true);
                    sendMsg(source, fullCommand);
                    break;
                }

            }else if(modified.endsWith("::ec")){
                modified = replaceLast(modified, "::ec", "");
                if(fullCommand.equalsIgnoreCase(modified)){
                    event.setCanceled(true);
                    sendMsg(source, fullCommand);
                    break;
                }

            }else if(modified.endsWith("::e")){
                modified = replaceLast(modified, "::e", "");
                if(fullCommand.equals(modified)){
                    event.setCanceled(true);
                    sendMsg(source, fullCommand);
                    break;
                }

            }else if(modified.endsWith("::end")){
                modified = replaceLast(modified, "::end", "");
                if(fullCommand.endsWith(modified)){
                    event.setCanceled(true);
                    sendMsg(source, fullCommand);
                    break;
                }
            }
        }
    }

    public static String replaceLast(String source, String target, String replacement){
        // Taking the last occurrence removes only the trailing suffix: "say ::s hi::s" becomes
        // "say ::s hi"; if target is absent the input comes back unchanged.
        int index = source.lastIndexOf(target);
        if(index == -1) return source;
        return new StringBuilder(source).replace(index, index + target.length(), replacement).toString();
    }

    public static void sendMsg(CommandSourceStack source, String fullCommand){
        Component msg = Component.translatable("message.disablecommand.disabled", fullCommand);
        // Players get the notice as command feedback that is not broadcast to operators; other
        // sources get it as a system message.
        if(source.getEntity() instanceof ServerPlayer){
            source.sendSuccess(() -> msg, false);
        }else{
            source.sendSystemMessage(msg);
        }
    }
}
