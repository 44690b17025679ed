// Stand-in for DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.mojang.serialization.MapCodec;
import java.util.function.Function;

public class RecordCodecBuilder {
    public static class Instance<O> {}

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
        // Takes the builder's result as the codec; DataFixerUpper builds one from it.
        return builder.apply(new Instance<>());
    }
}
