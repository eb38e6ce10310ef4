/*
 * Checks the mod's start-up through the example Main. The first test runs Main.main and compares
 * everything it prints. The second runs the client and datagen entrypoints that fabric.mod.json
 * names. The third loads each item's model JSON and PNG texture from the classpath. The first test
 * swaps System.out and System.err, so it restores both in a finally before asserting.
 */
package net.selrenor.tutorialmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.imageio.ImageIO;

import com.google.gson.JsonObject;
import example.Main;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class ModStartTest {

	@Test
	void startRegistersTheItemsLogsAndFillsBothTabsInOrder() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		PrintStream stderr = System.err;
		// Pointing stderr at the same buffer keeps the logger line and the printed tab lists in
		// their real order within one string.
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		System.setErr(System.out);
		try {
			Main.main(new String[0]);
		} finally {
			System.setOut(stdout);
			System.setErr(stderr);
		}
		// The regex removes only the first bracketed prefix and its trailing space, such as a
		// thread name ahead of the log line. The final empty string makes the join end with a line
		// separator, matching the newline after the last println.
		assertEquals(String.join(System.lineSeparator(),
				"INFO tutorialmod - Registering mod items tutorialmod",
				"Ingredients:",
				"  tutorialmod:resonant_core  Resonant Core",
				"  tutorialmod:withered_heart  Withered Heart",
				"  tutorialmod:dragons_singularity  Dragon's Singularity",
				"Combat:",
				"  tutorialmod:rotten_sword  ☠ Rotten Sword ☠",
				"  tutorialmod:shriekers_bow  ◈ Shrieker's Bow ◈",
				"  tutorialmod:voidbreaker  ◆ Voidbreaker ◆", ""),
				out.toString(StandardCharsets.UTF_8).replaceFirst("^\\[[^]]*] ", ""));
		// Expects exactly six registered items, the same six printed in the two tabs.
		assertEquals(6, class_7923.field_41178.entries.size());
	}

	@Test
	void clientAndDatagenEntrypointsAddNothing() throws Exception {
		Main.<ClientModInitializer>entrypoint("client").onInitializeClient();
		FabricDataGenerator generator = new FabricDataGenerator();
		Main.<DataGeneratorEntrypoint>entrypoint("fabric-datagen").onInitializeDataGenerator(generator);
		assertTrue(generator.providers.isEmpty());
	}

	@Test
	void everyItemHasItsModelAndTexture() throws Exception {
		for (String name : List.of("resonant_core", "withered_heart", "dragons_singularity", "rotten_sword", "shriekers_bow", "voidbreaker")) {
			JsonObject model = Main.readJson("assets/tutorialmod/models/item/" + name + ".json", JsonObject.class);
			assertEquals("tutorialmod:item/" + name, model.getAsJsonObject("textures").get("layer0").getAsString());
			BufferedImage texture = ImageIO.read(getClass().getResource("/assets/tutorialmod/textures/item/" + name + ".png"));
			assertEquals(16, texture.getWidth());
			assertEquals(16, texture.getHeight());
		}
	}
}
