package net.selrenor.tutorialmod;

import net.fabricmc.api.ModInitializer;
import net.selrenor.tutorialmod.item.ModItems;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main entry point; it registers the mod's items and their creative tab entries.
 */
public class TutorialMod implements ModInitializer {
	/**
	 * Its name, tutorialmod, begins the mod's log lines, which the start test matches word for
	 * word.
	 */
	public static final Logger LOGGER = LoggerFactory.getLogger("tutorialmod");

	@Override
	public void onInitialize() {
		ModItems.registerModItems();
	}
}
