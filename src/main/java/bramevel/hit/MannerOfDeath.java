package bramevel.hit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** Manner of an animal's death; written by MannerOfDeathCodec. */
@c6.f_2
public enum MannerOfDeath {
    NN, VE, HS, TOE, DIE, VNA, VNI, VNN, FUE, VOK;

    public static final MannerOfDeathCompanion Companion = new MannerOfDeathCompanion();
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, Category.MANNER_OF_DEATH);
}
