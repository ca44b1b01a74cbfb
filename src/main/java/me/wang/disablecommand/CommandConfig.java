/*
 * Declares the common config holding the disabled-command patterns under a commands section. The
 * static block builds the spec once; the mod entry class registers COMMON_SPEC, and
 * CommandEventHandler reads the list on every command.
 */
package me.wang.disablecommand;

import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class CommandConfig {
    public static final Common COMMON;
    public static final ModConfigSpec COMMON_SPEC;

    static{
        // configure runs the Common constructor with the builder to define the values, then
        // returns that instance paired with the finished spec, so COMMON and COMMON_SPEC always
        // come from the same build.
        Pair<Common, ModConfigSpec> commonSpecPair = new ModConfigSpec.Builder().configure(Common::new);
        COMMON = commonSpecPair.getLeft();
        COMMON_SPEC = commonSpecPair.getRight();
    }

    public static class Common {
        public final ModConfigSpec.ConfigValue<List<? extends String>> disabledCommands;

        Common(ModConfigSpec.Builder builder){
            builder.push("commands");
            // The validator accepts only non-empty strings, which matters because an empty pattern
            // would match every command under the starts-with or contains rules; the default list
            // has one starts-with entry.
            disabledCommands = builder.comment(
                    "简体中文:",
                    "在此列表中添加你想禁用的命令，'/'可加可不加",
                    "尾部参数说明：",
                    "::e 等于该内容",
                    "::ec 等于该内容(忽略大小写)",
                    "::s 以该内容开头",
                    "::c 包含该内容",
                    "::end 以该内容结尾",
                    "例如: [\"tp::s\", \"gamemode creative::e\", \"kill::ec\"]",
                    "English:",
                    "Add the commands you wish to disable to this list (the leading '/' is optional).",
                    "Suffix modifiers:",
                    "::e – exact match",
                    "::ec – exact match, case-insensitive",
                    "::s – starts with",
                    "::c – contains",
                    "::end – ends with",
                    "Example: [\"tp::s\", \"gamemode creative::e\", \"kill::ec\"]"
            )
            .defineList("disabledCommands", List.of("exampleCommand::s"), entry -> entry instanceof String && !((String)entry).isEmpty());
            builder.pop();
        }
    }
}
