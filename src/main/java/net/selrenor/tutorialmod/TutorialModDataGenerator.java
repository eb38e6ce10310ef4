/*
 * Registers as the Fabric data-generation entrypoint; its callback adds no providers, so this
 * class generates no data.
 */
package net.selrenor.tutorialmod;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class TutorialModDataGenerator implements DataGeneratorEntrypoint {

	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		// 데이터 생성기를 추가하려면 여기에 등록
	}
}
