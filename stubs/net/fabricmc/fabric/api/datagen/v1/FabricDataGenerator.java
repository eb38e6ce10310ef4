// Stand-in for Fabric API's FabricDataGenerator (plain, not Fabric's code): the providers a mod adds.
package net.fabricmc.fabric.api.datagen.v1;

import java.util.ArrayList;
import java.util.List;

public class FabricDataGenerator {
    public final List<Object> providers = new ArrayList<>();
}
