package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Supplier;

// Stand-in for Forge's LazyOptional: a value supplied when asked for, until invalidated.
public class LazyOptional<T> {
    private final Supplier<T> supplier;
    private boolean valid = true;

    private LazyOptional(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) {
        return new LazyOptional<>(supplier);
    }

    public static <T> LazyOptional<T> empty() {
        return new LazyOptional<>(null);
    }

    public <X> LazyOptional<X> cast() {
        return (LazyOptional<X>) this;
    }

    public void invalidate() {
        valid = false;
    }

    /**
     * The supplier is called on every resolve here, whereas Forge supplies the value once and
     * caches it.
     */
    public Optional<T> resolve() {
        return valid && supplier != null ? Optional.of(supplier.get()) : Optional.empty();
    }
}
