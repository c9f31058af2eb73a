// Stand-in for Fabric API's FabricItemGroupEntries (net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries).
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1761;
import net.minecraft.class_1935;

public class FabricItemGroupEntries implements class_1761.class_7704 {
    /** The entries the tab is being filled with. */
    public final List<class_1935> items = new ArrayList<>();

    public void method_45421(class_1935 item) {
        items.add(item);
    }
}
