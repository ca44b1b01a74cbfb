// Stand-in for NeoForge's ModContainer: one loaded mod, with its English texts and its config files.
package net.neoforged.fml;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Map;
import net.minecraft.network.chat.Component;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public record ModContainer(String modId, Path configFolder) {
    public ModContainer {
        Component.ENGLISH.putAll(new Gson().fromJson(new InputStreamReader(ModContainer.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.json"), StandardCharsets.UTF_8), Map.class));
    }

    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
        configFolder.toFile().mkdirs();
        // Loads the file at once, while NeoForge only registers a common config here and loads it
        // later.
        spec.load(configFolder.resolve(modId + "-" + type.name().toLowerCase() + ".toml"));
    }
}
