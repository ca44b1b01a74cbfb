/*
 * Mod entry point: registers the game rule that switches the command check on or off, and at
 * construction wires up the config and the event handler.
 */
package me.wang.disablecommand;

import net.minecraft.world.level.GameRules;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;

@Mod("disablecommand")
public class Disablecommand
{
    public static final String MODID = "disablecommand";
    public static final GameRules.Key<GameRules.BooleanValue> DISABLE_COMMAND_ENABLED = GameRules.register("disableCommandEnabled", GameRules.Category.MISC, GameRules.BooleanValue.create(true));

    public Disablecommand(IEventBus modEventBus, ModContainer modContainer){
        modContainer.registerConfig(ModConfig.Type.COMMON, CommandConfig.COMMON_SPEC);
        // onCommand is an instance method, so a handler object is registered on the game event bus
        // rather than the class.
        NeoForge.EVENT_BUS.register(new CommandEventHandler());
    }
}
