// Stand-in for Mojang's codec library: a MapCodec is only carried by the blocks here, never run.
package com.mojang.serialization;

public final class MapCodec<A> {
}
