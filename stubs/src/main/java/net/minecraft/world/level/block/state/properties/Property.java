package net.minecraft.world.level.block.state.properties;

import java.util.List;

// Stand-in for Minecraft's Property: a name and the values it can take, in order.
public class Property<T extends Comparable<T>> {
    public final String name;
    public final List<T> values;

    protected Property(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }
}
