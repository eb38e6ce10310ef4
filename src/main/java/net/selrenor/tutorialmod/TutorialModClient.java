/*
 * Registers as the Fabric client initializer; the callback runs no client setup.
 */
package net.selrenor.tutorialmod;

import net.fabricmc.api.ClientModInitializer;

public class TutorialModClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
	}
}
