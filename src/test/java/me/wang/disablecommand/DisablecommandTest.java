/*
 * Runs the stub server's Main end to end and checks what it prints. Each case writes the mod's
 * config file, or deletes it, then feeds commands through stdin and captures stdout. It then
 * compares the printed lines with the replies it expects for blocked commands and the "Ran: "
 * lines for commands that went through. run swaps the global System.in and System.out around one
 * Main.main call, and every case shares the same config file.
 */
package me.wang.disablecommand;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.ParseResults;
import java.io.*;
import java.nio.file.*;
import java.util.List;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.Main;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.CommandEvent;
import org.junit.jupiter.api.Test;

// Runs the stand-in server (in target/) with a list in its config, or none, and reads what it prints.
class DisablecommandTest {
    static final Path FILE = Path.of("config/disablecommand-common.toml");

    /**
     * list is the TOML array text for disabledCommands, or null for no file at all; each of lines
     * is one stdin command, and the result is every line printed during the run.
     */
    static List<String> run(String list, String... lines) throws IOException {
        Files.createDirectories(FILE.getParent());
        // Deleting first keeps a null list from reading the file an earlier case wrote.
        Files.deleteIfExists(FILE);
        if (list != null) Files.writeString(FILE, "[commands]\ndisabledCommands = " + list);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        System.setOut(new PrintStream(out));
        // Main.main loops until stdin has no more lines, so it returns after the last command.
        Main.main(null);
        System.setOut(console);
        return out.toString().lines().toList();
    }

    @Test
    void missingOrInvalidListIsTheCommentedDefault() throws IOException {
        // With no file, the mod's default list applies, and the reply names the full typed text,
        // arguments included.
        assertEquals(List.of("[Server] The command exampleCommand foo is disabled."), run(null, "exampleCommand foo"));
        String file = Files.readString(FILE);
        assertTrue(file.startsWith("[commands]") && file.contains("#简体中文:") && file.contains("#English:")
                && file.contains("disabledCommands = [\"exampleCommand::s\"]"), file);
        // The empty entry makes tp still run while exampleCommand is blocked again, so the whole
        // list falls back to the default.
        assertEquals(List.of("[Server] The command exampleCommand x is disabled.", "Ran: tp 1"), run("[\"tp::s\", \"\"]", "exampleCommand x", "tp 1"));
    }

    @Test
    void eachSuffixBlocksWhatItNamesAndNoMore() throws IOException {
        // Expected: tp::s blocks "tp 0" but not "xtp"; ban::c blocks "a ban b" but not "bn";
        // kill::ec blocks "KILL" but not "kill @e"; op::e blocks only "op", not "OP" or "op
        // Steve"; /gm::end blocks "x gm" but not "gm x"; a bare "say" blocks nothing.
        List<String> out = run("[\"tp::s\", \"ban::c\", \"kill::ec\", \"op::e\", \"/gm::end\", \"say\"]",
                "tp 0", "a ban b", "KILL", "op", "x gm", "xtp", "bn", "kill @e", "OP", "op Steve", "gm x", "say");
        assertEquals(List.of("Ran: xtp", "Ran: bn", "Ran: kill @e", "Ran: OP", "Ran: op Steve", "Ran: gm x", "Ran: say"),
                out.stream().filter(line -> line.startsWith("Ran: ")).toList());
    }

    @Test
    void playerAndConsoleAreToldWhichCommandIsDisabled() throws IOException {
        // A leading "/" makes the stub send the line as player Steve, and the reply drops that
        // slash.
        assertEquals(List.of("[Steve] The command tp 1 is disabled.", "[Server] The command tp 2 is disabled."), run("[\"tp::s\"]", "/tp 1", "tp 2"));
    }

    @Test
    void nothingIsBlockedWithTheRuleOffOrWithoutALevel() throws IOException {
        assertEquals(List.of("Gamerule disableCommandEnabled is now set to: false", "Ran: tp 1"), run("[\"tp::s\"]", "gamerule disableCommandEnabled false", "tp 1"));
        // An event whose source has a null level, posted straight to the bus, must not be
        // cancelled either.
        assertFalse(NeoForge.EVENT_BUS.post(new CommandEvent(new ParseResults<>(new CommandSourceStack("Server", null, null), "tp 1"))).isCanceled());
    }
}
